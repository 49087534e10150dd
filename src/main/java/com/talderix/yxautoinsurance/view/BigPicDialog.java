/*
 * Shows a sample image as a full-screen dialog in a theme the caller passes; tapping the image
 * dismisses it.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;

/**
 * 全屏显示电子保单样例大图，点击任意处关闭。
 */
public class BigPicDialog extends Dialog {

    public BigPicDialog(BaseActivity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_pic_dialog_layout);
        // The dialog window otherwise wraps its content; this stretches it over the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only taps on the image view close the dialog.
        findViewById(R.id.iv_big_pic_dialog_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

/*
 * A dialog in the app's dialog_style that shows a fixed layout; its single button only dismisses
 * it, and no result or callback reaches the caller.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talderix.yxautoinsurance.R;

/**
 * 未勾选服务协议时的提示：请阅读并同意协议，一个按钮关闭。
 */
public class NoTitleSingleButtonDialog extends Dialog {

    public NoTitleSingleButtonDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_title_single_button_dialog_layout);
        // Dismissing is the only action, so any follow-up must go through the dialog's own dismiss
        // listener.
        findViewById(R.id.btn_no_title_single_button_dialog_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

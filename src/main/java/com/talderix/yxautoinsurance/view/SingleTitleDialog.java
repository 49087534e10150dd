/*
 * An update prompt that cannot be closed with the back key or by tapping outside. Its button opens
 * updateUrl with ACTION_VIEW. The URL is read at click time, so setUpdateUrl can be called before
 * or after show(), but setMessage needs the view that onCreate binds.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;

/**
 * 强制更新提示：标题、提示文字和一个"立即更新"按钮，按钮用浏览器打开下载地址；不能取消。
 * 控件在 onCreate 中查找，setMessage 要在 show() 之后调用。
 */
public class SingleTitleDialog extends Dialog {

    private TextView tv_message;
    /**
     * Starts empty, so a click does nothing until a URL has been set.
     */
    private String updateUrl = "";

    public SingleTitleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_title_dialog_layout);
        // Both settings are needed to block the back key and outside taps. The button opens the
        // URL without dismissing, so the prompt is still showing when the user comes back.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tv_message = (TextView) findViewById(R.id.tv_message_single_title_dialog_layout);
        Button btn_update = (Button) findViewById(R.id.btn_single_title_dialog_layout);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(updateUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                // Starting an activity from a context that is not an Activity requires NEW_TASK,
                // and the dialog's context is not guaranteed to be one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}

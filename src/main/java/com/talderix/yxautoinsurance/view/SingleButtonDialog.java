/*
 * A one-button information dialog. onCreate inflates the layout, binds the title and message views
 * and makes the button dismiss the dialog, and setTitle and setMessage then write into those bound
 * views.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;

/**
 * 带标题的说明框，一个"我知道了"按钮关闭。
 * (Context, theme) 显示布局中默认的过户说明；(Context) 在 show() 之后用 setTitle / setMessage 设置内容。
 */
public class SingleButtonDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_message;

    public SingleButtonDialog(Context context) {
        // Uses the app's dialog_style theme; the two-argument constructor lets the caller pick
        // one.
        super(context, R.style.dialog_style);
    }

    public SingleButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_button_dialog_layout);
        tv_title = (TextView) findViewById(R.id.tv_title_single_button_dialog_layout);
        tv_message = (TextView) findViewById(R.id.tv_message_single_button_dialog_layout);
        Button btn_ok = (Button) findViewById(R.id.btn_single_button_dialog_layout);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Writes into the layout's own title view rather than the window title. tv_title stays null
     * until onCreate has run.
     */
    @Override
    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }
}

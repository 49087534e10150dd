/*
 * A message dialog with one button that dismisses it. setMessage and setContentText write into the
 * view bound in onCreate, and setButtonVisible can hide the button.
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
 * 只有一个"确定"按钮的提示框。控件在 onCreate 中查找，所以 setMessage 等要在 show() 之后调用。
 */
public class SingleDialog extends Dialog {

    private TextView tv_message;
    /**
     * Kept as a field so setButtonVisible can reach the button after onCreate.
     */
    private Button btn_ok;

    public SingleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_dialog_layout);
        tv_message = (TextView) findViewById(R.id.tv_message_single_dialog_layout);
        btn_ok = (Button) findViewById(R.id.btn_ok_single_dialog_layout);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    /**
     * Same effect as setMessage; both write to tv_message.
     */
    public void setContentText(String text) {
        setMessage(text);
    }

    /*** 隐藏按钮时作为不可关闭的等待框 **/
    public void setButtonVisible(boolean visible) {
        // GONE also removes the button's space from the layout, and VISIBLE restores it.
        btn_ok.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

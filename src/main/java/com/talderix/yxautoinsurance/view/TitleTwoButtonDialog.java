/*
 * Builds a dialog from title_two_button_dialog_layout, whose views are bound in onCreate, so the
 * text setters work only once the dialog has been shown or created. Both buttons and the back key
 * close it; only the left button can also finish an activity.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;

/**
 * Dialog with a title, a message and two buttons. The left button also finishes the hosting
 * activity when it was given one (the BaseActivity constructor).
 */
public class TitleTwoButtonDialog extends Dialog implements View.OnClickListener {
    @Bind(R.id.tv_message_title_two_button_dialog_layout)
    TextView tv_message;
    @Bind(R.id.tv_title_title_two_button_dialog_layout)
    TextView tv_title;
    private String message;
    private BaseActivity activity;

    public TitleTwoButtonDialog(Context context) {
        super(context);
    }

    /**
     * Overload resolution picks this constructor for any BaseActivity argument, so an activity
     * that wants a prompt-only dialog has to pass itself typed as Context.
     */
    public TitleTwoButtonDialog(BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    /*** 只作提示：左按钮只关闭对话框 **/
    public TitleTwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_two_button_dialog_layout);
        ButterKnife.bind(this);
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    /**
     * An overload of Dialog.setTitle(CharSequence): a String argument lands here and fills the
     * layout's title view, not the window title.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /*** 右按钮（取消）的显示与隐藏 **/
    public void setCancelButtonVisibility(int visibility) {
        // Looked up on each call rather than bound; before onCreate has set the content view,
        // findViewById finds nothing.
        findViewById(R.id.btn_right_title_two_button_dialog_layout).setVisibility(visibility);
    }

    /*** 左按钮（确定）的文字 **/
    public void setConfirmButtonText(String text) {
        ((TextView) findViewById(R.id.btn_left_title_two_button_dialog_layout)).setText(text);
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.btn_left_title_two_button_dialog_layout)
    public void leftOnClick() {
        // A click after the dialog has closed neither dismisses it again nor finishes the
        // activity.
        if (isShowing()) {
            dismiss();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @OnClick(R.id.btn_right_title_two_button_dialog_layout)
    public void rightOnClick() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }
}

/*
 * Shows a message with two buttons; what the left button does depends on an int type: open an
 * update link, call the IClearAll callback, or just close. Views are bound in onCreate, so
 * setMessage, setType and setGetOrderMessageType need the dialog to have been shown or created
 * first. The right button and the back key only close it.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.ui.activity.message.iview.IClearAll;

public class TwoButtonDialog extends Dialog implements View.OnClickListener {

    /**
     * Type codes read by leftOnClick; the field type starts at 0, which matches none of them.
     */
    public static int MUST_BE_UPDATE_APP = 1;
    public static int NO_MUST_BE_UPDATE_APP = 2;
    public static int GET_ORDER_MESSAGE = 3;
    private String updateUrl = "";
    @Bind(R.id.tv_message_two_button_dialog_layout)
    TextView tv_message;
    @Bind(R.id.btn_left_two_button_dialog_layout)
    Button btn_left;
    @Bind(R.id.btn_right_two_button_dialog_layout)
    Button btn_right;
    private int type;
    private IClearAll iClearAll;

    public void setiClearAll(IClearAll iClearAll) {
        this.iClearAll = iClearAll;
    }

    private String message;
    private BaseActivity activity;

    public TwoButtonDialog(Context context) {
        super(context);
    }

    public TwoButtonDialog(BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_button_dialog_layout);
        ButterKnife.bind(this);
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    public void setType(int type) {
        this.type = type;
        // Only relabels the left button; what a click does still follows from the stored type.
        btn_left.setText("确定");
    }

    /**
     * 设置与获取订单有关的样式
     *
     * @param type
     */
    public void setGetOrderMessageType(int type) {
        // The value passed, not the new labels, decides the left button's branch; only
        // GET_ORDER_MESSAGE skips the IClearAll callback.
        this.type = type;
        btn_right.setText("关闭");
        btn_left.setText("去验证");
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.btn_left_two_button_dialog_layout)
    public void leftOnClick() {
        if (isShowing()) {
            dismiss();
            // Opening the link needs updateUrl from setUpdateUrl and the BaseActivity constructor,
            // since activity starts the view intent.
            if (type == NO_MUST_BE_UPDATE_APP) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(updateUrl);
                intent.setData(content_url);
                activity.startActivity(intent);
            } else {
                // Types 0 and MUST_BE_UPDATE_APP (1) both reach here and trigger clearall when a
                // callback is set; GET_ORDER_MESSAGE (3) only dismisses.
                if (type != GET_ORDER_MESSAGE) {
                    if (iClearAll != null) {
                        iClearAll.clearall();
                    }
                }
            }
        }
    }

    @OnClick(R.id.btn_right_two_button_dialog_layout)
    public void rightOnClick() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // super cancels only a cancelable dialog; the extra dismiss closes it either way.
        super.onBackPressed();
        dismiss();
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}

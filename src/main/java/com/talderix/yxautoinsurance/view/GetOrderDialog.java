/*
 * Offers to fill CarMessageActivity with order data. The right button closes the dialog and passes
 * the stored OrderMessageDataBean to the activity's updateUI; the left button only closes it. It
 * uses the same two-button layout as GetMessageDialog with its own labels. Its views exist only
 * after onCreate, which runs when the dialog is first shown.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;

public class GetOrderDialog extends Dialog implements View.OnClickListener {
    @Bind(R.id.tv_message_two_button_dialog_layout)
    TextView tv_message;
    @Bind(R.id.btn_left_two_button_dialog_layout)
    Button btn_left;
    @Bind(R.id.btn_right_two_button_dialog_layout)
    Button btn_right;
    private OrderMessageDataBean orderMessageDataBean;
    private String message;
    private CarMessageActivity activity;
    public static int GET_ORDER_MESSAGE = 3;
    private int type;

    public GetOrderDialog(Context context) {
        super(context);
    }

    /**
     * This constructor is the one that records the activity; with the Context constructor activity
     * stays null and rightOnClick cannot reach updateUI.
     */
    public GetOrderDialog(CarMessageActivity context, int theme) {
        super(context, theme);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_button_dialog_layout);
        ButterKnife.bind(this);
        btn_left.setText("不用");
        btn_right.setText("自动填充");
        // 0xff202020 is an opaque ARGB dark grey for the left label only; the right label keeps
        // the layout's colour.
        btn_left.setTextColor(0xff202020);
    }

    public void setOrderMessageDataBean(OrderMessageDataBean orderMessageDataBean) {
        this.orderMessageDataBean = orderMessageDataBean;
    }


    @Override
    public void onClick(View view) {

    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    @OnClick(R.id.btn_left_two_button_dialog_layout)
    public void leftOnClick() {
        if (isShowing()) {
            dismiss();
        }
    }

    @OnClick(R.id.btn_right_two_button_dialog_layout)
    public void rightOnClick() {
        if (isShowing()) {
            dismiss();
            // The bean is whatever setOrderMessageDataBean last stored, or null if it was never
            // called.
            activity.updateUI(orderMessageDataBean);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    public void setType(int type) {
        this.type = type;
    }
}

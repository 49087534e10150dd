/*
 * Shows a two-button prompt inside CarMessageActivity whose right button starts phone verification
 * for an order. onCreate inflates the shared two-button layout and binds its views, so setMessage
 * only works once the dialog has been shown. The right button closes the dialog and reads the
 * phone list in the bean given to setOrderMessageDataBean. For a single phone it opens a code
 * dialog and registers it with the presenter; otherwise it opens a phone picker popup.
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
import com.talderix.yxautoinsurance.presenter.message.CarMessagePresenter;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;

public class GetMessageDialog extends Dialog implements View.OnClickListener {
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
    private CarMessagePresenter carMessagePresenter;

    public GetMessageDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the activity and presenter that rightOnClick needs; a dialog
     * built with the Context constructor has both null.
     */
    public GetMessageDialog(CarMessageActivity context, int theme, CarMessagePresenter carMessagePresenter) {
        super(context, theme);
        this.activity = context;
        this.carMessagePresenter = carMessagePresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_button_dialog_layout);
        ButterKnife.bind(this);
        btn_left.setText("关闭");
        btn_right.setText("去验证");
    }

    public void setOrderMessageDataBean(OrderMessageDataBean orderMessageDataBean) {
        this.orderMessageDataBean = orderMessageDataBean;
    }


    /**
     * Does nothing; the button clicks reach leftOnClick and rightOnClick through the ButterKnife
     * binding instead.
     */
    @Override
    public void onClick(View view) {

    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    @OnClick(R.id.btn_left_two_button_dialog_layout)
    public void leftOnClick() {
        // The isShowing check keeps a repeated click from calling dismiss on a dialog that is
        // already closed.
        if (isShowing()) {
            dismiss();
        }
    }

    @OnClick(R.id.btn_right_two_button_dialog_layout)
    public void rightOnClick() {
        if (isShowing()) {
            dismiss();
            if (orderMessageDataBean != null && orderMessageDataBean.getPhoneList() != null) {
                // Exactly one phone goes straight to the code dialog with that phone's sequence
                // code; zero or several phones fall through to the picker.
                if (orderMessageDataBean.getPhoneList().size() == 1) {
                    //如果只走已号码发送短信
                    VerificationCodeCarDialog carDialog = new VerificationCodeCarDialog(activity, R.style.dialog_style, orderMessageDataBean.getPhoneList().get(0).getSequenceCode(), carMessagePresenter);
                    carDialog.show();
                    carMessagePresenter.setDialog(carDialog);
                } else {
                    //验证码发送弹窗
                    SelectPhonePop selectPhonePop = new SelectPhonePop(activity, orderMessageDataBean.getPhoneList(), carMessagePresenter);
                    // Anchored on the screen: the dismissed dialog's window has no token left.
                    selectPhonePop.show(activity.getWindow().getDecorView());
                }
            }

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

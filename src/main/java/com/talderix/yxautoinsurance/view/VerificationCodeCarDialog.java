/*
 * A text-message code dialog for the car-insurance flow, tied to one sequence code. It reuses the
 * Beijing verification layout, always shows the text-message section, and enables confirm once the
 * input is non-empty. Confirm sends the code and sequence code to the car message presenter. The
 * get-code text asks that presenter to send a new code. The countdown runs only after the caller
 * calls start.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.presenter.message.CarMessagePresenter;
import com.talderix.yxautoinsurance.utils.MyCountTimer;
import com.talderix.yxautoinsurance.utils.ToastUtil;

/**
 * 专门为车险模块请求验证码提供的验证码路径
 */
public class VerificationCodeCarDialog extends Dialog{
    @Bind(R.id.et_code_verification_code_beijing_dialog_layout)
    EditText et_code;
    @Bind(R.id.tv_get_code_verification_code_beijing_dialog_layout)
    TextView tv_get_code;
    @Bind(R.id.btn_sure_verification_code_beijing_dialog_layout)
    Button btn_sure;
    @Bind(R.id.ll_get_code_verification_code_beijing_dialog_layout) LinearLayout ll_get_code;
    private CarMessagePresenter carMessagePresenter;
    private BaseActivity activity;
    private String sequenceCode;
    /**
     * Snapshot of et_code kept by the watcher; sureOnClick validates this value, not the view.
     */
    private String code;

    public VerificationCodeCarDialog(Context context) {
        super(context);

    }

    public VerificationCodeCarDialog(BaseActivity activity, int theme, String sequenceCode, CarMessagePresenter carMessagePresenter) {
        super(activity, theme);
        this.activity = activity;
        this.sequenceCode = sequenceCode;
        this.carMessagePresenter = carMessagePresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.verification_code_beijing_dialog_layout);
        ButterKnife.bind(this);
        initView();
        setCanceledOnTouchOutside(false);
        // Forced visible so sureOnClick's visibility test passes. The layout's title and
        // image-code container are left as inflated.
        ll_get_code.setVisibility(View.VISIBLE);
    }

    private void initView(){
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads et_code again rather than s; both hold the same text here.
                code = ""+ et_code.getText().toString();
                if(et_code.getText().toString().length()>0) {
                    btn_sure.setEnabled(true);
                    btn_sure.setBackgroundColor(0xffE9474D);
                }else {
                    btn_sure.setEnabled(false);
                    btn_sure.setBackgroundColor(0x99E9474D);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.dismiss();
    }


    private MyCountTimer timeCount;

    @OnClick(R.id.tv_close_verification_code_beijing_dialog_layout)
     public void closeOnClick(){
        dismiss();
    }

    @OnClick(R.id.btn_sure_verification_code_beijing_dialog_layout)
     public void sureOnClick(){
        // The code needs at least 6 characters. For example, a six-digit code is sent while
        // "12345" shows the toast, and the dialog stays open either way.
        if (ll_get_code.getVisibility() == View.VISIBLE){
           if(!TextUtils.isEmpty(code) && code.length()>=6){
               carMessagePresenter.requestNetSaveMessage(sequenceCode,code);
            }
            else{
               ToastUtil.showToast(activity,"请填写验证码或者正确的验证码");
            }

        }
    }


    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_get_code_verification_code_beijing_dialog_layout)
    public void setcodeOnClick(){
        // Greyed and disabled before the request, so the text takes no further taps until
        // setEnable runs.
        tv_get_code.setTextColor(0xff9A9A9A);
        tv_get_code.setEnabled(false);
        carMessagePresenter.requestNetMessage(sequenceCode);
    }


    /**
     * 重置按钮颜色并恢复可点击
     */
    public void setEnable(){
        tv_get_code.setTextColor(0xffE9474D);
        tv_get_code.setEnabled(true);
    }

    public void start(){
        // Each call replaces timeCount with a new timer over tv_get_code. It uses the same red and
        // grey as setEnable and setcodeOnClick.
        timeCount = new MyCountTimer(tv_get_code, 0xffE9474D, 0xff9A9A9A, "发送验证码 ");
        timeCount.start();
    }

}

/*
 * Shows a verification dialog that collects a text-message code and one image code per entry in
 * the caller's code list. It passes them to the caller and the pay presenter. onCreate inflates
 * and binds the layout, wires the input watcher, builds one image-code row per list entry and
 * starts the countdown on the get-code text. sureOnClick reads the rows back by position into the
 * same list, so row i and codeList entry i must stay aligned. setcodeOnClick asks the presenter
 * for a code and greys the text until changeEnale restores it.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.presenter.cost.PayPresenter;
import com.talderix.yxautoinsurance.ui.activity.cost.iview.IGetCodes;
import com.talderix.yxautoinsurance.utils.MyCountTimer;
import com.talderix.yxautoinsurance.utils.ToastUtil;

import java.util.List;

public class VerificationCodeBeijingDialog extends Dialog implements View.OnClickListener{
    @Bind(R.id.et_code_verification_code_beijing_dialog_layout)
    EditText et_code;
    @Bind(R.id.tv_get_code_verification_code_beijing_dialog_layout)
    TextView tv_get_code;
    @Bind(R.id.btn_sure_verification_code_beijing_dialog_layout)
    Button btn_sure;
    @Bind(R.id.ll_code_content_verification_code_dialog_layout) LinearLayout ll_code_content;
    @Bind(R.id.ll_get_code_verification_code_beijing_dialog_layout) LinearLayout ll_get_code;
    @Bind(R.id.tv_title_verfification_code_dialog_layout)TextView tv_title;
    private PayPresenter payPresenter;
    private BaseActivity activity;
    private String order_id;
    /**
     * Mode from the caller. 1 shows only the text-message section, and any other value builds
     * image-code rows. 5, 6 and 7 also show the text-message section.
     */
    private int checkCodType;
    /**
     * Copy of et_code kept by the watcher in initView; sureOnClick checks and sends this value.
     */
    private String code;
    private List<CodeItemBean> codeList;
    private CodeItemBean codeItemBean;
    private IGetCodes iGetCodes;

    public VerificationCodeBeijingDialog(Context context) {
        super(context);

    }

    public VerificationCodeBeijingDialog(BaseActivity activity, int theme,PayPresenter payPresenter,String order_id,List<CodeItemBean> codelist,int chekCodeType,IGetCodes iGetCodes) {
        super(activity, theme);
        this.activity = activity;
        this.payPresenter = payPresenter;
        this.order_id = order_id;
        this.codeList = codelist;
        this.checkCodType = chekCodeType;
        this.iGetCodes = iGetCodes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up every bound id in
        // it.
        setContentView(R.layout.verification_code_beijing_dialog_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initView();
        addView();
        tv_title.setText("验证手机号码（北京地区）");
        start();
    }

    /**
     * 给ll_code_content添加关于验证码的view
     */
    private void addView() {
        // With type 1 no rows are added; the else branch below is the only place rows are built.
        if (checkCodType == 1) {
            ll_get_code.setVisibility(View.VISIBLE);
        }
        else{
            if (checkCodType == 5) {
                ll_get_code.setVisibility(View.VISIBLE);
            }
            else if (checkCodType == 6) {
                ll_get_code.setVisibility(View.VISIBLE);
            }else if (checkCodType == 7) {
                ll_get_code.setVisibility(View.VISIBLE);
            }

            // Cleared first so the child count equals codeList.size(), which sureOnClick relies on
            // when it writes row i back to entry i. For types other than 5, 6 or 7, the
            // text-message section keeps the visibility the layout gives it.
            ll_code_content.removeAllViews();
            for (int i = 0;i<codeList.size();i++){
                initCodeView(i);
            }
        }

    }

    private void initCodeView(int i){
        View view_code = LayoutInflater.from(activity).inflate(R.layout.code_item_layout, null);
        EditText et = (EditText) view_code.findViewById(R.id.et_code_code_item_layout);
        et.setTag(i);
        TextView tv = (TextView) view_code.findViewById(R.id.tv_insurance_name_code_item_layout);
        ImageView iv = (ImageView) view_code.findViewById(R.id.iv_code_code_item_layout);
        tv.setText(codeList.get(i).name);
        iv.setImageBitmap(codeList.get(i).bitmap);
        ll_code_content.addView(view_code);
    }


    private void initView() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // "" + s turns the Editable into a String snapshot, so later edits do not change
                // the stored value.
                code = "" + s;
                // Any input enables the confirm button in opaque red, and an empty field disables
                // it and dims the red to alpha 0x99. Only emptiness is checked here; the length
                // rules are in sureOnClick.
                if(s.length()>0) {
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
    protected void onStop() {
        super.onStop();
        // A dismissed dialog is not shown again, so its countdown (if started) ends with it.
        if (timeCount != null)
            timeCount.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.tv_close_verification_code_beijing_dialog_layout)
    public void closeOnClick(){
        dismiss();
    }

    @OnClick(R.id.btn_sure_verification_code_beijing_dialog_layout)
    public void sureOnClick(){
        // Without the text-message section, only the image rows are checked, and each needs at
        // least 4 characters. The first failing row shows a toast and returns, leaving earlier
        // rows' codes already written to the list. When every row passes, the dialog closes before
        // the caller receives the list.
        if (ll_get_code.getVisibility() != View.VISIBLE){
            boolean isLast = true;
            for (int i =0;i < ll_code_content.getChildCount();i++){
                View view = ll_code_content.getChildAt(i);
                EditText et = (EditText) view.findViewById(R.id.et_code_code_item_layout);
                // This local shadows the field, so inside the loop code is the row's image code.
                String code = et.getText().toString();
                if(!TextUtils.isEmpty(code) && code.length()>=4){
                    codeList.get(i).code = et.getText().toString();
                }else{
                    ToastUtil.showToast(activity,"验证码不能空");
                    isLast = false;
                    return ;
                }
            }
            if (isLast){
                dismiss();
                iGetCodes.getCodes(codeList,checkCodType);
            }

        }else{
            // With the section shown, the text-message code needs at least 6 characters. For
            // example, "12345" gets the toast and nothing else runs.
            if(!TextUtils.isEmpty(code) && code.length()>=6){
                boolean isLast = true;
                for (int i =0;i < ll_code_content.getChildCount();i++){
                    View view = ll_code_content.getChildAt(i);
                    EditText et = (EditText) view.findViewById(R.id.et_code_code_item_layout);
                    String code = et.getText().toString();
                    if(!TextUtils.isEmpty(code) && code.length()>=4){
                        codeList.get(i).code = et.getText().toString();
                    }else{
                        ToastUtil.showToast(activity,"请填写验证码或者正确的验证码");
                        isLast = false;
                        // Break, not return: the text-message entry below is still added or
                        // updated even when a row fails.
                        break;
                    }
                }

                // Outside the loop, code is the field again, so the entry carries the SMS code. The
                // first press appends it to the caller's list, later presses update it.
                if (codeItemBean == null) {
                    codeItemBean = new CodeItemBean();
                    codeItemBean.name = "验证码";
                    codeList.add(codeItemBean);
                }
                codeItemBean.code = code;
                // Both getCodes and the save request wait for every image code to pass the check.
                if(isLast) {
                    // This branch does not dismiss the dialog.
                    iGetCodes.getCodes(codeList,checkCodType);
                    payPresenter.requestNetWorkSaveCode(order_id,code);
                }
            }else{
                ToastUtil.showToast(activity,"请填写验证码或者正确的验证码");
            }
        }

    }

    private MyCountTimer timeCount;


    @OnClick(R.id.tv_get_code_verification_code_beijing_dialog_layout)
    public void setcodeOnClick(){
        // The request is sent first, then the text is greyed and disabled; changeEnale is what
        // re-enables it.
        payPresenter.requestNetWorkCode(order_id);
        tv_get_code.setTextColor(0xff9A9A9A);
        tv_get_code.setEnabled(false);
    }


    /**
     * 重置按钮颜色并恢复可点击
     */
    public void changeEnale(){
        tv_get_code.setTextColor(0xffE9474D);
        tv_get_code.setEnabled(true);
    }

    /**
     * 倒计时
     */
    public void start(){
        // Builds a new timer on each call. The previous one is not cancelled here, and onStop
        // cancels only the latest.
        timeCount = new MyCountTimer(tv_get_code, 0xffE9474D, 0xff9A9A9A, "发送验证码 ");
        timeCount.start();
    }
}

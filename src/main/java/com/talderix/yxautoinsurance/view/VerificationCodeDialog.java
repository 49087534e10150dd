/*
 * Shows one image verification code row per CodeItemBean and sends the entered codes on confirm.
 * Callers construct it with the activity, theme, request callback and city id. They must call
 * setCodeList, and setPremiumItemBean, before the dialog is first shown, because onCreate builds
 * the rows from codeList. On confirm, each row's text is written back into the matching
 * CodeItemBean by position, the dialog closes, and the list and the premium item are handed to
 * IRequestNet.getCodes.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IRequestNet;
import com.talderix.yxautoinsurance.utils.ToastUtil;

import java.util.List;

public class VerificationCodeDialog extends Dialog implements View.OnClickListener {
    private IRequestNet iRequestNet;
    private List<CodeItemBean> codeList;
    private String cityID;
    private PremiumItemBean premiumItemBean;
    private BaseActivity activity;
    @Bind(R.id.tv_title_verfification_code_dialog_layout)
    TextView tv_title;
    @Bind(R.id.ll_message_verification_code_dialog_layout)
    LinearLayout ll_message;
    @Bind(R.id.ll_code_content_verification_code_dialog_layout)
    LinearLayout ll_code_content;

    /**
     * Sets none of activity, iRequestNet or cityID, although initView and sureOnClick read all
     * three.
     */
    public VerificationCodeDialog(Context context) {
        super(context);
    }

    public VerificationCodeDialog(BaseActivity activity, int theme, IRequestNet iRequestNet, String cityId) {
        super(activity, theme);
        this.activity = activity;
        this.iRequestNet = iRequestNet;
        this.cityID = cityId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_code_dialog_layout);
        // Binding must follow setContentView so the ids resolve against this dialog's layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // With a single code the message area is hidden; with two or more it stays visible.
        if (codeList.size() == 1) {
            ll_message.setVisibility(View.GONE);
        }


        // Old rows are cleared before adding, so row i always matches codeList.get(i), which
        // sureOnClick relies on.
        ll_code_content.removeAllViews();

        for (int i = 0; i < codeList.size(); i++) {
            initCodeView(i);
        }

        // cityID must hold at least three characters; a value starting with "320" gets the longer
        // title.
        if (cityID.substring(0, 3).equals("320")) {
            tv_title.setText("图片验证码（江苏地区）");
        } else {
            tv_title.setText("图片验证码");
        }

    }

    private void initCodeView(int i) {
        View view_code = LayoutInflater.from(activity).inflate(R.layout.code_item_layout, null);
        EditText et = (EditText) view_code.findViewById(R.id.et_code_code_item_layout);
        // Caps input at four characters; together with the length check in sureOnClick, only
        // exactly four are accepted.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        et.setTag(i);
        TextView tv = (TextView) view_code.findViewById(R.id.tv_insurance_name_code_item_layout);
        ImageView iv = (ImageView) view_code.findViewById(R.id.iv_code_code_item_layout);
        tv.setText(codeList.get(i).name);
        iv.setImageBitmap(codeList.get(i).bitmap);
        ll_code_content.addView(view_code);
    }

    public void setCodeList(List<CodeItemBean> codeList) {
        this.codeList = codeList;
    }

    public List<CodeItemBean> getCodeList() {
        return codeList;
    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels only when the dialog is cancelable; the dismiss afterwards
        // closes it either way.
        super.onBackPressed();
        this.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.tv_close_verification_code_dialog_layout)
    public void closeOnClick() {
        VerificationCodeDialog.this.dismiss();
    }

    @OnClick(R.id.btn_sure_verification_code_dialog_layout)
    public void sureOnClick() {
        boolean isLast = true;
        // Rows are read in child order, so child i fills codeList.get(i). Validation stops at the
        // first bad row: with entries "12ab" and "", the first bean already holds "12ab" when the
        // empty-code toast appears, and nothing is sent.
        for (int i = 0; i < ll_code_content.getChildCount(); i++) {
            EditText et = (EditText) ll_code_content.getChildAt(i).findViewById(R.id.et_code_code_item_layout);
            String code = et.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(activity, "验证码不能空");
                isLast = false;
                break;
            } else {
                if (code.length() < 4) {
                    ToastUtil.showToast(activity, "请输入正确的验证码");
                    isLast = false;
                    break;
                } else {
                    codeList.get(i).code = et.getText().toString();
                }

            }
        }

        if (isLast) {
            // The dialog closes before the request is sent, for the quote it was opened for
            // (its row may have moved while the list re-sorted).
            dismiss();
            iRequestNet.getCodes(codeList, premiumItemBean);
        }

    }

    public void setPremiumItemBean(PremiumItemBean premiumItemBean) {
        this.premiumItemBean = premiumItemBean;
    }
}

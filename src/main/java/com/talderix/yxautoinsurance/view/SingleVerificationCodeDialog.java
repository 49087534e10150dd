/*
 * Shows one row per CodeItemBean, each with the bean's name, its bitmap and an input field. On
 * confirm it checks every field, writes the entered text into the matching bean, and hands the
 * list with selectedIndex to the listener. setCodes must come before the dialog is created, since
 * onCreate builds the rows from that list. setTitle works only after onCreate, once ButterKnife
 * has bound tv_title.
 */
package com.talderix.yxautoinsurance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.listener.CompareResultListener;

import java.util.List;

public class SingleVerificationCodeDialog extends Dialog
        implements View.OnClickListener
{
    private List<CodeItemBean> codes;

    /**
     * Kept for inflating rows and for showing toasts.
     */
    private Context context;

    @Bind({R.id.ll_code_content_verification_code_dialog_layout})
    LinearLayout ll_code_content;

    @Bind({R.id.ll_message_verification_code_dialog_layout})
    LinearLayout ll_message;
    private CompareResultListener listener;
    /**
     * Passed to the listener unchanged; stays -1 if setSelectedIndex is never called.
     */
    private int selectedIndex = -1;

    @Bind({R.id.tv_title_verfification_code_dialog_layout})
    TextView tv_title;

    public SingleVerificationCodeDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        this.context = context;
    }

    private void refreshCodeItems() {
        // With exactly one code the message block is hidden; an empty list hides nothing and adds
        // no rows.
        if (codes.size() == 1) {
            ll_message.setVisibility(View.GONE);
        }
        ll_code_content.removeAllViews();
        for (int i = 0; i < codes.size(); i++)
            addCodeItem(i);
    }

    private void addCodeItem(int index)
    {
        View codeLayout = LayoutInflater.from(context).inflate(R.layout.code_item_layout, null);
        EditText code = (EditText) codeLayout.findViewById(R.id.et_code_code_item_layout);
        code.setMaxHeight(4);
        // The tag records the row's index in codes.
        code.setTag(Integer.valueOf(index));

        TextView name = (TextView) codeLayout.findViewById(R.id.tv_insurance_name_code_item_layout);
        ImageView pic = (ImageView) codeLayout.findViewById(R.id.iv_code_code_item_layout);
        name.setText(codes.get(index).name);
        pic.setImageBitmap(codes.get(index).bitmap);
        // Rows are added in list order, so child i of ll_code_content matches codes.get(i) in
        // sureOnClick.
        ll_code_content.addView(codeLayout);
    }

    public void setListener(CompareResultListener listener)
    {
        this.listener = listener;
    }

    public void setCodes(List<CodeItemBean> codes) {
        this.codes = codes;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
    }

    public void setTitle(String title)
    {
        tv_title.setText(title);
    }

    @OnClick({R.id.tv_close_verification_code_dialog_layout})
    public void closeOnClick()
    {
        dismiss();
    }

    public void onBackPressed()
    {
        super.onBackPressed();
        dismiss();
    }

    public void onClick(View v)
    {
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_code_dialog_layout);
        // Binding comes after setContentView so the ids resolve in the inflated layout, and before
        // refreshCodeItems, which uses the bound containers.
        ButterKnife.bind(this);
        refreshCodeItems();
    }

    @OnClick({R.id.btn_sure_verification_code_dialog_layout})
    public void sureOnClick()
    {
        // Checking stops at the first field that is empty or shorter than 4 characters, with a
        // toast for each case, and the dialog stays open. Rows before it have already had their
        // text written into codes: with "ab12" then "ab", the first bean gets "ab12" and the
        // second keeps its old value.
        boolean allValid = true;
        for (int i = 0; i < ll_code_content.getChildCount(); i++)
        {
            EditText editText = (EditText) ll_code_content.getChildAt(i).findViewById(R.id.et_code_code_item_layout);
            String code = editText.getText().toString();
            if (TextUtils.isEmpty(code))
            {
                allValid = false;
                ToastUtil.showToast(context, "验证码不能空");
                break;
            }
            if (code.length() < 4)
            {
                allValid = false;
                ToastUtil.showToast(context, "请输入正确的验证码");
                break;
            }
            codes.get(i).code = editText.getText().toString();
        }
        if (allValid)
        {
            dismiss();
            // The dialog is dismissed before the callback; with no listener set, the codes are
            // stored but no one is notified.
            if (listener != null)
                listener.onCodesEntered(codes, selectedIndex);
        }
    }
}

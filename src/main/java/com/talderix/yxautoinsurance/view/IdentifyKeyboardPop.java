/*
 * Popup keypad that edits the text of an outside TextView using digits, X and a delete key. The
 * constructor builds a full-screen transparent popup, then fills a 12-key grid. Each key press
 * reads the target's current text, appends or drops one character and writes it back, so the popup
 * holds no text of its own. Dismissing also removes a given placeholder view from a given
 * container and scrolls that container to the top.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.presenter.message.IdentifyKeyboardItemBean;
import com.talderix.yxautoinsurance.ui.adapter.carmessageadapter.IdentifyKeyBoardAdapter;

import java.util.ArrayList;
import java.util.List;

public class IdentifyKeyboardPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private TextView tv_identify;
    private View parent;
    private GridView gv_number;
    private List<IdentifyKeyboardItemBean> datalist;
    private View view_keyboard;

    private String identiyf_str;
    private TextView tv_null;
    private LinearLayout ll_content;

    public IdentifyKeyboardPop(Context context, TextView tv_identify, LinearLayout ll_content, TextView tv_null) {
        super(context);
        this.context = context;
        this.tv_identify = tv_identify;
        this.ll_content = ll_content;
        this.tv_null = tv_null;
        // initView must come first, because initData sets the adapter on the grid that initView
        // inflates.
        initView();
        initData();
    }

    private void initData() {
        datalist = new ArrayList<>();
        // Builds keys 1 to 12 in grid order: 1 to 9 keep their number, the 10th becomes X, the
        // 11th 0 and the 12th n, with X and n marked style 1.
        for (int i = 1; i < 13; i++) {
            IdentifyKeyboardItemBean itemBean = new IdentifyKeyboardItemBean();
            itemBean.name = "" + i;
            if (i == 10) {
                itemBean.name = "X";
                itemBean.style = 1;
            } else if (i == 11) {
                itemBean.name = "0";
            } else if (i == 12) {
                itemBean.name = "n";
                itemBean.style = 1;
            }

            datalist.add(itemBean);

        }
        IdentifyKeyBoardAdapter identifyKeyBoardAdapter = new IdentifyKeyBoardAdapter(context, datalist);
        gv_number.setAdapter(identifyKeyBoardAdapter);
    }

    private void initView() {
        view_keyboard = LayoutInflater.from(context).inflate(R.layout.identify_keyboard_layout, null);
        gv_number = (GridView) view_keyboard.findViewById(R.id.gv_number_identify_keyboard_layout);
        view_keyboard.findViewById(R.id.tv_finish_identify_keyboard_layout).setOnClickListener(this);
        view_keyboard.findViewById(R.id.ll_null_identify_keyboard_layout).setOnClickListener(this);
        setContentView(view_keyboard);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        initOnClick();

    }

    private void initOnClick() {
        //数字小键盘点击事件
        gv_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                identiyf_str = tv_identify.getText().toString();
                // The last key (position 11, label n) deletes instead of typing: with text 12X it
                // leaves 12, and on empty text it does nothing. Any other position appends its
                // label, so position 9 turns 12 into 12X.
                if (position == datalist.size() - 1) {
                    if (identiyf_str.length() > 0) {
                        identiyf_str = identiyf_str.substring(0, identiyf_str.length() - 1);
                    }
                } else {
                    identiyf_str = identiyf_str + datalist.get(position).name;
                }
                tv_identify.setText(identiyf_str);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // tv_null and ll_content come from the constructor; only a non-null tv_null triggers the
        // removal, and in that case ll_content must be non-null too.
        if (tv_null != null) {
            ll_content.removeView(tv_null);
            ll_content.scrollTo(0,0);
        }
    }

    /**
     * Opens below the current target view; a second call while the popup is open does nothing.
     */
    public void show() {
        if (!isShowing()) {
            this.showAsDropDown(tv_identify);
        }
    }

    /**
     * Lets one popup serve another TextView; key presses go to whichever view was set last.
     */
    public void setTv_identify(TextView tv_identify) {
        this.tv_identify = tv_identify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish_identify_keyboard_layout:
            // Both the finish button and the empty area around the keypad close the popup.
            case R.id.ll_null_identify_keyboard_layout:
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }
}

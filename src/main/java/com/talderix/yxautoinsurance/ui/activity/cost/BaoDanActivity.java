/*
 * Shows the electronic policy screen. It inflates bao_dan_layout, sets the title in initView, and
 * opens an enlarged picture dialog when the image view is tapped. The lifecycle hooks
 * onCreateBundle and initData are left empty.
 */
package com.talderix.yxautoinsurance.ui.activity.cost;

import android.os.Bundle;

import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.view.BigPicDialog;

/**
 * 电子保单
 */

public class BaoDanActivity extends BaseActivity {


    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.bao_dan_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTitle("电子保单");

    }

    /**
     * 显示大图弹窗
     */
    @OnClick(R.id.iv_big_baodan_layout)
    public void bigOnClick() {
        // A new dialog is built on every tap, using this activity as context and dialog_style as
        // its theme, so nothing is kept between taps.
        BigPicDialog bigPicDialog = new BigPicDialog(BaoDanActivity.this, R.style.dialog_style);
        bigPicDialog.show();
    }
}

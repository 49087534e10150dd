/*
 * Shows the online customer service screen, using the on_line_service_layout resource and the
 * title 在线客服, with no data loading or bundle handling.
 */
package com.talderix.yxautoinsurance.ui.activity.home;

import android.os.Bundle;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;

/**
 *   在线客服
 */
public class OnLineServiceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.on_line_service_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTitle("在线客服");
    }

}

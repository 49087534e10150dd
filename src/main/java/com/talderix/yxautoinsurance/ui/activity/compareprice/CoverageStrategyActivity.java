/*
 * Shows a static help screen on choosing coverage types. It only supplies its layout and sets its
 * title, and loads no data.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.os.Bundle;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;

/**
 * Description: 险种如何选
 *
 */
public class CoverageStrategyActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.coverage_strategy_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTitle("险种如何选");
    }
}

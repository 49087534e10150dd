/*
 * Online customer-service screen that sets its title from a string resource and finishes when the
 * back area is tapped.
 */
package com.talderix.yxautoinsurance.price;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.presenter.ActivityPresenter;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.common.view.BaseActivity;

/**
 * Description :在线客服界面
 */

public class CustomerServiceActivity extends BaseActivity {

    /**
     * Package-private so the generated binder can assign it; initData uses it, so binding must be
     * done before initData runs.
     */
    @Bind(R.id.tv_title_title_layout)
    TextView titleTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.on_line_service_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        titleTextView.setText(getString(R.string.customer_service_title));
    }

    @OnClick(R.id.ll_back_title_layout)
    public void onBackButtonClick() {
        finish();
    }
}

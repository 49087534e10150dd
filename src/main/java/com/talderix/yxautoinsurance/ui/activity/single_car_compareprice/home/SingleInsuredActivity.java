package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.os.Bundle;

import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.SelectFangAnActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.PayActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;

/**
 * Insurance plan page. Its three clicks open plan choice, payment and car details, none of them
 * with a result, for the order of the extras it was started with (order_id, code, car_frame).
 */
public class SingleInsuredActivity extends BaseActivity{


    @Override
    protected int getLayoutId() {
        return R.layout.single_insured_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTitle("投保方案");


    }

    @OnClick(R.id.tv_change_scheme_single_insured_layout)
    public void changeSchemeOnClick() {
        intoActivity(SelectFangAnActivity.class,getIntent().getExtras());

    }

    @OnClick(R.id.btn_now_cost_single_insured_layout)
    public void sureOnClick() {
        intoActivity(PayActivity.class,getIntent().getExtras());
    }

    @OnClick(R.id.rl_car_message_single_insured_layout)
    public void lookCarMessageOnClick() {
        Bundle bundle = new Bundle();
        // Same isSingle key and value as the home page's search button, so both paths open
        // CarMessageActivity alike.
        bundle.putBoolean("isSingle", true);
        bundle.putString("order_id", getIntent().getStringExtra("order_id"));
        intoActivity(CarMessageActivity.class, bundle);


    }
}

/*
 * Hosts a price screen for one insurer. It reads the Insurer passed in the intent and asks its
 * PriceOptionFactory presenter to turn it into an option object. It hands that object to an
 * InsurerPriceFragment as an argument, and passes activity results on to that fragment.
 */
package com.talderix.yxautoinsurance.price;

import android.content.Intent;
import android.os.Bundle;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.business.InsurerPriceFragment;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.common.view.BaseActivity;
import com.talderix.yxautoinsurance.price.presenter.PriceOptionFactory;

public class InsurerPriceActivity extends BaseActivity
{
    private Insurer insurer;
    private InsurerPriceFragment insurerFragment;

    protected int getLayoutId()
    {
        return R.layout.single_car_home_layout;
    }


    protected BasePresenter createPresenter()
    {
        return createPricePresenter();
    }

    protected void initViews()
    {
        // Null if the intent carries no "insurer_extra"; initData passes it to createOption as it
        // is.
        insurer = (Insurer) getIntent().getSerializableExtra("insurer_extra");
        insurerFragment = new InsurerPriceFragment();
    }

    protected void initData()
    {
        Bundle bundle = new Bundle();
        // Same key that PriceFragment reads in onCreate; the cast holds because createPresenter
        // returns createPricePresenter's result.
        bundle.putSerializable("option_argument_key", ((PriceOptionFactory) getPresenter()).createOption(insurer));
        insurerFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_container_single_car_home_layout, insurerFragment).commitAllowingStateLoss();
    }

    protected PriceOptionFactory createPricePresenter()
    {
        return new PriceOptionFactory(this);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // result code 600 closes this screen
        if (resultCode == 600) finish();
        // The fragment still receives the result when code 600 has just called finish.
        insurerFragment.onActivityResult(requestCode, resultCode, data);
    }

}

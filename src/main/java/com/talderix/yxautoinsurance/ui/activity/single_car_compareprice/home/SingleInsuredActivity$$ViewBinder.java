/*
 * Wires three clicks in SingleInsuredActivity's layout to its handlers: change scheme, pay now and
 * view car details. bind stores no fields. Each lookup throws with the quoted description if its
 * id is absent, and each listener ignores rapid repeat taps.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

/**
 * Function:投保方案
 */

public class SingleInsuredActivity$$ViewBinder<T extends SingleInsuredActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        ((View)finder.findRequiredView(source, R.id.tv_change_scheme_single_insured_layout, "method 'changeSchemeOnClick'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View paramAnonymousView)
            {
                target.changeSchemeOnClick();
            }
        });
        ((View)finder.findRequiredView(source, R.id.btn_now_cost_single_insured_layout, "method 'sureOnClick'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View paramAnonymousView)
            {
                target.sureOnClick();
            }
        });
        ((View)finder.findRequiredView(source, R.id.rl_car_message_single_insured_layout, "method 'lookCarMessageOnClick'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View paramAnonymousView)
            {
                target.lookCarMessageOnClick();
            }
        });

    }

    /**
     * There is nothing to null here, since bind kept no view references; the listeners stay on the
     * views.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
    }
}

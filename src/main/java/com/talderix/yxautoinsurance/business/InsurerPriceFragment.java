/*
 * Makes the price screen run on an InsurerPresenter bound to the host activity and to the insurer
 * held in option, and uses it both as the base presenter and as the price presenter.
 */
package com.talderix.yxautoinsurance.business;

import com.talderix.yxautoinsurance.business.presenter.InsurerPresenter;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.price.PriceFragment;
import com.talderix.yxautoinsurance.price.presenter.PricePresenter;

public class InsurerPriceFragment extends PriceFragment {

    /**
     * Each call builds a new InsurerPresenter, so createPresenter and createPricePresenter never
     * share an instance.
     */
    public InsurerPresenter createInsurerPresenter() {
        // getActivity() is null until the fragment is attached, so this must only be called after
        // attachment.
        return new InsurerPresenter(getActivity(), option.getInsurer());
    }

    @Override
    public PricePresenter createPricePresenter() {
        return createInsurerPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return createInsurerPresenter();
    }

}

package com.talderix.yxautoinsurance.business;

import com.talderix.yxautoinsurance.business.presenter.InsurerPresenter;
import com.talderix.yxautoinsurance.common.base.BasePresenter;
import com.talderix.yxautoinsurance.price.PriceFragment;
import com.talderix.yxautoinsurance.price.presenter.PricePresenter;

public class InsurerPriceFragment extends PriceFragment {

    /**
     * Each call builds a new InsurerPresenter, so createPresenter and createPresenter2 never share
     * an instance.
     */
    public InsurerPresenter refreshDetails() {
        return new InsurerPresenter(getActivity(), BasePresenter.getInsurer());
    }

    @Override
    public PricePresenter createPresenter2() {
        return refreshDetails();
    }

    @Override
    public BasePresenter createPresenter() {
        return refreshDetails();
    }

}

/*
 * Price form presenter for one insurer. It passes that Insurer to PricePresenter, which uses it to
 * limit the selectable cities and to tag the order.
 */
package com.talderix.yxautoinsurance.business.presenter;

import android.content.Context;

import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.price.presenter.PricePresenter;

/**
 * 单个保险公司的报价表单：城市只在该公司承保的城市中选
 */
public class InsurerPresenter extends PricePresenter {

    public InsurerPresenter(Context context, Insurer insurer) {
        super(context, insurer);
    }
}

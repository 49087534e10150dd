/*
 * Single callback for handing a network response bean to the implementing view.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

public interface IComparePriceListView {
    void getResultDataBean(BaseResultBean resultDataBean);
}

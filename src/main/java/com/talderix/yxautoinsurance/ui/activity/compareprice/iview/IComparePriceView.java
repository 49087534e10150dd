/*
 * Callbacks that hand response beans to the view and report a successful premium save.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

public interface IComparePriceView {
    void getResultDataBean(BaseResultBean resultDataBean);
    void successsSavePremium();
    void sucessSingle(BaseResultBean resultDataBean);
}

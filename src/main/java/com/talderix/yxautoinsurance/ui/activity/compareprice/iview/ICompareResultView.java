/*
 * Lets the presenter return a save response to the comparison result screen, which implements it.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

public interface ICompareResultView {
    void getResultDataBean(BaseResultBean resultDataBean);
}

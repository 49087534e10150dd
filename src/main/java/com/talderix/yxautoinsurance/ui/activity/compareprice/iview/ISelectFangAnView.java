package com.talderix.yxautoinsurance.ui.activity.compareprice.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

/**
 * View callback for a response, an amount picked for a coverage type, and a successful save.
 */
public interface ISelectFangAnView {
    void getResultDataBean(BaseResultBean resultDataBean);
    void changeSelect(int type,String select);
    void saveInsuranceSucess();
}

package com.talderix.yxautoinsurance.ui.activity.compareprice.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

/**
 * View callback for a response, a selection change by id, and a successful save.
 */
public interface ISelectFangAnView {
    void getResultDataBean(BaseResultBean resultDataBean);
    void changeSelect(int id,String first);
    void saveInsuranceSucess();
}

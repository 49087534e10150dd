/*
 * Callback contract that delivers the payment-link request's raw result.
 */
package com.talderix.yxautoinsurance.ui.activity.cost.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

public interface IPayUrl {
    /**
     * 返回数据
     */
    void getResultDataBean(BaseResultBean baseResultBean);
}

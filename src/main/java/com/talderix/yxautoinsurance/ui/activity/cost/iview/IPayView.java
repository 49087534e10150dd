/*
 * Callback contract for the payment flow, with four result hooks covering underwriting, data, code
 * retrieval and code saving.
 */
package com.talderix.yxautoinsurance.ui.activity.cost.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

public interface IPayView {
    /**
     * 成功的投保接口
     */
    void successApplicationUnderWriting(BaseResultBean baseResultBean);

    /**
     * 返回数据
     */
    void getResultDataBean(BaseResultBean baseResultBean);
    /**
     * 成功的获取码接口
     */
    void successCode(BaseResultBean baseResultBean);
    /**
     * 成功的保存码接口
     */
    void successSaveCode(BaseResultBean baseResultBean);
}

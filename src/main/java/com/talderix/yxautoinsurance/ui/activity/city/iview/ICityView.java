/*
 * Single callback through which a view receives a BaseResultBean result.
 */
package com.talderix.yxautoinsurance.ui.activity.city.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

public interface ICityView {

    /**
     * 获得返回的结果数据
     */
    void getResultDataBean(BaseResultBean bean);

}

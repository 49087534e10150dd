/*
 * Declares the callbacks a home screen implements to receive city data, wrapped result beans,
 * car-message navigation data, order data and version-update results.
 */
package com.talderix.yxautoinsurance.home.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.home.NowFindPriceBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;

public interface IHome {

    /**
     * 选择城市信息的回调
     *
     * @param resultBean
     */
    void getCitys(BaseResultBean resultBean);

    //封装本地的获取城市信息返回base信息
    void getResultDataBean(BaseResultBean resultBean);

    /**
     * 跳转页面参数
     * @param bean
     */
    void intoCarMessageActivity(NowFindPriceBean bean);


    /**
     * Receives order details as an OrderMessageDataBean.
     */
    void orderMessage(OrderMessageDataBean orderMessageDataBean);

    /**
     * 更新版本
     * @param basebean
     */
    void updateVersion(BaseResultBean basebean);
}

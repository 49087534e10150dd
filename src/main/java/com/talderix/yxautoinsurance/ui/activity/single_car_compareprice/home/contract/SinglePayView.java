/*
 * Payment page side of the presenter; after a request, loading is dismissed and then
 * onOrderLoaded, onLoadFailed or onTimeout follows.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.contract;

import com.talderix.android.api.model.response.GetViewOrderResult;

/**
 * 支付页：订单的加载结果与加载框、页面的关闭
 */
public interface SinglePayView {

    void onOrderLoaded(GetViewOrderResult orderResult);

    /*** 请求失败（服务器拒绝或网络错误），提示已由 presenter 显示 **/
    void onLoadFailed();

    /*** 请求超时 **/
    void onTimeout();

    void dismissLoading();

    void closePage();
}

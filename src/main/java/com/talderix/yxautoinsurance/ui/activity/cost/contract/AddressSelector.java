package com.talderix.yxautoinsurance.ui.activity.cost.contract;

/**
 * 选择配送地址（省市区县）的页面；区县由页面自己的选择框取得
 */
public interface AddressSelector {
}

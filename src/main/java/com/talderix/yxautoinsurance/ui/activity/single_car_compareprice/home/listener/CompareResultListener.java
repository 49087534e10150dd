/*
 * Fired by the code dialog once codes are entered; SinglePayPresenter reads the first item to
 * detect the SMS code.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.listener;

import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;

import java.util.List;

/**
 * 验证码框：每项的 code 已填好；selectedIndex 原样传回
 */
public interface CompareResultListener {

    void onCodesEntered(List<CodeItemBean> codes, int selectedIndex);
}

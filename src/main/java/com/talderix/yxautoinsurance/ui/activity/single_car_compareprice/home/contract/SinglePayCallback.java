/*
 * Receives the presenter's results: the underwriting result to act on, the entered code items once
 * any SMS code is saved, and a request to underwrite again.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.contract;

import com.talderix.android.api.model.response.UnderwritingResult;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;

import java.util.List;

/**
 * 核保：结果、用户填好的验证码、重新核保
 */
public interface SinglePayCallback {

    void onUnderwritingResult(UnderwritingResult result);

    /*** codeItems 已填好 code；requestType 为核保返回的验证码类型（1-7） **/
    void onCodeItemsLoaded(List<CodeItemBean> codeItems, int requestType);

    void onRetryUnderwriting();
}

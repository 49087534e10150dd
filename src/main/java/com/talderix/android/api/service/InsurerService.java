/*
 * Wraps each InsurerApi endpoint in a method that builds the call and passes it with the caller's
 * Callback to asyncCall, so responses arrive on the callback and the calls stay cancellable
 * through cancelAll until pruned. The constructor needs YxHttpManager.init to have run, because
 * getInstance throws before that.
 */
package com.talderix.android.api.service;

import com.talderix.android.api.http.YxHttpManager;
import com.talderix.android.api.model.param.SaveVerificationCodeParam;
import com.talderix.android.api.model.param.UnderwritingParam;
import com.talderix.android.api.model.response.GetViewOrderResult;
import com.talderix.android.api.model.response.UnderwritingResult;
import com.talderix.android.api.model.response.YxBox;

import retrofit2.Callback;

/**
 * 单家保险公司的下单：订单详情、核保、核保短信验证码、费率与特别约定
 */
public class InsurerService extends BaseApiService {

    private InsurerApi insurerApi;

    public InsurerService() {
        super(YxHttpManager.getInstance());

        this.insurerApi = createAPI(InsurerApi.class);
    }

    public void getViewOrderAsync(String orderId, Callback<YxBox<GetViewOrderResult>> callback) {
        asyncCall(this.insurerApi.getViewOrder(orderId), callback);
    }

    public void underwritingAsync(UnderwritingParam param, Callback<YxBox<UnderwritingResult>> callback) {
        asyncCall(this.insurerApi.underwriting(param), callback);
    }

    /**
     * Unpacks the param into the two query values; a null param throws NullPointerException before
     * any call is created.
     */
    public void saveVerificationCodeAsync(SaveVerificationCodeParam param, Callback<YxBox<Object>> callback) {
        asyncCall(this.insurerApi.saveVerificationCode(param.getOrderId(), param.getCheckCode()), callback);
    }

    public void saveFeesAndGetSpecialAsync(String orderId, Callback<YxBox<Object>> callback) {
        asyncCall(this.insurerApi.saveFeesAndGetSpecial(orderId), callback);
    }
}

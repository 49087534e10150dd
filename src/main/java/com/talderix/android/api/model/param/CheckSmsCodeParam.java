/*
 * Holds an order id, a check code and a sequence code, which Gson writes under the JSON keys
 * orderId, checkCode and sequenceCode.
 */
package com.talderix.android.api.model.param;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike most classes beside it, it does not extend BaseParam; GetBihuOrHistoryParam has the same
 * three fields and keys but does.
 */
public class CheckSmsCodeParam {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("checkCode")
    private String checkCode;
    @SerializedName("sequenceCode")
    private String sequenceCode;

    public String getCheckCode() {
        return checkCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSequenceCode() {
        return sequenceCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSequenceCode(String sequenceCode) {
        this.sequenceCode = sequenceCode;
    }
}

/*
 * Holds a check code and an order id. There are no annotations, so Gson keys are the field names
 * checkCode and OrderId, the second capitalised.
 */
package com.talderix.android.api.model.param;

public class SaveVerificationCodeParam extends BaseParam {
    private String checkCode;
    private String OrderId;

    public String getCheckCode() {
        return checkCode;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

}

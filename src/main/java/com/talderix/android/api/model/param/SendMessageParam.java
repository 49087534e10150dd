/*
 * Gives an order id, company code, mobile number and integer SMS type for a message request. There
 * are no annotations, so Gson would use the field names as keys.
 */
package com.talderix.android.api.model.param;

public class SendMessageParam extends BaseParam {

    private String orderId;
    private String companyCode;
    /**
     * This is a primitive int, so an unset SMS type is sent as 0.
     */
    private int smsType;
    private String mobile;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}

/*
 * Carries an order id, an owner number and a company code under the keys orderId, ownerNo and
 * companyCode.
 */
package com.talderix.android.api.model.param;

import com.google.gson.annotations.SerializedName;

public class RenewalConfirmParam extends BaseParam {

    @SerializedName("orderId")
    private String orderId;
    /**
     * ownerNo uses the same key as in FlowAttachCarInfoParam and InsureInfoParam; no value is
     * checked here.
     */
    @SerializedName("ownerNo")
    private String ownerNo;
    @SerializedName("companyCode")
    private String companyCode;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOwnerNo() {
        return ownerNo;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOwnerNo(String ownerNo) {
        this.ownerNo = ownerNo;
    }
}

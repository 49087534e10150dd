/*
 * Builds a premium request for one order and company. It carries three check-code strings, an
 * integer request type and a premium item that Gson nests under the key toiRequestModel.
 */
package com.talderix.android.api.model.param;

import com.talderix.android.api.model.response.GetPremiumResult;
import com.google.gson.annotations.SerializedName;

public class FlowGetPremiumParam extends BaseParam {

    @SerializedName("checkCode")
    private String checkCode;
    @SerializedName("forceCheckCode")
    private String forceCheckCode;
    @SerializedName("bizCheckCode")
    private String bizCheckCode;
    @SerializedName("companyCode")
    private String companyCode;
    /**
     * This is a primitive int, so an unset request type goes out as 0; nothing here limits its
     * range.
     */
    @SerializedName("requestType")
    private int requestType;
    @SerializedName("orderId")
    private String orderId;
    /**
     * The Java name TOI differs from its JSON key: code uses getTOI and setTOI, while the wire
     * name is toiRequestModel. GotoParityParam puts a SaveTOIParam under the same key, so the two
     * requests send different object shapes under one name.
     */
    @SerializedName("toiRequestModel")
    private GetPremiumResult.PremiumItem TOI;

    public String getBizCheckCode() {
        return bizCheckCode;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getForceCheckCode() {
        return forceCheckCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getRequestType() {
        return requestType;
    }

    public GetPremiumResult.PremiumItem getTOI() {
        return TOI;
    }

    public void setBizCheckCode(String bizCheckCode) {
        this.bizCheckCode = bizCheckCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setForceCheckCode(String forceCheckCode) {
        this.forceCheckCode = forceCheckCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setTOI(GetPremiumResult.PremiumItem TOI) {
        this.TOI = TOI;
    }
}

/*
 * Requests premiums for an order with a company-code string, an integer request type and three
 * check codes. It uses PascalCase JSON keys such as POrderId and RequestType instead of the
 * camelCase keys of FlowGetPremiumParam.
 */
package com.talderix.android.api.model.param;

import com.google.gson.annotations.SerializedName;

public class GetPremiumParam extends BaseParam {

    /**
     * The field, key and accessors all spell POrderId with a capital P. SaveTOIParam's key is
     * pOrderId instead.
     */
    @SerializedName("POrderId")
    private String POrderId;
    /**
     * This is a single String despite the plural name; nothing here splits or validates it.
     */
    @SerializedName("CompanyCodes")
    private String CompanyCodes;
    /**
     * This is a primitive int, so it is sent as 0 when never set.
     */
    @SerializedName("RequestType")
    private int RequestType;
    @SerializedName("CheckCode")
    private String CheckCode;
    @SerializedName("ForceCheckCode")
    private String ForceCheckCode;
    @SerializedName("BizCheckCode")
    private String BizCheckCode;

    public String getBizCheckCode() {
        return BizCheckCode;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public String getCompanyCodes() {
        return CompanyCodes;
    }

    public String getForceCheckCode() {
        return ForceCheckCode;
    }

    public String getPOrderId() {
        return POrderId;
    }

    public int getRequestType() {
        return RequestType;
    }

    public void setBizCheckCode(String BizCheckCode) {
        this.BizCheckCode = BizCheckCode;
    }

    public void setCheckCode(String CheckCode) {
        this.CheckCode = CheckCode;
    }

    public void setCompanyCodes(String CompanyCodes) {
        this.CompanyCodes = CompanyCodes;
    }

    public void setForceCheckCode(String ForceCheckCode) {
        this.ForceCheckCode = ForceCheckCode;
    }

    public void setPOrderId(String POrderId) {
        this.POrderId = POrderId;
    }

    public void setRequestType(int RequestType) {
        this.RequestType = RequestType;
    }
}

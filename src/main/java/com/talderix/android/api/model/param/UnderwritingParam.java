/*
 * Request body for the underwriting/insuring call, carrying an order id, a company code, request
 * and policy types, three check codes and a gift phone number. It also carries the owner, insured
 * and delivery blocks, reusing the nested types of GetViewOrderResult so those objects can be
 * passed straight back in. Callers fill it through the setters, and each @SerializedName fixes the
 * lowercase JSON key, so the capitalised field names never appear in the payload.
 */
package com.talderix.android.api.model.param;

import com.talderix.android.api.model.response.GetViewOrderResult;
import com.google.gson.annotations.SerializedName;

/**
 * 核保/投保
 */
public class UnderwritingParam extends BaseParam {
    /**
     * 车企码
     */
    @SerializedName("companyCode")
    private String companyCode;
    /**
     * 单号
     */
    @SerializedName("orderId")
    private String OrderId;
    /**
     * 请求类型
     */
    @SerializedName("requestType")
    private int RequestType;
    /**
     * 车主信息
     */
    @SerializedName("ownerInfo")
    private GetViewOrderResult.OwnerInfo OwnerInfo;
    /**
     * 被保人信息
     */
    @SerializedName("insuredInfo")
    private GetViewOrderResult.InsuredInfo InsuredInfo;
    /**
     * 配送信息
     */
    @SerializedName("deliveryInfo")
    private GetViewOrderResult.DeliveryInfo DeliveryInfo;
    /**
     * 投保类型
     */
    @SerializedName("policyType")
    private int PolicyType;
    /**
     * 商业险校验码
     */
    @SerializedName("bizCheckCode")
    private String BizCheckCode;
    /**
     * 交强险校验码
     */
    @SerializedName("forceCheckCode")
    private String ForceCheckCode;
    /**
     * 整单平台校验码
     */
    @SerializedName("checkCode")
    private String CheckCode;
    /**
     * 赠品领取手机号
     */
    @SerializedName("giftReceivePhone")
    private String GiftReceivePhone;

    public String getOrderId() {
        return OrderId;
    }

    /**
     * RequestType is a primitive int, so if setRequestType is never called it reads 0, which
     * cannot be told apart from an explicit 0.
     */
    public int getRequestType() {
        return RequestType;
    }

    public GetViewOrderResult.OwnerInfo getOwnerInfo() {
        return OwnerInfo;
    }

    public GetViewOrderResult.InsuredInfo getInsuredInfo() {
        return InsuredInfo;
    }

    public GetViewOrderResult.DeliveryInfo getDeliveryInfo() {
        return DeliveryInfo;
    }

    /**
     * Like RequestType, PolicyType holds 0 until set.
     */
    public int getPolicyType() {
        return PolicyType;
    }

    public String getBizCheckCode() {
        return BizCheckCode;
    }

    public String getForceCheckCode() {
        return ForceCheckCode;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public String getGiftReceivePhone() {
        return GiftReceivePhone;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setRequestType(int requestType) {
        RequestType = requestType;
    }

    /**
     * Stores the caller's object reference itself, so later edits to that OwnerInfo also show up
     * in this request; the insured and delivery setters below behave the same way.
     */
    public void setOwnerInfo(GetViewOrderResult.OwnerInfo ownerInfo) {
        OwnerInfo = ownerInfo;
    }

    public void setInsuredInfo(GetViewOrderResult.InsuredInfo insuredInfo) {
        InsuredInfo = insuredInfo;
    }

    public void setDeliveryInfo(GetViewOrderResult.DeliveryInfo deliveryInfo) {
        DeliveryInfo = deliveryInfo;
    }

    public void setPolicyType(int policyType) {
        PolicyType = policyType;
    }

    public void setBizCheckCode(String bizCheckCode) {
        BizCheckCode = bizCheckCode;
    }

    public void setForceCheckCode(String forceCheckCode) {
        ForceCheckCode = forceCheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public void setGiftReceivePhone(String giftReceivePhone) {
        GiftReceivePhone = giftReceivePhone;
    }

    /**
     * companyCode is the only field whose name matches its JSON key. Because the parameter has the
     * same name, the setter needs this. to reach the field.
     */
    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}

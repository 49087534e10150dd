/*
 * Holds one underwriting reply as Gson reads it from JSON. It has thirteen String fields and two
 * int fields, each bound to a camel-case key through @SerializedName, with a plain getter and
 * setter for each field. Anything else comes from BaseResponse.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

public class UnderwritingResult extends BaseResponse {
    /**
     * Gson reads the key named in the annotation, not the field name. The capitalised field names
     * can be renamed freely, but editing an annotation string changes which JSON key fills the
     * field.
     */
    @SerializedName("bizCheckCode")
    private String BizCheckCode;
    @SerializedName("bizQueryCode")
    private String BizQueryCode;
    @SerializedName("checkCode")
    private String CheckCode;
    @SerializedName("checkCodeRandom")
    private String CheckCodeRandom;
    /**
     * A key missing from the reply leaves this int at 0 and a String field at null. A non-numeric
     * value for an int key makes Gson fail the whole parse.
     */
    @SerializedName("checkCodeType")
    private int CheckCodeType;
    @SerializedName("checkNo")
    private String CheckNo;
    @SerializedName("errorDetail")
    private String ErrorDetail;
    @SerializedName("errorMessage")
    private String ErrorMessage;
    @SerializedName("forceCheckCode")
    private String ForceCheckCode;
    @SerializedName("forceQueryCode")
    private String ForceQueryCode;
    @SerializedName("payUrl")
    private String PayUrl;
    @SerializedName("requestType")
    private String RequestType;
    @SerializedName("responseCode")
    private String ResponseCode;
    @SerializedName("responseMessage")
    private String ResponseMessage;
    /**
     * Like CheckCodeType this is read as a number, so 0 can mean either an absent key or a real 0
     * sent by the server.
     */
    @SerializedName("resultStatus")
    private int ResultStatus;

    /**
     * Getters hand back the stored value as it is, so callers must handle null for any String key
     * the server left out.
     */
    public String getBizCheckCode() {
        return BizCheckCode;
    }

    public String getBizQueryCode() {
        return BizQueryCode;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public String getCheckCodeRandom() {
        return CheckCodeRandom;
    }

    public int getCheckCodeType() {
        return CheckCodeType;
    }

    public String getCheckNo() {
        return CheckNo;
    }

    public String getErrorDetail() {
        return ErrorDetail;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getForceCheckCode() {
        return ForceCheckCode;
    }

    public String getForceQueryCode() {
        return ForceQueryCode;
    }

    public String getPayUrl() {
        return PayUrl;
    }

    public String getRequestType() {
        return RequestType;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public int getResultStatus() {
        return ResultStatus;
    }

    /**
     * Setters only assign and check nothing. Gson writes a filled-in object back out under the
     * same annotated keys.
     */
    public void setBizCheckCode(String value) {
        this.BizCheckCode = value;
    }

    public void setBizQueryCode(String value) {
        this.BizQueryCode = value;
    }

    public void setCheckCode(String value) {
        this.CheckCode = value;
    }

    public void setCheckCodeRandom(String value) {
        this.CheckCodeRandom = value;
    }

    public void setCheckCodeType(int value) {
        this.CheckCodeType = value;
    }

    public void setCheckNo(String value) {
        this.CheckNo = value;
    }

    public void setErrorDetail(String value) {
        this.ErrorDetail = value;
    }

    public void setErrorMessage(String value) {
        this.ErrorMessage = value;
    }

    public void setForceCheckCode(String value) {
        this.ForceCheckCode = value;
    }

    public void setForceQueryCode(String value) {
        this.ForceQueryCode = value;
    }

    public void setPayUrl(String value) {
        this.PayUrl = value;
    }

    public void setRequestType(String value) {
        this.RequestType = value;
    }

    public void setResponseCode(String value) {
        this.ResponseCode = value;
    }

    public void setResponseMessage(String value) {
        this.ResponseMessage = value;
    }

    public void setResultStatus(int value) {
        this.ResultStatus = value;
    }
}

/*
 * Carries the reply to an underwriting application as a mutable holder on top of BaseDataBean.
 * Each setter stores its argument unchanged and each getter returns the stored value, with no
 * checks, so nulls and any int value pass straight through.
 */
package com.talderix.yxautoinsurance.network.bean.cost;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;

/**
 * Description :申请核保实体
 */
public class ApplicationUnderingDataBean extends BaseDataBean {

    private int ResultStatus;
    private String ErrorMessage;
    private String ErrorDetail; //出错详情
    private String PayUrl; //保单支付跳转路径
    /**
     * An int field starts at 0, so a reply that never sets this reads as the no-code-needed case
     * from the list beside it.
     */
    private int CheckCodeType; //上传验证码类型 0无需验证码1上传商业险验证码 2上传交强险验证码
    private String ResponseMessage; //报价中文信息
    /**
     * By the comments, this code goes with CheckCodeType 1 and ForceCheckCode goes with 2, but no
     * code here ties a stored code to its type.
     */
    private String BizCheckCode; //商业险验证码
    private String ForceCheckCode; //交强险验证码

    public void setResultStatus(int ResultStatus) {
        this.ResultStatus = ResultStatus;
    }

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    public void setErrorDetail(String ErrorDetail) {
        this.ErrorDetail = ErrorDetail;
    }

    public void setPayUrl(String PayUrl) {
        this.PayUrl = PayUrl;
    }

    public void setCheckCodeType(int CheckCodeType) {
        this.CheckCodeType = CheckCodeType;
    }

    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    public void setBizCheckCode(String BizCheckCode) {
        this.BizCheckCode = BizCheckCode;
    }

    public void setForceCheckCode(String ForceCheckCode) {
        this.ForceCheckCode = ForceCheckCode;
    }

    public int getResultStatus() {
        return ResultStatus;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getErrorDetail() {
        return ErrorDetail;
    }

    public String getPayUrl() {
        return PayUrl;
    }

    public int getCheckCodeType() {
        return CheckCodeType;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public String getBizCheckCode() {
        return BizCheckCode;
    }

    public String getForceCheckCode() {
        return ForceCheckCode;
    }
}

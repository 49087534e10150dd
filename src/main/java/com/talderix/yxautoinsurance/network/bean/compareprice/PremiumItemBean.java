/*
 * Holds one insurer's quote: how it is shown (name, code, logo, check and visibility flags), its
 * outcome (ResultStatus, messages, check codes), premiums and tax, begin dates, two coverage
 * lists, gift data, and the quote and order ids. PremiumContentBean keeps one per insurer code.
 * Every field is private behind plain accessors that neither validate nor derive values. The field
 * types declared here are Serializable too.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PremiumItemBean implements Serializable{
    private String name;
    private String code;
    private boolean isCheck;
    private int logo;
    private boolean isVisable;
    /**
     * ResultStatus is a primitive int, so it is 0 until set and never null, even though
     * getResultStatus returns an Integer.
     */
    private int ResultStatus;
    private boolean isJump;
    private int  CheckCodeType;
    private String  ResponseMessage;
    private String  BizCheckCode;
    private String  ForceCheckCode;
    private String ErrorMessage;
    private String ErrorDetail;
    private boolean IsInsureForce;
    private boolean IsInsureBiz;
    /**
     * PolicyActualAmount is a BigDecimal while PolicyShouldAmount is a String; converting the
     * String with new BigDecimal throws NumberFormatException on empty or non-numeric text.
     */
    private BigDecimal PolicyActualAmount;
    private String PolicyShouldAmount;

    private String BizBeginDate;
    private String ForceBeginDate;
    /**
     * The HasChange values are Strings, not booleans, so they must be compared as text.
     */
    private String BizBeginDateHasChange;
    private String ForceBeginDateHasChange;
    private String InsureFlowCode;
    /**
     * CoverageList and CoverageItemList are separate lists, each null until its own setter runs;
     * setting one does not fill the other.
     */
    private ArrayList<CoverageItemBean> CoverageList;
    private ArrayList<CoverageItemBean> CoverageItemList;
    private BigDecimal BizPremium;
    /**
     * ForceTotalPremium is text while ForcePremium and VehicleTax are BigDecimal, so summing them
     * needs a conversion first.
     */
    private String  ForceTotalPremium;
    private BigDecimal VehicleTax;
    private BigDecimal ForcePremium;
    private int  PackageType;
    private InsuredGiftDataBean InsuredGiftData;
    private  String content1;
    private  String content2;
    private String QuoteId;



    /**
     * Starts at -1 instead of 0, so a value that was never set can be told apart from an explicit
     * 0.
     */
    private int GlassBrokenOption =-1;

    public int getGlassBrokenOption() {
        return GlassBrokenOption;
    }

    public void setGlassBrokenOption(int glassBrokenOption) {
        GlassBrokenOption = glassBrokenOption;
    }

    public void setQuoteId(String quoteId) {
        QuoteId = quoteId;
    }

    public String getQuoteId() {
        return QuoteId;
    }

    /**
     * content1 and content2 share their names with the fields of CompareResultContentItemBean.
     */
    public void setContent1(String content1){this.content1 = content1;}
    public void setContent2(String content2){this.content2 = content2;}

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public List<CoverageItemBean> getCoverageItemList() {
        return CoverageItemList;
    }

    /**
     * The setter keeps the passed ArrayList itself, and the getter returns that same object as a
     * List, so later edits by either holder are shared.
     */
    public void setCoverageItemList(ArrayList<CoverageItemBean> coverageItemList) {
        CoverageItemList = coverageItemList;
    }

    /**
     * Two overloads exist; an int argument, such as setResultStatus(5), picks this one by exact
     * match without boxing.
     */
    public void setResultStatus(int resultStatus) {
        ResultStatus = resultStatus;
    }

    /**
     * Boolean accessors drop the field's prefix: isJump is reached through isJump and setJump, and
     * IsInsureForce through setInsureForce and isInsureForce.
     */
    public boolean isJump() {
        return isJump;
    }

    public void setJump(boolean jump) {
        isJump = jump;
    }

    public void setCheckCodeType(int checkCodeType) {
        CheckCodeType = checkCodeType;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public void setBizCheckCode(String bizCheckCode) {
        BizCheckCode = bizCheckCode;
    }

    public void setForceCheckCode(String forceCheckCode) {
        ForceCheckCode = forceCheckCode;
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

    public void setInsuredGiftData(InsuredGiftDataBean insuredGiftData) {
        InsuredGiftData = insuredGiftData;
    }

    public InsuredGiftDataBean getInsuredGiftData() {
        return InsuredGiftData;
    }




    /**
     * OrderId is a separate id from QuoteId; each has its own accessor pair, and both stay null
     * until set.
     */
    private String OrderId;



    public void setLogo(int logo){
        this.logo = logo;
    }

    public void setCheck(boolean check){
        isCheck = check;
    }

    public void setOrderId(String orderId){
        OrderId = orderId;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setCode(String  code){
        this.code = code;
    }

    public void setVisable(boolean visable){
        isVisable = visable;
    }

    /**
     * Unboxes the Integer, so passing null throws NullPointerException instead of clearing the
     * status.
     */
    public void setResultStatus(Integer ResultStatus){
        this.ResultStatus = ResultStatus;
    }

    public void setErrorMessage(String ErrorMessage){
        this.ErrorMessage = ErrorMessage;
    }

    public void setErrorDetail(String ErrorDetail){
        this.ErrorDetail = ErrorDetail;
    }

    public void setInsureForce(boolean InsureForce){
        this.IsInsureForce = InsureForce;
    }

    public void setInsureBiz(boolean InsureBiz){
        this.IsInsureBiz = InsureBiz;
    }

    public void setPolicyShouldAmount(String PolicyShouldAmount){
        this.PolicyShouldAmount = PolicyShouldAmount;
    }

    public void setPolicyActualAmount(BigDecimal PolicyActualAmount){
        this.PolicyActualAmount = PolicyActualAmount;
    }

    public void setForcePremium(BigDecimal ForcePremium){
        this.ForcePremium = ForcePremium;
    }

    public void setVehicleTax(BigDecimal VehicleTax){
        this.VehicleTax = VehicleTax;
    }

    public void setForceTotalPremium(String ForceTotalPremium){
        this.ForceTotalPremium = ForceTotalPremium;
    }

    public void setBizPremium(BigDecimal BizPremium){
        this.BizPremium = BizPremium;
    }

    public void setPackageType(int PackageType){
        this.PackageType = PackageType;
    }

    public void setBizBeginDate(String BizBeginDate){
        this.BizBeginDate = BizBeginDate;
    }

    public void setForceBeginDate(String ForceBeginDate){
        this.ForceBeginDate = ForceBeginDate;
    }

    public void setBizBeginDateHasChange(String BizBeginDateHasChange){
        this.BizBeginDateHasChange = BizBeginDateHasChange;
    }

    public void setForceBeginDateHasChange(String ForceBeginDateHasChange){
        this.ForceBeginDateHasChange = ForceBeginDateHasChange;
    }

    public void setInsureFlowCode(String InsureFlowCode){
        this.InsureFlowCode = InsureFlowCode;
    }

    public void setCoverageList(ArrayList<CoverageItemBean> CoverageList){
        this.CoverageList = CoverageList;
    }







    public String getOrderId(){
        return OrderId;
    }
    public String getErrorMessage(){ return  ErrorMessage;}
    public String getErrorDetail(){ return ErrorDetail;}
    public boolean isInsureForce(){ return  IsInsureForce;}
    public boolean isInsureBiz(){ return IsInsureBiz;}
    public String getPolicyShouldAmount(){ return PolicyShouldAmount;}
    public BigDecimal getPolicyActualAmount(){ return PolicyActualAmount; }
    public BigDecimal getForcePremium(){ return ForcePremium;}
    public BigDecimal getVehicleTax(){ return VehicleTax;}
    public String getForceTotalPremium(){ return ForceTotalPremium; }
    public BigDecimal getBizPremium(){ return BizPremium;}
    public int getPackageType(){ return PackageType; }
    public String getBizBeginDate(){ return BizBeginDate;}
    public String getForceBeginDate(){ return ForceBeginDate;}
    public String getBizBeginDateHasChange(){ return BizBeginDateHasChange;}
    public String getForceBeginDateHasChange(){ return ForceBeginDateHasChange;}
    public String getInsureFlowCode(){ return InsureFlowCode;}
    public List<CoverageItemBean> getCoverageList(){ return CoverageList;}

    /**
     * Boxes the int field, so it never returns null; comparing two results with == compares
     * Integer references, which may differ for equal values outside -128 to 127.
     */
    public Integer getResultStatus(){ return ResultStatus;}
    public String getName(){ return name;}
    public boolean isVisable(){ return isVisable;}
    public String getCode(){ return code;}
    public int getLogo(){ return  logo;}

    public boolean isCheck(){ return isCheck;}

}

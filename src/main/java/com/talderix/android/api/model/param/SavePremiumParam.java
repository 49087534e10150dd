/*
 * Gathers a chosen insurance package for one order and company into a single save request. It
 * holds coverage lists, a package type and short name, a gift object and a flow code. For both the
 * force and biz parts it records whether that part is insured, its start date and its premium. It
 * also holds the vehicle tax and the policy's should and actual amounts. Every value is stored
 * exactly as the caller sets it.
 */
package com.talderix.android.api.model.param;

import com.talderix.android.api.model.response.GetPremiumResult;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SavePremiumParam extends BaseParam {

    @SerializedName("companyCode")
    private String companyCode;
    /**
     * Two lists of the same GetPremiumResult.CoverageList type go out under two keys, coverageList
     * and coverageItemList. They are set and read independently, and nothing here keeps them in
     * step.
     */
    @SerializedName("coverageList")
    private List<GetPremiumResult.CoverageList> coverageList;
    @SerializedName("orderId")
    private String OrderId;
    /**
     * This is a primitive int, so an unset package type goes out as 0.
     */
    @SerializedName("packageType")
    private int PackageType;
    @SerializedName("shortEName")
    private String ShortEName;
    @SerializedName("insuredGiftData")
    private GetPremiumResult.InsuredGiftData InsuredGiftData;
    @SerializedName("insureFlowCode")
    private String InsureFlowCode;
    /**
     * IsInsureForce and IsInsureBiz are primitive booleans that default to false. Their accessors
     * are getIsInsureForce and getIsInsureBiz rather than isInsure..., and Gson reads the fields
     * under the keys isInsureForce and isInsureBiz regardless.
     */
    @SerializedName("isInsureForce")
    private boolean IsInsureForce;
    /**
     * ForceBeginDate and BizBeginDate are plain strings, and their format is not checked here.
     */
    @SerializedName("forceBeginDate")
    private String ForceBeginDate;
    /**
     * Money values are BigDecimal, which keeps decimal amounts exact, and each is null until set.
     * No sum is computed here: ForceTotalPremium is not derived from ForcePremium and VehicleTax,
     * and PolicyShouldAmount and PolicyActualAmount are taken as given.
     */
    @SerializedName("forceTotalPremium")
    private BigDecimal ForceTotalPremium;
    @SerializedName("forcePremium")
    private BigDecimal ForcePremium;
    @SerializedName("vehicleTax")
    private BigDecimal VehicleTax;
    @SerializedName("isInsureBiz")
    private boolean IsInsureBiz;
    @SerializedName("bizBeginDate")
    private String BizBeginDate;
    @SerializedName("bizPremium")
    private BigDecimal BizPremium;
    @SerializedName("policyShouldAmount")
    private BigDecimal PolicyShouldAmount;
    @SerializedName("policyActualAmount")
    private BigDecimal PolicyActualAmount;
    @SerializedName("coverageItemList")
    private List<GetPremiumResult.CoverageList> CoverageItemList;

    public String getBizBeginDate() {
        return BizBeginDate;
    }

    public BigDecimal getBizPremium() {
        return BizPremium;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public List<GetPremiumResult.CoverageList> getCoverageItemList() {
        return CoverageItemList;
    }

    public List<GetPremiumResult.CoverageList> getCoverageList() {
        return coverageList;
    }

    public String getForceBeginDate() {
        return ForceBeginDate;
    }

    public BigDecimal getForcePremium() {
        return ForcePremium;
    }

    public BigDecimal getForceTotalPremium() {
        return ForceTotalPremium;
    }

    public String getInsureFlowCode() {
        return InsureFlowCode;
    }

    public GetPremiumResult.InsuredGiftData getInsuredGiftData() {
        return InsuredGiftData;
    }

    public boolean getIsInsureBiz() {
        return IsInsureBiz;
    }

    public boolean getIsInsureForce() {
        return IsInsureForce;
    }

    public String getOrderId() {
        return OrderId;
    }

    public int getPackageType() {
        return PackageType;
    }

    public BigDecimal getPolicyActualAmount() {
        return PolicyActualAmount;
    }

    public BigDecimal getPolicyShouldAmount() {
        return PolicyShouldAmount;
    }

    public String getShortEName() {
        return ShortEName;
    }

    public BigDecimal getVehicleTax() {
        return VehicleTax;
    }

    public void setBizBeginDate(String BizBeginDate) {
        this.BizBeginDate = BizBeginDate;
    }

    public void setBizPremium(BigDecimal BizPremium) {
        this.BizPremium = BizPremium;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * The setter stores the caller's list itself rather than a copy. Adding to that list
     * afterwards also changes what is sent.
     */
    public void setCoverageItemList(List<GetPremiumResult.CoverageList> CoverageItemList) {
        this.CoverageItemList = CoverageItemList;
    }

    public void setCoverageList(List<GetPremiumResult.CoverageList> coverageList) {
        this.coverageList = coverageList;
    }

    public void setForceBeginDate(String ForceBeginDate) {
        this.ForceBeginDate = ForceBeginDate;
    }

    public void setForcePremium(BigDecimal ForcePremium) {
        this.ForcePremium = ForcePremium;
    }

    public void setForceTotalPremium(BigDecimal ForceTotalPremium) {
        this.ForceTotalPremium = ForceTotalPremium;
    }

    public void setInsureFlowCode(String InsureFlowCode) {
        this.InsureFlowCode = InsureFlowCode;
    }

    public void setInsuredGiftData(GetPremiumResult.InsuredGiftData InsuredGiftData) {
        this.InsuredGiftData = InsuredGiftData;
    }

    public void setIsInsureBiz(boolean IsInsureBiz) {
        this.IsInsureBiz = IsInsureBiz;
    }

    public void setIsInsureForce(boolean IsInsureForce) {
        this.IsInsureForce = IsInsureForce;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setPackageType(int PackageType) {
        this.PackageType = PackageType;
    }

    public void setPolicyActualAmount(BigDecimal PolicyActualAmount) {
        this.PolicyActualAmount = PolicyActualAmount;
    }

    public void setPolicyShouldAmount(BigDecimal PolicyShouldAmount) {
        this.PolicyShouldAmount = PolicyShouldAmount;
    }

    public void setShortEName(String ShortEName) {
        this.ShortEName = ShortEName;
    }

    public void setVehicleTax(BigDecimal VehicleTax) {
        this.VehicleTax = VehicleTax;
    }
}

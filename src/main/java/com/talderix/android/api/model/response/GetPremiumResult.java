/*
 * Maps a JSON premium-quote response, via Gson, onto plain objects with no logic of their own,
 * only field access. A top-level completion flag sits beside a Premium object whose twelve slots
 * each hold one PremiumItem keyed by a fixed uppercase JSON name. Each PremiumItem carries biz-
 * and force-prefixed amounts, codes and dates, two coverage lists of CoverageList rows, and an
 * optional InsuredGiftData block whose options are GiftTypeOptions key/value pairs. Gson fills the
 * private fields directly through the @SerializedName keys, so renaming a Java field is harmless
 * while changing an annotation string breaks the mapping.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level result object; besides the two fields here it inherits whatever BaseResponse declares,
 * and Gson fills inherited fields in the same pass.
 */
public class GetPremiumResult   extends BaseResponse{

    /**
     * A primitive, so a response without the "isFinished" key reads as false rather than null,
     * which callers cannot tell apart from an explicit false.
     */
    @SerializedName("isFinished")
    private boolean IsFinished;
    /**
     * Stays null when the "premium" key is absent or JSON null, so any chain such as
     * getPremium().getPicc() has to check both levels.
     */
    @SerializedName("premium")
    private Premium Premium;

    /**
     * Named getIsFinished rather than isFinished; Gson reads the field, not this method, so the
     * method name has no effect on parsing.
     */
    public boolean getIsFinished() {
        return IsFinished;
    }

    public void setIsFinished(boolean IsFinished) {
        this.IsFinished = IsFinished;
    }

    public Premium getPremium() {
        return Premium;
    }

    public void setPremium(Premium Premium) {
        this.Premium = Premium;
    }


    /**
     * Holds one slot per uppercase JSON key; for example
     * {"premium":{"PICC":{"bizPremium":1234.50}}} fills only picc, and every other getter returns
     * null. Unlike the other nested types it does not implement Serializable.
     */
    public static class Premium {

        /**
         * Gson matches keys case-sensitively, so a payload using "aic" instead of "AIC" leaves
         * this slot null without any error.
         */
        @SerializedName("AIC")
        private PremiumItem aic;
        @SerializedName("AXATP")
        private PremiumItem axatp;
        @SerializedName("BOCI")
        private PremiumItem boci;
        @SerializedName("CCIC")
        private PremiumItem ccic;
        @SerializedName("CIC")
        private PremiumItem cic;
        @SerializedName("CLIC")
        private PremiumItem clic;
        @SerializedName("CPIC")
        private PremiumItem cpic;
        @SerializedName("PAIC")
        private PremiumItem paic;
        @SerializedName("PICC")
        private PremiumItem picc;
        @SerializedName("UBI")
        private PremiumItem ubi;
        @SerializedName("YGBX")
        private PremiumItem ygbx;
        @SerializedName("ZABX")
        private PremiumItem zabx;

        public PremiumItem getAic() {
            return aic;
        }

        public PremiumItem getAxatp() {
            return axatp;
        }

        public PremiumItem getBoci() {
            return boci;
        }

        public PremiumItem getCcic() {
            return ccic;
        }

        public PremiumItem getCic() {
            return cic;
        }

        public PremiumItem getClic() {
            return clic;
        }

        public PremiumItem getCpic() {
            return cpic;
        }

        public PremiumItem getPaic() {
            return paic;
        }

        public PremiumItem getPicc() {
            return picc;
        }

        public PremiumItem getUbi() {
            return ubi;
        }

        public PremiumItem getYgbx() {
            return ygbx;
        }

        public PremiumItem getZabx() {
            return zabx;
        }

        public void setAic(PremiumItem aic) {
            this.aic = aic;
        }

        public void setAxatp(PremiumItem axatp) {
            this.axatp = axatp;
        }

        public void setBoci(PremiumItem boci) {
            this.boci = boci;
        }

        public void setCcic(PremiumItem ccic) {
            this.ccic = ccic;
        }

        public void setCic(PremiumItem cic) {
            this.cic = cic;
        }

        public void setClic(PremiumItem clic) {
            this.clic = clic;
        }

        public void setCpic(PremiumItem cpic) {
            this.cpic = cpic;
        }

        public void setPaic(PremiumItem paic) {
            this.paic = paic;
        }

        public void setPicc(PremiumItem picc) {
            this.picc = picc;
        }

        public void setUbi(PremiumItem ubi) {
            this.ubi = ubi;
        }

        public void setYgbx(PremiumItem ygbx) {
            this.ygbx = ygbx;
        }

        public void setZabx(PremiumItem zabx) {
            this.zabx = zabx;
        }

    }

    /**
     * One quote entry, reused by all twelve slots of Premium. Annotated fields come from the
     * response, while the seven trailing fields are plain fields that Gson still binds by their
     * own names if the JSON happens to contain keys such as "name" or "code".
     */
    public static class PremiumItem implements Serializable {

        @SerializedName("bizBeginDate")
        private String BizBeginDate;
        /**
         * Primitive flags default to false when their key is missing, the same value as an
         * explicit false in the JSON.
         */
        @SerializedName("bizBeginDateHasChange")
        private boolean BizBeginDateHasChange;
        @SerializedName("bizCheckCode")
        private String BizCheckCode;
        /**
         * BigDecimal keeps the decimal digits exactly as sent (1234.50 stays 1234.50 with scale
         * 2), whereas a double could round them; it is null, not zero, when the key is missing, so
         * arithmetic needs a null check.
         */
        @SerializedName("bizPremium")
        private BigDecimal BizPremium;
        @SerializedName("bizQueryCode")
        private String BizQueryCode;
        @SerializedName("checkCode")
        private String CheckCode;
        @SerializedName("checkCodeRandom")
        private String CheckCodeRandom;
        /**
         * An int defaults to 0 when absent, while ResultStatus further down is an Integer and
         * stays null, so the two fields need different absence checks.
         */
        @SerializedName("checkCodeType")
        private int CheckCodeType;
        @SerializedName("checkNo")
        private String CheckNo;
        /**
         * Uses the same row type as CoverageList below; both lists are parsed independently, and
         * either one may be null or empty.
         */
        @SerializedName("coverageItemList")
        private List<CoverageList> CoverageItemList;
        /**
         * The field shares its name with the nested CoverageList type; Java tells them apart by
         * context, so List<CoverageList> still refers to the class.
         */
        @SerializedName("coverageList")
        private List<CoverageList> CoverageList;
        @SerializedName("errorDetail")
        private String ErrorDetail;
        @SerializedName("errorMessage")
        private String ErrorMessage;
        @SerializedName("forceBeginDate")
        private String ForceBeginDate;
        @SerializedName("forceBeginDateHasChange")
        private boolean ForceBeginDateHasChange;
        @SerializedName("forceCheckCode")
        private String ForceCheckCode;
        /**
         * Together with ForceTotalPremium, VehicleTax and the two policy amounts these are
         * separate values taken straight from the response; nothing in this class adds or checks
         * them against each other.
         */
        @SerializedName("forcePremium")
        private BigDecimal ForcePremium;
        @SerializedName("forceQueryCode")
        private String ForceQueryCode;
        @SerializedName("forceTotalPremium")
        private BigDecimal ForceTotalPremium;
        @SerializedName("insureFlowCode")
        private String InsureFlowCode;
        /**
         * Null unless the response includes an "insuredGiftData" object for this entry.
         */
        @SerializedName("insuredGiftData")
        private InsuredGiftData InsuredGiftData;
        @SerializedName("isInsureBiz")
        private boolean IsInsureBiz;
        @SerializedName("isInsureForce")
        private boolean IsInsureForce;
        @SerializedName("orderId")
        private String OrderId;
        @SerializedName("packageType")
        private int PackageType;
        @SerializedName("policyActualAmount")
        private BigDecimal PolicyActualAmount;
        @SerializedName("policyShouldAmount")
        private BigDecimal PolicyShouldAmount;
        @SerializedName("responseCode")
        private String ResponseCode;
        @SerializedName("responseMessage")
        private String ResponseMessage;
        /**
         * Boxed, so null means the key was absent, unlike a reported status of 0.
         */
        @SerializedName("resultStatus")
        private Integer ResultStatus;
        @SerializedName("vehicleTax")
        private BigDecimal VehicleTax;

        private int logo;
        private String name;
        private String code;
        private String content1;
        private String content2;
        /**
         * The getter for this field is isCheck() and the setter is setCheck(boolean), so both drop
         * the "is" prefix of the field name.
         */
        private boolean isCheck;
        private boolean isVisable;

        public String getBizBeginDate() {
            return BizBeginDate;
        }

        public boolean getBizBeginDateHasChange() {
            return BizBeginDateHasChange;
        }

        public String getBizCheckCode() {
            return BizCheckCode;
        }

        public BigDecimal getBizPremium() {
            return BizPremium;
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

        public List<CoverageList> getCoverageItemList() {
            return CoverageItemList;
        }

        public List<CoverageList> getCoverageList() {
            return CoverageList;
        }

        public String getErrorDetail() {
            return ErrorDetail;
        }

        public String getErrorMessage() {
            return ErrorMessage;
        }

        public String getForceBeginDate() {
            return ForceBeginDate;
        }

        public boolean getForceBeginDateHasChange() {
            return ForceBeginDateHasChange;
        }

        public String getForceCheckCode() {
            return ForceCheckCode;
        }

        public BigDecimal getForcePremium() {
            return ForcePremium;
        }

        public String getForceQueryCode() {
            return ForceQueryCode;
        }

        public BigDecimal getForceTotalPremium() {
            return ForceTotalPremium;
        }

        public String getInsureFlowCode() {
            return InsureFlowCode;
        }

        public InsuredGiftData getInsuredGiftData() {
            return InsuredGiftData;
        }

        public boolean getIsInsureBiz() {
            return IsInsureBiz;
        }

        public boolean getIsInsureForce() {
            return IsInsureForce;
        }

        public int getLogo() {
            return logo;
        }

        public String getName() {
            return name;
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

        public String getResponseCode() {
            return ResponseCode;
        }

        public String getResponseMessage() {
            return ResponseMessage;
        }

        public Integer getResultStatus() {
            return ResultStatus;
        }

        public BigDecimal getVehicleTax() {
            return VehicleTax;
        }

        /**
         * Returns the unannotated isCheck flag; it is false after parsing unless the JSON held a
         * key named "isCheck".
         */
        public boolean isCheck() {
            return isCheck;
        }

        public boolean isVisable() {
            return isVisable;
        }

        public void setBizBeginDate(String bizBeginDate) {
            BizBeginDate = bizBeginDate;
        }

        public void setBizBeginDateHasChange(boolean bizBeginDateHasChange) {
            BizBeginDateHasChange = bizBeginDateHasChange;
        }

        public void setBizCheckCode(String bizCheckCode) {
            BizCheckCode = bizCheckCode;
        }

        public void setBizPremium(BigDecimal bizPremium) {
            BizPremium = bizPremium;
        }

        public void setBizQueryCode(String bizQueryCode) {
            BizQueryCode = bizQueryCode;
        }

        /**
         * Writes the isCheck field; the parameter name check differs from the field name, hence no
         * this. prefix.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCheckCode(String checkCode) {
            CheckCode = checkCode;
        }

        public void setCheckCodeRandom(String checkCodeRandom) {
            CheckCodeRandom = checkCodeRandom;
        }

        public void setCheckCodeType(int checkCodeType) {
            CheckCodeType = checkCodeType;
        }

        public void setCheckNo(String checkNo) {
            CheckNo = checkNo;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * this object.
         */
        public void setCoverageItemList(List<CoverageList> coverageItemList) {
            CoverageItemList = coverageItemList;
        }

        public void setCoverageList(List<CoverageList> coverageList) {
            CoverageList = coverageList;
        }

        public void setErrorDetail(String errorDetail) {
            ErrorDetail = errorDetail;
        }

        public void setErrorMessage(String errorMessage) {
            ErrorMessage = errorMessage;
        }

        public void setForceBeginDate(String forceBeginDate) {
            ForceBeginDate = forceBeginDate;
        }

        public void setForceBeginDateHasChange(boolean forceBeginDateHasChange) {
            ForceBeginDateHasChange = forceBeginDateHasChange;
        }

        public void setForceCheckCode(String forceCheckCode) {
            ForceCheckCode = forceCheckCode;
        }

        public void setForcePremium(BigDecimal forcePremium) {
            ForcePremium = forcePremium;
        }

        public void setForceQueryCode(String forceQueryCode) {
            ForceQueryCode = forceQueryCode;
        }

        public void setForceTotalPremium(BigDecimal forceTotalPremium) {
            ForceTotalPremium = forceTotalPremium;
        }

        public void setInsureFlowCode(String insureFlowCode) {
            InsureFlowCode = insureFlowCode;
        }

        public void setInsuredGiftData(InsuredGiftData insuredGiftData) {
            InsuredGiftData = insuredGiftData;
        }

        public void setIsInsureBiz(boolean isInsureBiz) {
            IsInsureBiz = isInsureBiz;
        }

        public void setIsInsureForce(boolean isInsureForce) {
            IsInsureForce = isInsureForce;
        }

        public void setLogo(int logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public void setPackageType(int packageType) {
            PackageType = packageType;
        }

        public void setPolicyActualAmount(BigDecimal policyActualAmount) {
            PolicyActualAmount = policyActualAmount;
        }

        public void setPolicyShouldAmount(BigDecimal policyShouldAmount) {
            PolicyShouldAmount = policyShouldAmount;
        }

        public void setResponseCode(String responseCode) {
            ResponseCode = responseCode;
        }

        public void setResponseMessage(String responseMessage) {
            ResponseMessage = responseMessage;
        }

        public void setResultStatus(Integer resultStatus) {
            ResultStatus = resultStatus;
        }

        public void setVehicleTax(BigDecimal vehicleTax) {
            VehicleTax = vehicleTax;
        }

        public String getCode() {
            return code;
        }

        public String getContent1() {
            return content1;
        }

        public String getContent2() {
            return content2;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent1(String content1) {
            this.content1 = content1;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        /**
         * Pairs with isVisable(); the spelling of the field, getter and setter all match, and any
         * JSON key would also have to be spelled "isVisable" to bind.
         */
        public void setVisable(boolean visable) {
            isVisable = visable;
        }
    }

    /**
     * Gift details attached to one quote entry; every string field is null when its key is
     * missing, and IsSelfGrant defaults to false.
     */
    public static class InsuredGiftData implements Serializable {

        /**
         * Each element is a key/value pair from "giftTypeOptions"; the list is null when the key
         * is absent and empty when the JSON array is empty.
         */
        @SerializedName("giftTypeOptions")
        private List<GiftTypeOptions> GiftTypeOptions;
        @SerializedName("giftTypeRemark")
        private String GiftTypeRemark;
        @SerializedName("giftValue")
        private String GiftValue;
        /**
         * Primitive, so absence and an explicit false both read as false.
         */
        @SerializedName("isSelfGrant")
        private boolean IsSelfGrant;
        @SerializedName("provider")
        private String Provider;
        @SerializedName("timeLimitGift")
        private String TimeLimitGift;

        public List<GiftTypeOptions> getGiftTypeOptions() {
            return GiftTypeOptions;
        }

        public String getGiftTypeRemark() {
            return GiftTypeRemark;
        }

        public String getGiftValue() {
            return GiftValue;
        }

        /**
         * Uses the get prefix for a boolean, matching the other Is-fields in this file, rather
         * than isSelfGrant().
         */
        public boolean getIsSelfGrant() {
            return IsSelfGrant;
        }

        public String getProvider() {
            return Provider;
        }

        public String getTimeLimitGift() {
            return TimeLimitGift;
        }

        public void setGiftTypeOptions(List<GiftTypeOptions> GiftTypeOptions) {
            this.GiftTypeOptions = GiftTypeOptions;
        }

        public void setGiftTypeRemark(String GiftTypeRemark) {
            this.GiftTypeRemark = GiftTypeRemark;
        }

        public void setGiftValue(String GiftValue) {
            this.GiftValue = GiftValue;
        }

        public void setIsSelfGrant(boolean IsSelfGrant) {
            this.IsSelfGrant = IsSelfGrant;
        }

        public void setProvider(String Provider) {
            this.Provider = Provider;
        }

        public void setTimeLimitGift(String TimeLimitGift) {
            this.TimeLimitGift = TimeLimitGift;
        }

    }

    /**
     * One option entry: both parts are kept as strings exactly as sent, and duplicate keys within
     * the list are kept as separate elements since nothing here merges them.
     */
    public static class GiftTypeOptions implements Serializable {

        @SerializedName("key")
        private String Key;
        @SerializedName("value")
        private String Value;

        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }

    /**
     * One coverage row used by both coverage lists of PremiumItem; despite the name it is a single
     * entry, not a list.
     */
    public static class CoverageList implements Serializable {

        @SerializedName("coverageCName")
        private String CoverageCName;
        @SerializedName("coverageEName")
        private String CoverageEName;
        /**
         * Kept as a String rather than a number, so any amount text from the response is stored
         * without parsing or validation.
         */
        @SerializedName("insureAmount")
        private String InsureAmount;
        @SerializedName("insureOption")
        private String InsureOption;
        /**
         * The only numeric field in the row; null when the key is absent, which differs from a
         * premium of zero.
         */
        @SerializedName("insurePremium")
        private BigDecimal InsurePremium;
        /**
         * Its accessors are isCanInsure() and setCanInsure(boolean), while the other two flags in
         * this row use getIs and setIs names.
         */
        @SerializedName("isCanInsure")
        private boolean IsCanInsure;
        @SerializedName("isChanged")
        private boolean IsChanged;
        @SerializedName("isInsure")
        private boolean IsInsure;

        public String getCoverageCName() {
            return CoverageCName;
        }

        public String getCoverageEName() {
            return CoverageEName;
        }

        public String getInsureAmount() {
            return InsureAmount;
        }

        public String getInsureOption() {
            return InsureOption;
        }

        public BigDecimal getInsurePremium() {
            return InsurePremium;
        }

        public boolean getIsChanged() {
            return IsChanged;
        }

        public boolean getIsInsure() {
            return IsInsure;
        }

        /**
         * Reads the field directly; the name breaks the getIs pattern used by getIsChanged and
         * getIsInsure just above.
         */
        public boolean isCanInsure() {
            return IsCanInsure;
        }

        /**
         * The parameter shadows the field, so the this. prefix is what makes the assignment reach
         * the field.
         */
        public void setCanInsure(boolean IsCanInsure) {
            this.IsCanInsure = IsCanInsure;
        }

        public void setCoverageCName(String CoverageCName) {
            this.CoverageCName = CoverageCName;
        }

        public void setCoverageEName(String CoverageEName) {
            this.CoverageEName = CoverageEName;
        }

        public void setInsureAmount(String InsureAmount) {
            this.InsureAmount = InsureAmount;
        }

        public void setInsureOption(String InsureOption) {
            this.InsureOption = InsureOption;
        }

        public void setInsurePremium(BigDecimal InsurePremium) {
            this.InsurePremium = InsurePremium;
        }

        public void setIsChanged(boolean IsChanged) {
            this.IsChanged = IsChanged;
        }

        public void setIsInsure(boolean IsInsure) {
            this.IsInsure = IsInsure;
        }

    }
}

/*
 * One coverage line of a quote: the coverage's Chinese and English names, whether it is selected
 * and whether it was changed, the chosen amount and option, and the premium. GetInfoTOIResult
 * holds a list of these under coverageItemList.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 投保要素
 */
public class GetInfoCoverageItemListResult extends BaseResponse {
    /**
     * 中文名称
     */
    @SerializedName("coverageCName")
    private String CoverageCName;
    /**
     * 英文名称
     */
    @SerializedName("coverageEName")
    private String CoverageEName;
    /**
     * 该险种是否已勾选投保
     */
    @SerializedName("isInsure")
    private boolean IsInsure;
    /**
     * 是否有修改过
     */
    @SerializedName("isChanged")
    private boolean IsChanged;
    /**
     * 投保保额
     */
    @SerializedName("insureAmount")
    private String InsureAmount;
    /**
     * 投保选项
     */
    @SerializedName("insureOption")
    private String InsureOption;
    /**
     * 保费
     */
    @SerializedName("insurePremium")
    private BigDecimal InsurePremium;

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

    /**
     * InsurePremium is a BigDecimal, so Gson reads the JSON number without going through double
     * and keeps a value such as 1234.56 exact. InsureAmount and InsureOption stay plain strings.
     */
    public BigDecimal getInsurePremium() {
        return InsurePremium;
    }

    /**
     * The boolean accessors drop the "Is" prefix (isChanged/setChanged, isInsure/setInsure). Both
     * flags read false when their keys are missing.
     */
    public boolean isChanged() {
        return IsChanged;
    }

    public boolean isInsure() {
        return IsInsure;
    }

    public void setChanged(boolean changed) {
        IsChanged = changed;
    }

    public void setCoverageCName(String coverageCName) {
        CoverageCName = coverageCName;
    }

    public void setCoverageEName(String coverageEName) {
        CoverageEName = coverageEName;
    }

    public void setInsure(boolean insure) {
        IsInsure = insure;
    }

    public void setInsureAmount(String insureAmount) {
        InsureAmount = insureAmount;
    }

    public void setInsureOption(String insureOption) {
        InsureOption = insureOption;
    }

    public void setInsurePremium(BigDecimal insurePremium) {
        InsurePremium = insurePremium;
    }
}

/*
 * TOI coverage block for one order: business and force begin dates, a flag for whether each policy
 * is taken out, and the business coverage items. It arrives nested under the TOI key of
 * GetInfoResult.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取指定单号的TOI商业险返回内容
 */
public class GetInfoTOIResult extends BaseResponse {
    /**
     * 商业险生效开始时间
     */
    @SerializedName("bizBeginDate")
    private String BizBeginDate;
    /**
     * TOI商业险要素
     */
    @SerializedName("coverageItemList")
    private List<GetInfoCoverageItemListResult> CoverageItemList;
    /**
     * 交强险生效开始时间
     */
    @SerializedName("forceBeginDate")
    private String ForceBeginDate;
    /**
     * 是否投保商业险
     */
    @SerializedName("isInsureBiz")
    private boolean IsInsureBiz;
    /**
     * 是否投保交强险
     */
    @SerializedName("isInsureForce")
    private boolean IsInsureForce;

    public String getBizBeginDate() {
        return BizBeginDate;
    }

    /**
     * Returns the list Gson built, or null when coverageItemList is missing. The setter stores the
     * caller's list object itself, not a copy.
     */
    public List<GetInfoCoverageItemListResult> getCoverageItemList() {
        return CoverageItemList;
    }

    public String getForceBeginDate() {
        return ForceBeginDate;
    }

    /**
     * isInsureBiz and isInsureForce are independent flags, and each reads false when its key is
     * absent.
     */
    public boolean isInsureBiz() {
        return IsInsureBiz;
    }

    public boolean isInsureForce() {
        return IsInsureForce;
    }

    public void setBizBeginDate(String bizBeginDate) {
        BizBeginDate = bizBeginDate;
    }

    public void setCoverageItemList(List<GetInfoCoverageItemListResult> coverageItemList) {
        CoverageItemList = coverageItemList;
    }

    public void setForceBeginDate(String forceBeginDate) {
        ForceBeginDate = forceBeginDate;
    }

    public void setInsureBiz(boolean insureBiz) {
        IsInsureBiz = insureBiz;
    }

    public void setInsureForce(boolean insureForce) {
        IsInsureForce = insureForce;
    }
}

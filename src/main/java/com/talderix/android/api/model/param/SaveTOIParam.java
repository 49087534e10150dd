/*
 * Carries one order's insurance choice: whether the force and biz parts are insured, their start
 * dates and the coverage item list. Gson sends these under camelCase keys, and GotoParityParam
 * nests this object under toiRequestModel.
 */
package com.talderix.android.api.model.param;

import com.talderix.android.api.model.response.GetPremiumResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveTOIParam extends BaseParam {

    /**
     * Both booleans are primitive and default to false when not set.
     */
    @SerializedName("isInsureForce")
    private boolean IsInsureForce;
    @SerializedName("forceBeginDate")
    private String ForceBeginDate;
    @SerializedName("isInsureBiz")
    private boolean IsInsureBiz;
    @SerializedName("bizBeginDate")
    private String BizBeginDate;
    /**
     * The field is POrderId, but its key is pOrderId with a lowercase p, while GetPremiumParam
     * sends POrderId. The annotation decides the key.
     */
    @SerializedName("pOrderId")
    private String POrderId;
    @SerializedName("coverageItemList")
    private List<GetPremiumResult.CoverageList> CoverageItemList;

    public String getBizBeginDate() {
        return BizBeginDate;
    }

    public List<GetPremiumResult.CoverageList> getCoverageItemList() {
        return CoverageItemList;
    }

    public String getForceBeginDate() {
        return ForceBeginDate;
    }

    public boolean getIsInsureBiz() {
        return IsInsureBiz;
    }

    public boolean getIsInsureForce() {
        return IsInsureForce;
    }

    public String getPOrderId() {
        return POrderId;
    }

    public void setBizBeginDate(String BizBeginDate) {
        this.BizBeginDate = BizBeginDate;
    }

    /**
     * The list is stored by reference, not copied, so later edits to it are reflected here.
     */
    public void setCoverageItemList(List<GetPremiumResult.CoverageList> CoverageItemList) {
        this.CoverageItemList = CoverageItemList;
    }

    public void setForceBeginDate(String ForceBeginDate) {
        this.ForceBeginDate = ForceBeginDate;
    }

    public void setIsInsureBiz(boolean IsInsureBiz) {
        this.IsInsureBiz = IsInsureBiz;
    }

    public void setIsInsureForce(boolean IsInsureForce) {
        this.IsInsureForce = IsInsureForce;
    }

    public void setPOrderId(String POrderId) {
        this.POrderId = POrderId;
    }
}

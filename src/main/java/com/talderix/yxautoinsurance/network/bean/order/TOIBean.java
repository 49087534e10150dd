/*
 * Holds the insurance part of an order, nested in OrderMessageDataBean as TOI: an order id, flags
 * for insuring biz and force cover, a begin date for each kept as a string, and a list of
 * CoverageItemBean entries. It is Serializable.
 */
package com.talderix.yxautoinsurance.network.bean.order;

import com.talderix.yxautoinsurance.network.bean.compareprice.CoverageItemBean;

import java.io.Serializable;
import java.util.List;

public class TOIBean implements Serializable {
    private String POrderId;
    /**
     * The accessors drop the Is prefix: setInsureBiz and isInsureBiz read and write IsInsureBiz,
     * and likewise for IsInsureForce. Both flags default to false.
     */
    private boolean IsInsureBiz;
    private boolean IsInsureForce;
    private String BizBeginDate;
    private String ForceBeginDate;
    /**
     * The setter stores the list reference, so later changes the caller makes to that list show
     * through getCoverageItemList.
     */
    private List<CoverageItemBean> CoverageItemList;

    public void setPOrderId(String POrderId) {
        this.POrderId = POrderId;
    }

    public void setInsureBiz(boolean insureBiz) {
        IsInsureBiz = insureBiz;
    }

    public void setInsureForce(boolean insureForce) {
        IsInsureForce = insureForce;
    }

    public void setBizBeginDate(String bizBeginDate) {
        BizBeginDate = bizBeginDate;
    }

    public void setForceBeginDate(String forceBeginDate) {
        ForceBeginDate = forceBeginDate;
    }

    public void setCoverageItemList(List<CoverageItemBean> coverageItemList) {
        CoverageItemList = coverageItemList;
    }

    public String getPOrderId() {
        return POrderId;
    }

    public boolean isInsureBiz() {
        return IsInsureBiz;
    }

    public boolean isInsureForce() {
        return IsInsureForce;
    }

    public String getBizBeginDate() {
        return BizBeginDate;
    }

    public String getForceBeginDate() {
        return ForceBeginDate;
    }

    public List<CoverageItemBean> getCoverageItemList() {
        return CoverageItemList;
    }
}

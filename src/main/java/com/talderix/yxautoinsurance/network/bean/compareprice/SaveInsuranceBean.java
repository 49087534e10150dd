/*
 * Public-field holder for an order id, the force and biz insure flags, their begin dates and a
 * coverage item list.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import java.util.List;

public class SaveInsuranceBean {

    public String pOrderId;
    public boolean IsInsureForce;
    public boolean IsInsureBiz;
    public String BizBeginDate;
    public String ForceBeginDate;
    public List<CoverageItemBean> CoverageItemList;
}

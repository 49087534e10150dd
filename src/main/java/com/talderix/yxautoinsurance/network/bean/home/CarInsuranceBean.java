/*
 * Holds one private list of PremiumItemBean entries, null until assigned, and declares no methods.
 */
package com.talderix.yxautoinsurance.network.bean.home;

import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;

import java.util.List;

public class CarInsuranceBean {

    //保险公司合作列表
    private List<PremiumItemBean> cooperationList;


}

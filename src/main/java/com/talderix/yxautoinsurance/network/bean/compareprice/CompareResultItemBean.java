/*
 * Named group of CompareResultContentItemBean rows; contentList stays null until it is assigned.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import java.util.List;

public class CompareResultItemBean {

    public String name;
    public List<CompareResultContentItemBean> contentList;
}

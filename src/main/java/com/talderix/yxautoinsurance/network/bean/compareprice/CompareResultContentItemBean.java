/*
 * Named row with two parallel content strings; CompareResultItemBean groups these rows.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

public class CompareResultContentItemBean {

    public String name;
    public String content1;
    public String content2;
}

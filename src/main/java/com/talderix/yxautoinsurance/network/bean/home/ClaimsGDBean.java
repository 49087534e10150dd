/*
 * Three public fields, used directly with no accessors; isCheck starts false.
 */
package com.talderix.yxautoinsurance.network.bean.home;

public class ClaimsGDBean {
    public boolean isCheck;
    public String title;
    public String content;
}

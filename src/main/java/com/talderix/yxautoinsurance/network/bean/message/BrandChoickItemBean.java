/*
 * Holds one brand label together with whether it is currently checked.
 */
package com.talderix.yxautoinsurance.network.bean.message;

public class BrandChoickItemBean {
    public String name;
    public boolean isCheck;
}

/*
 * Plain holder whose three public fields are read and written directly.
 */
package com.talderix.yxautoinsurance.network.bean.home;

/**
 * Description :报案电话实体
 */
public class ClaimPhoneItemBean {

    public int image_url;
    public String content;
    public String phone;

}

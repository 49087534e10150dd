/*
 * Mutable serializable pair holding a gift option's key and value, read and written through plain
 * getters and setters.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import java.io.Serializable;

/**
 * 礼品选项：名称和值
 */
public class GiftItemBean implements Serializable {
    private String Key;
    private String Value;

    public void setKey(String key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}

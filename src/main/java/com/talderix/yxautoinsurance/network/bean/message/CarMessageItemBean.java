/*
 * Mutable serializable pair holding one recognized vehicle field's name and its value, accessed
 * through plain getters and setters.
 */
package com.talderix.yxautoinsurance.network.bean.message;

import java.io.Serializable;

/**
 * OCR识别项：名称和值
 */
public class CarMessageItemBean implements Serializable {
    private String Name;
    private String Value;

    public void setName(String name) {
        Name = name;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }
}

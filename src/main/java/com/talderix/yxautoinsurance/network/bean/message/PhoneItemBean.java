/*
 * Pairs a phone number with a SequenceCode string. It is Serializable and is the element type of
 * OrderMessageDataBean's PhoneList.
 */
package com.talderix.yxautoinsurance.network.bean.message;

import java.io.Serializable;

public class PhoneItemBean implements Serializable {
    private String SequenceCode;
    private String Phone;

    public void setSequenceCode(String sequenceCode) {
        SequenceCode = sequenceCode;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getSequenceCode() {
        return SequenceCode;
    }

    public String getPhone() {
        return Phone;
    }
}

/*
 * Keeps the insured person's name, ID type and number, phone and email as a Serializable holder
 * with plain accessors.
 */
package com.talderix.yxautoinsurance.network.bean.cost;

import java.io.Serializable;

/**
 * 被保险人实体
 */
public class OwnerInfoBean implements Serializable {

    /**
     * Has the same fields as InsuredInfoBean but is a separate type, so a value of one cannot be
     * passed where the other is expected; copy field by field instead.
     */
    private String Name; //姓名
    private int IdType; //证件类型
    private String IdNo; //证件号
    private String Phone; //手机
    private String Email;


    public void setName(String Name) {
        this.Name = Name;
    }

    public void setIdType(int IdType) {
        this.IdType = IdType;
    }

    public void setIdNo(String IdNo) {
        this.IdNo = IdNo;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getName() {
        return Name;
    }

    public int getIdType() {
        return IdType;
    }

    public String getIdNo() {
        return IdNo;
    }

    public String getPhone() {
        return Phone;
    }

    public String getEmail() {
        return Email;
    }
}

/*
 * Holds the delivery contact, address and invoice choices for a policy as a Serializable set of
 * fields with plain accessors. No serialVersionUID is declared, so Java derives one from the class
 * shape, and adding or renaming a field breaks reading of copies serialized before the change.
 */
package com.talderix.yxautoinsurance.network.bean.cost;

import java.io.Serializable;

/**
 * 配送信息
 */
public class DeliveryInfoBean implements Serializable {

    private String Name; //配送人姓名
    private String Phone; //配送人电话
    private String ProvinceId; //省ID
    /**
     * Stored as an int while the province and county IDs are Strings, so callers must convert when
     * filling all three from one source.
     */
    private int CityId; //市ID
    private String CountyId; //区域ID
    private String Address; //配送地址
    private int InvoiceType;  //发票类型
    private boolean IsInvoiceFlag; //是否开发票
    private String  Email;//邮箱

    public void setEmail(String email) {
        Email = email;
    }

    public String getEmail() {
        return Email;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public void setCountyId(String CountyId) {
        this.CountyId = CountyId;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setInvoiceType(int InvoiceType) {
        this.InvoiceType = InvoiceType;
    }

    /**
     * The accessors drop the Is prefix of IsInvoiceFlag: setInvoiceFlag and isInvoiceFlag read and
     * write that field, which stays false until set.
     */
    public void setInvoiceFlag(boolean InvoiceFlag) {
        IsInvoiceFlag = InvoiceFlag;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public String getCountyId() {
        return CountyId;
    }

    public String getAddress() {
        return Address;
    }

    public int getInvoiceType() {
        return InvoiceType;
    }

    public boolean isInvoiceFlag() {
        return IsInvoiceFlag;
    }

    private String InvoiceTitle;

    public void setInvoiceTitle(String InvoiceTitle) {
        this.InvoiceTitle = InvoiceTitle;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }
}

/*
 * Holds one price order's data: plate, insurer, a reopen flag, order id, registration date,
 * registration region, and the user's identity number, name and phone. It has only getters and
 * setters and no other logic.
 */
package com.talderix.yxautoinsurance.price.model;

import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;

import java.io.Serializable;

/**
 * Serializable order holder. CityItemBean and Insurer must be serializable too, or writing it fails.
 * Setters store values without checks, so any string may be null.
 */
public class PriceOrder implements Serializable
{
    private String carLicence;    //车牌信息
    private Insurer insurer;     //保险公司
    /**
     * Exposed as a bean property named reopen through isReopen and setReopen.
     */
    private boolean isReopen;    //reopen
    private String orderId;      //订单ID
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String registerDate; //注册日期
    private CityItemBean tableRegion;    //注册地区
    /**
     * Carried in any serialized form of the order, together with the user's name and phone.
     */
    private String userIdNo;     //用户身份证号
    private String userName;     //用户姓名
    private String userPhone;    //用户电话号码

    /**
     * Each getter returns the stored reference itself, so a returned Insurer or CityItemBean is
     * the object held here, and changes to it show in the order.
     */
    public String getCarLicence()
    {
        return this.carLicence;
    }

    public Insurer getInsurer()
    {
        return this.insurer;
    }

    public String getOrderId()
    {
        return this.orderId;
    }

    public String getRegisterDate()
    {
        return this.registerDate;
    }

    public CityItemBean getTableRegion()
    {
        return this.tableRegion;
    }

    public String getUserIdNo()
    {
        return this.userIdNo;
    }

    public String getUserName()
    {
        return this.userName;
    }

    public String getUserPhone()
    {
        return this.userPhone;
    }

    /**
     * False until setReopen(true) is called.
     */
    public boolean isReopen()
    {
        return this.isReopen;
    }

    public void setCarLicence(String carLicence)
    {
        this.carLicence = carLicence;
    }

    public void setInsurer(Insurer insurer)
    {
        this.insurer = insurer;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setRegisterDate(String registerDate)
    {
        this.registerDate = registerDate;
    }

    public void setReopen(boolean isReopen)
    {
        this.isReopen = isReopen;
    }

    public void setTableRegion(CityItemBean tableRegion)
    {
        this.tableRegion = tableRegion;
    }

    public void setUserIdNo(String userIdNo)
    {
        this.userIdNo = userIdNo;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone)
    {
        this.userPhone = userPhone;
    }
}

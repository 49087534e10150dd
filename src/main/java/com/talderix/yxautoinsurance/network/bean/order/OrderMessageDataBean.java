/*
 * Carries an order's vehicle and owner details, built on BaseDataBean: plate, owner, phone,
 * invoice, VIN, engine and brand-model strings, registration and transfer dates, a nested TOIBean,
 * a PhoneItemBean list, and a result status and error message. Every accessor only reads or writes
 * its own field with no checks, so values come back exactly as set. Dates stay plain strings and
 * are never parsed here.
 */
package com.talderix.yxautoinsurance.network.bean.order;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.message.PhoneItemBean;

import java.util.List;

public class OrderMessageDataBean extends BaseDataBean {
    private String Channel;
    private String CityId;
    private String LicensePlate;
    private String OwnerName;
    private String OwnerNo;
    private String Phone;
    private String InvoiceNo;
    private String InvoiceDate;
    private String VinNo;
    private String EngineNo;
    private String BrandModel;
    private String BrandModelName;
    private String FirstRegisterDate;
    private String TransferDate;
    /**
     * TOI nests the insurance details in a TOIBean: the order id, the biz and force flags with
     * their begin dates, and the coverage list. It stays null until setTOI is called.
     */
    private TOIBean TOI;
    /**
     * NeedCallAttachData is a primitive boolean, so it reads false until set. Its getter is named
     * isNeedCallAttachData.
     */
    private boolean NeedCallAttachData;
    private String BrandModelShorterName;
    /**
     * ResultStatus defaults to 0 when never set, so a reader cannot tell an unset status from one
     * explicitly set to 0.
     */
    private int ResultStatus;
    /**
     * PhoneList holds PhoneItemBean entries, each a SequenceCode and Phone pair, alongside the
     * single Phone string above. The setter keeps the passed list reference rather than copying
     * it.
     */
    private List<PhoneItemBean> PhoneList;
    private String ErrorMessage;

    /**
     * GlassBrokenOption starts at -1 rather than 0, so an instance whose option is never set
     * reports -1. Code reading it can test for -1 to detect that no option was stored.
     */
    private int GlassBrokenOption = -1;

    public int getGlassBrokenOption() {
        return GlassBrokenOption;
    }

    public void setGlassBrokenOption(int glassBrokenOption) {
        GlassBrokenOption = glassBrokenOption;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setPhoneList(List<PhoneItemBean> phoneList) {
        PhoneList = phoneList;
    }

    public List<PhoneItemBean> getPhoneList() {
        return PhoneList;
    }

    public void setResultStatus(int resultStatus) {
        ResultStatus = resultStatus;
    }

    public int getResultStatus() {
        return ResultStatus;
    }

    public void setNeedCallAttachData(boolean needCallAttachData) {
        NeedCallAttachData = needCallAttachData;
    }

    public boolean isNeedCallAttachData() {
        return NeedCallAttachData;
    }

    public void setBrandModelShorterName(String brandModelShorterName) {
        BrandModelShorterName = brandModelShorterName;
    }

    public String getBrandModelShorterName() {
        return BrandModelShorterName;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public void setLicensePlate(String licensePlate) {
        LicensePlate = licensePlate;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setOwnerNo(String ownerNo) {
        OwnerNo = ownerNo;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setInvoiceNo(String invoiceNo) {
        InvoiceNo = invoiceNo;
    }

    public void setInvoiceDate(String invoiceDate) {
        InvoiceDate = invoiceDate;
    }

    public void setVinNo(String vinNo) {
        VinNo = vinNo;
    }

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public void setBrandModel(String brandModel) {
        BrandModel = brandModel;
    }

    public void setBrandModelName(String brandModelName) {
        BrandModelName = brandModelName;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        FirstRegisterDate = firstRegisterDate;
    }

    public void setTransferDate(String transferDate) {
        TransferDate = transferDate;
    }

    public void setTOI(TOIBean TOI) {
        this.TOI = TOI;
    }

    public TOIBean getTOI() {
        return TOI;
    }

    public String getChannel() {
        return Channel;
    }

    public String getCityId() {
        return CityId;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getOwnerNo() {
        return OwnerNo;
    }

    public String getPhone() {
        return Phone;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public String getInvoiceDate() {
        return InvoiceDate;
    }

    public String getVinNo() {
        return VinNo;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public String getBrandModel() {
        return BrandModel;
    }

    public String getBrandModelName() {
        return BrandModelName;
    }

    public String getFirstRegisterDate() {
        return FirstRegisterDate;
    }

    public String getTransferDate() {
        return TransferDate;
    }
}

/*
 * Collects one owner's insurance details into a Gson request body for a given company and city:
 * name, phone, ID number, license plate, first registration date, and invoice number and date.
 */
package com.talderix.android.api.model.param;

import com.google.gson.annotations.SerializedName;

public class InsureInfoParam extends BaseParam {

    /**
     * Several Java names differ from their JSON keys: CityId goes out as cityId, ownerIdNo as
     * ownerNo and registerDate as firstRegisterDate. Renaming a field or accessor leaves the wire
     * format alone, while editing an annotation changes it. CityId is a primitive int, so an unset
     * city goes out as 0.
     */
    @SerializedName("cityId")
    private int CityId;
    @SerializedName("companyCode")
    private String companyCode;
    @SerializedName("ownerName")
    private String OwnerName;
    @SerializedName("phone")
    private String Phone;
    @SerializedName("ownerNo")
    private String ownerIdNo;
    @SerializedName("licensePlate")
    private String LicensePlate;
    @SerializedName("firstRegisterDate")
    private String registerDate;
    @SerializedName("invoiceNo")
    private String InvoiceNo;
    /**
     * The invoice number and date are strings with no check here. A date's text form is whatever
     * the caller sets.
     */
    @SerializedName("invoiceDate")
    private String InvoiceDate;

    public int getCityId() {
        return CityId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getInvoiceDate() {
        return InvoiceDate;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public String getOwnerIdNo() {
        return ownerIdNo;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setInvoiceDate(String InvoiceDate) {
        this.InvoiceDate = InvoiceDate;
    }

    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = InvoiceNo;
    }

    public void setLicensePlate(String LicensePlate) {
        this.LicensePlate = LicensePlate;
    }

    public void setOwnerIdNo(String ownerIdNo) {
        this.ownerIdNo = ownerIdNo;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }
}

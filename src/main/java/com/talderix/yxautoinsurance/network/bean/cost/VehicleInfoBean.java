/*
 * Holds the vehicle's plate, engine and frame numbers, model, registration, transfer and
 * purchase-invoice details as a Serializable holder. All dates are Strings stored as given, with
 * no parsing or format check, so their format is whatever the caller supplies.
 */
package com.talderix.yxautoinsurance.network.bean.cost;

import java.io.Serializable;

/**
 * 车辆实体
 */
public class VehicleInfoBean implements Serializable {
    private String LicenseNumber; //车牌号码
    private String EngineNumber;  //发动机号
    private String VIN; //车架号
    private String VehicleModel;   //车的型号
    private String RegisterDate; //初次登记日期
    /**
     * False until set; setTransfer and isTransfer are its accessors, without the Is prefix.
     */
    private boolean IsTransfer; //是否过户车辆
    /**
     * Nothing links this to IsTransfer: a date can be stored while the flag is false, and the flag
     * can be true while this is left null.
     */
    private String TransferDate; //过户时间
    /**
     * The invoice number and date are set separately and are never checked against each other.
     */
    private String InvoiceNumber; //购置发票号码
    private String InvoiceDate;  //购置发票时间

    public void setLicenseNumber(String LicenseNumber) {
        this.LicenseNumber = LicenseNumber;
    }

    public void setEngineNumber(String EngineNumber) {
        this.EngineNumber = EngineNumber;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public void setVehicleModel(String VehicleModel) {
        this.VehicleModel = VehicleModel;
    }

    public void setRegisterDate(String RegisterDate) {
        this.RegisterDate = RegisterDate;
    }

    public void setTransfer(boolean IsTransfer) {
        this.IsTransfer = IsTransfer;
    }

    public void setTransferDate(String TransferDate) {
        this.TransferDate = TransferDate;
    }

    public void setInvoiceNumber(String InvoiceNumber) {
        this.InvoiceNumber = InvoiceNumber;
    }

    public void setInvoiceDate(String InvoiceDate) {
        this.InvoiceDate = InvoiceDate;
    }

    public String getLicenseNumber() {
        return LicenseNumber;
    }

    public String getEngineNumber() {
        return EngineNumber;
    }

    public String getVIN() {
        return VIN;
    }

    public String getVehicleModel() {
        return VehicleModel;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public boolean isTransfer() {
        return IsTransfer;
    }

    public String getTransferDate() {
        return TransferDate;
    }

    public String getInvoiceNumber() {
        return InvoiceNumber;
    }

    public String getInvoiceDate() {
        return InvoiceDate;
    }
}

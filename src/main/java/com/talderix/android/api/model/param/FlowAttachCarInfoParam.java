/*
 * Collects one order's vehicle data into a Gson request body: order, company, VIN, engine and
 * owner numbers, a model code and model name, first-registration and transfer dates, an OCR id, a
 * first-beneficiary string and a new-energy flag. Each JSON key comes from its @SerializedName.
 * Every value except isNewEnergy is a plain string, so dates go out in whatever text form the
 * caller sets. No field is checked here.
 */
package com.talderix.android.api.model.param;

import com.google.gson.annotations.SerializedName;

public class FlowAttachCarInfoParam extends BaseParam {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("companyCode")
    private String companyCode;
    @SerializedName("vinNo")
    private String vinNo;
    @SerializedName("engineNo")
    private String engineNo;
    @SerializedName("brandModel")
    private String brandModel;
    @SerializedName("ownerNo")
    private String ownerNo;
    /**
     * This is a primitive boolean, so it serializes as false when never set; there is no way to
     * send an unknown value.
     */
    @SerializedName("isNewEnergy")
    private boolean isNewEnergy;
    @SerializedName("firstRegisterDate")
    private String firstRegisterDate;
    @SerializedName("ocrId")
    private String ocrId;
    //车型名称
    @SerializedName("brandModelName")
    private String brandModelName;


    // 上次过户日期
    @SerializedName("transferDate")
    private String transferDate;
    // 第一受益人
    @SerializedName("first_beneficiary")
    private String first_beneficiary;

    public String getBrandModel() {
        return brandModel;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFirstRegisterDate() {
        return firstRegisterDate;
    }

    public String getOcrId() {
        return ocrId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOwnerNo() {
        return ownerNo;
    }

    public String getVinNo() {
        return vinNo;
    }

    /**
     * This getter is named isNewEnergy rather than getIsNewEnergy. Gson reads the field, not the
     * accessor, so the JSON key stays isNewEnergy whatever the accessors are called.
     */
    public boolean isNewEnergy() {
        return isNewEnergy;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    public void setOcrId(String ocrId) {
        this.ocrId = ocrId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOwnerNo(String ownerNo) {
        this.ownerNo = ownerNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public void setNewEnergy(boolean newEnergy) {
        isNewEnergy = newEnergy;
    }

    public String getBrandModelName() {
        return brandModelName;
    }

    public void setBrandModelName(String brandModelName) {
        this.brandModelName = brandModelName;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }


    /**
     * The accessors keep the field's underscore. The JSON key first_beneficiary is also snake
     * case, unlike the camelCase keys around it. Because of the annotation, renaming the field
     * alone leaves the key unchanged.
     */
    public String getFirst_beneficiary() {
        return first_beneficiary;
    }

    public void setFirst_beneficiary(String first_beneficiary) {
        this.first_beneficiary = first_beneficiary;

    }
}

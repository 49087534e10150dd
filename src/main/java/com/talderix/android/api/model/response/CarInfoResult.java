/*
 * Vehicle record returned by the insurance resource service: brand and model codes and names,
 * city, engine and VIN numbers, plate, owner identity, phone, and registration and transfer dates.
 * Gson maps each lowercase JSON key onto a capitalised field through @SerializedName.
 * GetInfoResult and GetBihuOrHistoryDataResult extend this class, so every field here also appears
 * in those responses.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 保险资源接口 -- 获取车辆信息返回数据
 */
public class CarInfoResult extends BaseResponse {
    /**
     * 品牌型号
     */
    @SerializedName("brandModel")
    private String BrandModel;

    /**
     * Brand code. Its accessors are spelled getBrandcode and setBrandcode with a lowercase c, and
     * callers must use that spelling.
     */
    @SerializedName("brandCode")
    private String brandCode;


    /**
     * 品牌型号名称
     */
    @SerializedName("brandModelName")
    private String BrandModelName;
    /**
     * Short form of the brand-model name, read from brandModelShorterName.
     */
    @SerializedName("brandModelShorterName")
    private String BrandModelShorterName;
    /**
     * 城市ID
     */
    @SerializedName("cityId")
    private int CityId;
    /**
     * 发动机号
     */
    @SerializedName("engineNo")
    private String EngineNo;
    /**
     * 登记日期
     */
    @SerializedName("firstRegisterDate")
    private String FirstRegisterDate;
    /**
     * 牌照号
     */
    @SerializedName("licensePlate")
    private String LicensePlate;

    /**
     * 车主姓名
     */
    @SerializedName("ownerName")
    private String OwnerName;

    /**
     * 车主唯一标识ID
     */
    @SerializedName("ownerNo")
    private String OwnerNo;

    /**
     * 手机号
     */
    @SerializedName("phone")
    private String Phone;

    /**
     * Transfer date kept as the raw response string; like FirstRegisterDate, it is not parsed
     * here.
     */
    @SerializedName("transferDate")
    private String TransferDate;
    /**
     * Vehicle identification number, read from the vinNo key.
     */
    @SerializedName("vinNo")
    private String VinNo;

    public String getBrandModel() {
        return BrandModel;
    }

    public String getBrandModelName() {
        return BrandModelName;
    }

    public String getBrandModelShorterName() {
        return BrandModelShorterName;
    }

    public String getBrandcode() {
        return brandCode;
    }

    /**
     * CityId is a primitive int, so a response without cityId leaves it at 0 rather than null.
     */
    public int getCityId() {
        return CityId;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public String getFirstRegisterDate() {
        return FirstRegisterDate;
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

    /**
     * Holds a single phone string; GetBihuOrHistoryDataResult adds a separate phoneList of
     * sequenced phone entries.
     */
    public String getPhone() {
        return Phone;
    }

    public String getTransferDate() {
        return TransferDate;
    }

    public String getVinNo() {
        return VinNo;
    }

    public void setBrandModel(String brandModel) {
        BrandModel = brandModel;
    }

    public void setBrandModelName(String brandModelName) {
        BrandModelName = brandModelName;
    }

    public void setBrandModelShorterName(String brandModelShorterName) {
        BrandModelShorterName = brandModelShorterName;
    }

    public void setBrandcode(String brandcode) {
        this.brandCode = brandcode;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        FirstRegisterDate = firstRegisterDate;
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

    public void setTransferDate(String transferDate) {
        TransferDate = transferDate;
    }

    public void setVinNo(String vinNo) {
        VinNo = vinNo;
    }
}

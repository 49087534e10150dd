/*
 * Holds one order's car data: VIN, engine number, model code and name, owner number, first
 * registration and transfer dates, and an OCR id. It is close to FlowAttachCarInfoParam but has no
 * company code, new-energy flag or beneficiary.
 */
package com.talderix.android.api.model.param;

public class SaveCarInfoParam extends BaseParam {

    private String pOrderId;
    private String vinNo;
    private String engineNo;
    private String brandModel;
    private String ownerNo;
    private String firstRegisterDate;
    private String ocrId;
    //车型名称
    private String brandModelName;
    // 上次过户日期
    private String transferDate;

    public String getBrandModel() {
        return brandModel;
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

    public String getOwnerNo() {
        return ownerNo;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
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

    public void setOwnerNo(String ownerNo) {
        this.ownerNo = ownerNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    /**
     * The lowercase p after "get" follows the field name pOrderId; Gson uses the field, not this
     * getter.
     */
    public String getpOrderId() {
        return pOrderId;
    }

    public void setpOrderId(String pOrderId) {
        this.pOrderId = pOrderId;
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
}

/*
 * Underwriting-order details. Extends the CarInfoResult vehicle record with channel, invoice date
 * and number, an OCR id, a third-party order id, a new-energy flag, an attachment-data flag, a
 * glass-breakage option and the nested TOI coverage block. The uppercase TOI key is read into a
 * GetInfoTOIResult, which carries the begin dates and the coverage item list.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 获取核保单
 */
public class GetInfoResult extends CarInfoResult {
    /**
     * 来源
     */
    @SerializedName("channel")
    private String Channel;
    /**
     * 开具发票日期
     */
    @SerializedName("invoiceDate")
    private String InvoiceDate;
    /**
     * 发票号
     */
    @SerializedName("invoiceNo")
    private String InvoiceNo;
    /**
     * OCR ID
     */
    @SerializedName("ocrId")
    private int OcrId;
    /**
     * 三方订单号
     */
    @SerializedName("pOrderId")
    private String POrderId;

    /**
     * TOI对象
     */
    @SerializedName("TOI")
    private GetInfoTOIResult TOI;
    /**
     * 是否是新能源车
     */
    @SerializedName("isNewEnergy")
    private boolean isNewEnergy;
    /**
     * 是否需要调用附件数据接口
     */
    @SerializedName("needCallAttachData")
    private boolean NeedCallAttachData;

    /**
     * Starts at -1. When Gson builds this object through the implicit no-arg constructor, that
     * initializer survives, so a response without glassBrokenOption reads -1 rather than 0.
     */
    @SerializedName("glassBrokenOption")
    private int GlassBrokenOption = -1;

    public String getChannel() {
        return Channel;
    }

    public int getGlassBrokenOption() {
        return GlassBrokenOption;
    }

    public String getInvoiceDate() {
        return InvoiceDate;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    /**
     * OcrId is an int, so an absent ocrId yields 0.
     */
    public int getOcrId() {
        return OcrId;
    }

    public String getPOrderId() {
        return POrderId;
    }

    public GetInfoTOIResult getTOI() {
        return TOI;
    }

    public boolean isNeedCallAttachData() {
        return NeedCallAttachData;
    }

    /**
     * The field itself is named isNewEnergy, so the getter is isNewEnergy() and the setter is
     * setNewEnergy().
     */
    public boolean isNewEnergy() {
        return isNewEnergy;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setGlassBrokenOption(int glassBrokenOption) {
        GlassBrokenOption = glassBrokenOption;
    }

    public void setInvoiceDate(String invoiceDate) {
        InvoiceDate = invoiceDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        InvoiceNo = invoiceNo;
    }

    public void setNeedCallAttachData(boolean needCallAttachData) {
        NeedCallAttachData = needCallAttachData;
    }

    public void setNewEnergy(boolean newEnergy) {
        isNewEnergy = newEnergy;
    }

    public void setOcrId(int ocrId) {
        OcrId = ocrId;
    }

    public void setPOrderId(String POrderId) {
        this.POrderId = POrderId;
    }

    public void setTOI(GetInfoTOIResult TOI) {
        this.TOI = TOI;
    }
}

/*
 * Describes a paged vehicle-model query for an order and company. It carries a search code, VIN,
 * engine number and OCR search code, which Gson sends under camelCase keys.
 */
package com.talderix.android.api.model.param;

import com.google.gson.annotations.SerializedName;

public class FlowVehicleModelQueryParam extends BaseParam {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("companyCode")
    private String companyCode;
    /**
     * pageIndex and pageSize are primitive ints that default to 0 when not set. This class does
     * not fix whether indexing starts at 0 or 1, so set both explicitly to avoid sending zeros.
     */
    @SerializedName("pageIndex")
    private int pageIndex;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("searchCode")
    private String searchCode;
    /**
     * The key here is vin, while FlowAttachCarInfoParam sends the same kind of value as vinNo.
     * Changing either annotation changes the wire format of that request only.
     */
    @SerializedName("vin")
    private String vin;
    @SerializedName("engineNo")
    private String engineNo;
    @SerializedName("ocrSearchCode")
    private String ocrSearchCode;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchCode() {
        return searchCode;
    }

    public String getVin() {
        return vin;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOcrSearchCode() {
        return ocrSearchCode;
    }

    public void setOcrSearchCode(String ocrSearchCode) {
        this.ocrSearchCode = ocrSearchCode;
    }
}

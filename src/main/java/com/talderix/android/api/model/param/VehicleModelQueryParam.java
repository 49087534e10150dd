/*
 * Request parameters for the vehicle-model insurance lookup. A car can be identified by engine
 * number, VIN, searchCode or ocrSearchCode, and a third-party order id can be added.
 */
package com.talderix.android.api.model.param;

/**
 * 保险资源接口 -> 车型投保查询(保险) 请求参数
 */
public class VehicleModelQueryParam extends BaseParam {

    /**
     * 发动机号，字母数字的组合
     */
    private String engineNo;

    /**
     * 车型识别码
     */
    private String ocrSearchCode;

    /**
     * 车型查询
     */
    private String searchCode;

    /**
     * VIN码，车辆的识别码
     */
    private String vin;

    /**
     * 第三方返回车型所带ORDER
     */
    private String pOrderId;

    public String getEngineNo() {
        return engineNo;
    }

    public String getOcrSearchCode() {
        return ocrSearchCode;
    }

    public String getSearchCode() {
        return searchCode;
    }

    public String getVin() {
        return vin;
    }

    public String getpOrderId() {
        return pOrderId;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setOcrSearchCode(String ocrSearchCode) {
        this.ocrSearchCode = ocrSearchCode;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setpOrderId(String pOrderId) {
        this.pOrderId = pOrderId;
    }

}

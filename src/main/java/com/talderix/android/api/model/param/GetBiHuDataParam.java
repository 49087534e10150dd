/*
 * Pairs a license plate with a city code. There are no annotations, so Gson would use the field
 * names licensePlate and cityCode as keys.
 */
package com.talderix.android.api.model.param;

public class GetBiHuDataParam {
    private String licensePlate;
    private String cityCode;

    public GetBiHuDataParam(){}

    /**
     * Sets both fields at once. The empty constructor leaves them null for the setters to fill.
     */
    public GetBiHuDataParam(String licensePlate,String cityCode){
        this.licensePlate = licensePlate;
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }
}

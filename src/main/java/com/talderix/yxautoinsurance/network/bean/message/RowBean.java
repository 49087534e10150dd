/*
 * Holds one row of a car-type search result: a key/value pair plus a vehicle code, a seat count
 * and a year. It is Serializable so it can be written to a Java serialization stream.
 */
package com.talderix.yxautoinsurance.network.bean.message;

import java.io.Serializable;

public class RowBean implements Serializable {

    private String key;
    private String value;
    private String vehicleFgwCode;
    /**
     * seats is a primitive int, so it reads 0 when never set. year, on the next line, is an
     * Integer that stays null, so callers of getYear must check for null before unboxing.
     */
    private int seats;
    private Integer year;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getVehicleFgwCode() {
        return vehicleFgwCode;
    }

    public int getSeats() {
        return seats;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVehicleFgwCode(String vehicleFgwCode) {
        this.vehicleFgwCode = vehicleFgwCode;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getYear() {
        return year;
    }
}

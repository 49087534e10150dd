/*
 * Carries a vehicle-model lookup reply parsed by Gson. The outer object has a counter and a few
 * summary lists of strings, plus a list of Rows, where each row is one candidate model with its
 * details mostly held as strings. Every field is tied to its JSON key by @SerializedName and
 * exposed through plain getters and setters. Rows is Serializable, so a single row can be passed
 * on in an Intent or Bundle.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VehicleModelQueryResult extends BaseResponse {

    /**
     * counter arrives as a String, not a number, so any arithmetic on it needs an explicit parse
     * by the caller.
     */
    @SerializedName("counter")
    private String counter;
    /**
     * Each list stays null when its key is absent and is empty when the JSON gives [], so callers
     * must tell the two apart before iterating.
     */
    @SerializedName("displacement")
    private List<String> Displacement;
    @SerializedName("modelYear")
    private List<String> ModelYear;
    /**
     * Gson builds one Rows object per element of the JSON array. Rows is a static nested class, so
     * Gson can create it without an outer instance.
     */
    @SerializedName("rows")
    private List<Rows> rows;
    @SerializedName("searchCodeSamepart")
    private String SearchCodeSamepart;
    @SerializedName("searchCodes")
    private List<String> SearchCodes;
    @SerializedName("stalls")
    private List<String> Stalls;

    public String getCounter() {
        return counter;
    }

    public List<String> getDisplacement() {
        return Displacement;
    }

    public List<String> getModelYear() {
        return ModelYear;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this result.
     */
    public List<Rows> getRows() {
        return rows;
    }

    public String getSearchCodeSamepart() {
        return SearchCodeSamepart;
    }

    public List<String> getSearchCodes() {
        return SearchCodes;
    }

    public List<String> getStalls() {
        return Stalls;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setDisplacement(List<String> value) {
        this.Displacement = value;
    }

    public void setModelYear(List<String> value) {
        this.ModelYear = value;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public void setSearchCodeSamepart(String value) {
        this.SearchCodeSamepart = value;
    }

    public void setSearchCodes(List<String> value) {
        this.SearchCodes = value;
    }

    public void setStalls(List<String> value) {
        this.Stalls = value;
    }
    /**
     * Serializable lets a row travel through Intent extras. Every field is a String or an int, so
     * default serialisation covers it with no custom code.
     */
    public static class Rows implements Serializable {

        /**
         * Displacement and ExhaustCapacity come from two separate keys and are kept apart. This
         * row-level Displacement is a single String, while the outer one is a list of them.
         */
        @SerializedName("displacement")
        private String Displacement;
        @SerializedName("exhaustCapacity")
        private String ExhaustCapacity;
        @SerializedName("gearboxType")
        private String GearboxType;
        /**
         * key and value are read from JSON keys literally named key and value, separate from the
         * descriptive fields below.
         */
        @SerializedName("key")
        private String key;
        @SerializedName("marketDate")
        private String MarketDate;
        @SerializedName("modelYear")
        private String ModelYear;
        /**
         * seats is the only numeric field in a row: it reads as 0 when the key is absent, and a
         * non-numeric value fails the parse. VehiclePassengerCap, being a String, accepts any
         * text.
         */
        @SerializedName("seats")
        private int seats;
        @SerializedName("value")
        private String value;
        @SerializedName("vehicleBrand")
        private String VehicleBrand;
        @SerializedName("vehicleFamily")
        private String VehicleFamily;
        @SerializedName("vehicleFgwCode")
        private String vehicleFgwCode;
        @SerializedName("vehiclePassengerCap")
        private String VehiclePassengerCap;
        @SerializedName("vehiclePower")
        private String VehiclePower;
        @SerializedName("vehiclePrice")
        private String VehiclePrice;

        public String getDisplacement() {
            return Displacement;
        }

        public String getExhaustCapacity() {
            return ExhaustCapacity;
        }

        public String getGearboxType() {
            return GearboxType;
        }

        public String getKey() {
            return key;
        }

        public String getMarketDate() {
            return MarketDate;
        }

        public String getModelYear() {
            return ModelYear;
        }

        public int getSeats() {
            return seats;
        }

        public String getValue() {
            return value;
        }

        public String getVehicleBrand() {
            return VehicleBrand;
        }

        public String getVehicleFamily() {
            return VehicleFamily;
        }

        public String getVehicleFgwCode() {
            return vehicleFgwCode;
        }

        public String getVehiclePassengerCap() {
            return VehiclePassengerCap;
        }

        public String getVehiclePower() {
            return VehiclePower;
        }

        public String getVehiclePrice() {
            return VehiclePrice;
        }

        public void setDisplacement(String value) {
            this.Displacement = value;
        }

        public void setExhaustCapacity(String value) {
            this.ExhaustCapacity = value;
        }

        public void setGearboxType(String value) {
            this.GearboxType = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMarketDate(String value) {
            this.MarketDate = value;
        }

        public void setModelYear(String value) {
            this.ModelYear = value;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVehicleBrand(String value) {
            this.VehicleBrand = value;
        }

        public void setVehicleFamily(String value) {
            this.VehicleFamily = value;
        }

        public void setVehicleFgwCode(String vehicleFgwCode) {
            this.vehicleFgwCode = vehicleFgwCode;
        }

        public void setVehiclePassengerCap(String value) {
            this.VehiclePassengerCap = value;
        }

        public void setVehiclePower(String value) {
            this.VehiclePower = value;
        }

        public void setVehiclePrice(String value) {
            this.VehiclePrice = value;
        }

    }

}

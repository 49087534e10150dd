/*
 * Gson target for the region list response: a version string plus a list of CityItem entries, each
 * mapping one JSON object's keys onto fields through @SerializedName. Getters and setters read and
 * replace fields directly, with no copying or validation. Because the keys are bound by the
 * annotations, renaming a Java field leaves the wire format unchanged, while changing an
 * annotation string changes which JSON key is read.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityPackagePojo extends BaseResponse {

    /**
     * Bound to the capitalised JSON key RegionVersion; stays null when the response omits it.
     */
    @SerializedName("RegionVersion")
    private String RegionVersion;

    /**
     * The JSON key is List, while the field is cityList and its accessors are getList and setList;
     * a missing key leaves it null, not an empty list.
     */
    @SerializedName("List")
    private List<CityItem> cityList;

    public String getRegionVersion() {
        return RegionVersion;
    }

    public void setRegionVersion(String regionVersion) {
        RegionVersion = regionVersion;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<CityItem> getList() {
        return cityList;
    }

    public void setList(List<CityItem> list) {
        cityList = list;
    }

    /**
     * One region entry; it is static, so Gson can build it without an enclosing CityPackagePojo
     * instance.
     */
    public static class CityItem {

        /**
         * Numeric keys fall back to 0 when absent from the JSON, since Gson leaves primitive
         * fields at their defaults.
         */
        @SerializedName("RegionId")
        private int RegionId;

        @SerializedName("LoanRegionId")
        private int LoanRegionId;

        /**
         * String keys such as Name and FullName stay null when absent.
         */
        @SerializedName("Name")
        private String Name;

        @SerializedName("FullName")
        private String FullName;

        @SerializedName("Level")
        private int Level;

        @SerializedName("Spell")
        private String Spell;

        /**
         * The key is spelled ShorSpell, and the field, getter and setter follow that spelling, so
         * the JSON must use it exactly.
         */
        @SerializedName("ShorSpell")
        private String ShorSpell;

        @SerializedName("LicencePlatePrefix")
        private String LicencePlatePrefix;

        /**
         * Boolean flags default to false when the key is missing, so an absent flag and a false
         * one cannot be told apart.
         */
        @SerializedName("HotFlag")
        private boolean HotFlag;

        /**
         * From here to CIC, eleven flags each bind to a JSON key equal to the field name and have
         * a matching getter and setter pair.
         */
        @SerializedName("YGBX")
        private boolean YGBX;

        @SerializedName("CCIC")
        private boolean CCIC;

        @SerializedName("AXATP")
        private boolean AXATP;

        @SerializedName("PICC")
        private boolean PICC;

        @SerializedName("CPIC")
        private boolean CPIC;

        @SerializedName("PAIC")
        private boolean PAIC;

        @SerializedName("ZABX")
        private boolean ZABX;

        @SerializedName("AIC")
        private boolean AIC;

        @SerializedName("BOCI")
        private boolean BOCI;

        @SerializedName("CLIC")
        private boolean CLIC;

        @SerializedName("CIC")
        private boolean CIC;

        /**
         * Accessors keep the capitalised field names, with parameters named like the fields and
         * assigned through this.
         */
        public int getRegionId() {
            return this.RegionId;
        }

        public void setRegionId(int RegionId) {
            this.RegionId = RegionId;
        }

        public int getLoanRegionId() {
            return this.LoanRegionId;
        }

        public void setLoanRegionId(int LoanRegionId) {
            this.LoanRegionId = LoanRegionId;
        }

        public String getName() {
            return this.Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFullName() {
            return this.FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public int getLevel() {
            return this.Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getSpell() {
            return this.Spell;
        }

        public void setSpell(String Spell) {
            this.Spell = Spell;
        }

        public String getShorSpell() {
            return this.ShorSpell;
        }

        public void setShorSpell(String ShorSpell) {
            this.ShorSpell = ShorSpell;
        }

        public String getLicencePlatePrefix() {
            return this.LicencePlatePrefix;
        }

        public void setLicencePlatePrefix(String LicencePlatePrefix) {
            this.LicencePlatePrefix = LicencePlatePrefix;
        }

        public boolean getHotFlag() {
            return this.HotFlag;
        }

        public void setHotFlag(boolean HotFlag) {
            this.HotFlag = HotFlag;
        }

        public boolean getYGBX() {
            return this.YGBX;
        }

        public void setYGBX(boolean YGBX) {
            this.YGBX = YGBX;
        }

        public boolean getCCIC() {
            return this.CCIC;
        }

        public void setCCIC(boolean CCIC) {
            this.CCIC = CCIC;
        }

        public boolean getAXATP() {
            return this.AXATP;
        }

        public void setAXATP(boolean AXATP) {
            this.AXATP = AXATP;
        }

        public boolean getPICC() {
            return this.PICC;
        }

        public void setPICC(boolean PICC) {
            this.PICC = PICC;
        }

        public boolean getCPIC() {
            return this.CPIC;
        }

        public void setCPIC(boolean CPIC) {
            this.CPIC = CPIC;
        }

        public boolean getPAIC() {
            return this.PAIC;
        }

        public void setPAIC(boolean PAIC) {
            this.PAIC = PAIC;
        }

        public boolean getZABX() {
            return this.ZABX;
        }

        public void setZABX(boolean ZABX) {
            this.ZABX = ZABX;
        }

        public boolean getAIC() {
            return this.AIC;
        }

        public void setAIC(boolean AIC) {
            this.AIC = AIC;
        }

        public boolean getBOCI() {
            return this.BOCI;
        }

        public void setBOCI(boolean BOCI) {
            this.BOCI = BOCI;
        }

        public boolean getCLIC() {
            return this.CLIC;
        }

        public void setCLIC(boolean CLIC) {
            this.CLIC = CLIC;
        }

        public boolean getCIC() {
            return this.CIC;
        }

        public void setCIC(boolean CIC) {
            this.CIC = CIC;
        }

    }
}

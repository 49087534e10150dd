/*
 * Holds one city entry from the city list: ids, names, spellings, a plate prefix, hot-list
 * ordering and eleven boolean flags named by codes such as YGBX. It is Serializable, and every
 * field type is a primitive or a String, so the whole entry can be stored or passed in one piece.
 * Four fields are public and the rest are private behind accessors. The setter names follow the
 * capitalized keys of the CityDataBean sample, such as setFirst for First. No serialVersionUID is
 * declared, so the default one derived from the class shape applies, and it changes whenever
 * fields change.
 */
package com.talderix.yxautoinsurance.network.bean.city;

import java.io.Serializable;

public class CityItemBean implements Serializable {




    /**
     * UI selection flag with no getter or setter, and it is not part of toString, so it is only
     * reached as a public field; it defaults to false.
     */
    public boolean isCheck;
    /**
     * id, first and shortname are public and also have accessors, so a write through either path
     * lands in the same field.
     */
    public int id;
    public String first;
    public String shortname;
    /**
     * RegionId and LoanRegionId are separate ids: in the CityDataBean sample, one city has
     * RegionId 1 and LoanRegionId 1041, so the two must not be swapped.
     */
    private int RegionId;
    private int LoanRegionId;
    private String Name;
    private String FullName;
    private int Level;
    private String Spell;
    private String ShorSpell;
    private String LicencePlatePrefix;
    /**
     * In the sample, the entry with HotFlag true has HotOrderNo 1, so HotOrderNo orders the
     * entries that carry the flag.
     */
    private boolean HotFlag;
    private int HotOrderNo;

    /**
     * Each flag starts false, the same as the Java default, so a code absent from the data reads
     * as false rather than as missing.
     */
    private boolean YGBX = false;           //阳光保险
    private boolean CCIC = false;           //大地保险
    private boolean AXATP = false;          //安星保险
    private boolean PICC = false;           //中国人保
    private boolean CPIC = false;           //太平洋保险
    private boolean PAIC = false;           //平安保险
    private boolean ZABX = false;           //中安保险
    private boolean AIC = false;            //天安保险
    private boolean BOCI = false;           //中银保险
    private boolean CLIC = false;           //华安保险
    private boolean CIC = false;            //中国人寿


    public void setHotOrderNo(int mHotOrderNo) {
        HotOrderNo = mHotOrderNo;
    }

    public int getHotOrderNo() {
        return HotOrderNo;
    }

    public void setId(int mId) {
        this.id = mId;
    }

    /**
     * Setters for the public fields take the capitalized key name as their parameter and store it
     * into the lower-case field.
     */
    public void setFirst(String First) {
        this.first = First;
    }

    public void setShortname(String Shortname) {
        this.shortname = Shortname;
    }

    public void setRegionId(int RegionId) {
        this.RegionId = RegionId;
    }

    public void setLoanRegionId(int LoanRegionId) {
        this.LoanRegionId = LoanRegionId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public void setSpell(String Spell) {
        this.Spell = Spell;
    }

    public void setShorSpell(String ShorSpell) {
        this.ShorSpell = ShorSpell;
    }

    public void setLicencePlatePrefix(String LicencePlatePrefix) {
        this.LicencePlatePrefix = LicencePlatePrefix;
    }

    public void setHotFlag(boolean HotFlag) {
        this.HotFlag = HotFlag;
    }

    public void setYGBX(boolean YGBX) {
        this.YGBX = YGBX;
    }

    public void setCCIC(boolean CCIC) {
        this.CCIC = CCIC;
    }

    public void setAXATP(boolean AXATP) {
        this.AXATP = AXATP;
    }

    public void setPICC(boolean PICC) {
        this.PICC = PICC;
    }

    public void setCPIC(boolean CPIC) {
        this.CPIC = CPIC;
    }

    public void setPAIC(boolean PAIC) {
        this.PAIC = PAIC;
    }

    public void setZABX(boolean ZABX) {
        this.ZABX = ZABX;
    }

    public void setAIC(boolean AIC) {
        this.AIC = AIC;
    }

    public void setBOCI(boolean BOCI) {
        this.BOCI = BOCI;
    }

    public void setCLIC(boolean CLIC) {
        this.CLIC = CLIC;
    }

    public void setCIC(boolean CIC) {
        this.CIC = CIC;
    }

    public int getId() {
        return id;
    }

    public String getFirst() {
        return first;
    }

    public String getShortname() {
        return shortname;
    }

    public int getRegionId() {
        return RegionId;
    }

    public int getLoanRegionId() {
        return LoanRegionId;
    }

    public String getName() {
        return Name;
    }

    public String getFullName() {
        return FullName;
    }

    public int getLevel() {
        return Level;
    }

    public String getSpell() {
        return Spell;
    }

    public String getShorSpell() {
        return ShorSpell;
    }

    public String getLicencePlatePrefix() {
        return LicencePlatePrefix;
    }

    /**
     * Boolean getters use the is prefix followed by the field name, for example isHotFlag and
     * isYGBX.
     */
    public boolean isHotFlag() {
        return HotFlag;
    }

    public boolean isYGBX() {
        return YGBX;
    }

    public boolean isCCIC() {
        return CCIC;
    }

    public boolean isAXATP() {
        return AXATP;
    }

    public boolean isPICC() {
        return PICC;
    }

    public boolean isCPIC() {
        return CPIC;
    }

    public boolean isPAIC() {
        return PAIC;
    }

    public boolean isZABX() {
        return ZABX;
    }

    public boolean isAIC() {
        return AIC;
    }

    public boolean isBOCI() {
        return BOCI;
    }

    public boolean isCLIC() {
        return CLIC;
    }

    public boolean isCIC() {
        return CIC;
    }

    /**
     * Lists every field except isCheck; null Strings print as null inside the quotes, and unset
     * ints print as 0.
     */
    @Override
    public String toString() {
        return "CityItemBean{" +
                "id=" + id +
                ", first='" + first + '\'' +
                ", shortname='" + shortname + '\'' +
                ", RegionId=" + RegionId +
                ", LoanRegionId=" + LoanRegionId +
                ", Name='" + Name + '\'' +
                ", FullName='" + FullName + '\'' +
                ", Level=" + Level +
                ", Spell='" + Spell + '\'' +
                ", ShorSpell='" + ShorSpell + '\'' +
                ", LicencePlatePrefix='" + LicencePlatePrefix + '\'' +
                ", HotFlag=" + HotFlag +
                ", YGBX=" + YGBX +
                ", CCIC=" + CCIC +
                ", AXATP=" + AXATP +
                ", PICC=" + PICC +
                ", CPIC=" + CPIC +
                ", PAIC=" + PAIC +
                ", ZABX=" + ZABX +
                ", AIC=" + AIC +
                ", BOCI=" + BOCI +
                ", CLIC=" + CLIC +
                ", CIC=" + CIC +
                '}';
    }
}

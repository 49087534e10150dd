/*
 * Describes one region parsed from JSON. It carries ids, names, spellings, a licence plate prefix,
 * a hot flag with its order number, and eleven boolean flags whose keys Gson matches exactly as
 * spelled, case included. Two public fields, id and isCheck, sit beside the parsed data and can be
 * read and written directly; id can also go through getId and setId. Missing keys leave ints at 0,
 * booleans false and strings null. toString renders most of these values as one line of text.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

public class RegionItem extends BaseResponse
{
    /**
     * Each of the eleven upper-case flags maps to a key of exactly that spelling. A key sent as
     * 'aic' would leave this false.
     */
    @SerializedName("AIC")
    private boolean AIC;
    @SerializedName("AXATP")
    private boolean AXATP;
    @SerializedName("BOCI")
    private boolean BOCI;
    @SerializedName("CCIC")
    private boolean CCIC;
    @SerializedName("CIC")
    private boolean CIC;
    @SerializedName("CLIC")
    private boolean CLIC;
    @SerializedName("CPIC")
    private boolean CPIC;
    @SerializedName("fullName")
    private String FullName;
    @SerializedName("hotFlag")
    private boolean HotFlag;
    /**
     * Order number for the hot listing. It reads 0 when absent, as does Level.
     */
    @SerializedName("hotOrderNo")
    private int HotOrderNo;
    @SerializedName("level")
    private int Level;
    @SerializedName("licencePlatePrefix")
    private String LicencePlatePrefix;
    @SerializedName("loanRegionId")
    private int LoanRegionId;
    @SerializedName("name")
    private String Name;
    @SerializedName("PAIC")
    private boolean PAIC;
    @SerializedName("PICC")
    private boolean PICC;
    /**
     * Filled from 'regionId' and separate from the public id field, which has no annotation.
     */
    @SerializedName("regionId")
    private int RegionId;
    /**
     * The key is spelled 'shorSpell' exactly as written, so a 'shortSpell' key would not fill it.
     */
    @SerializedName("shorSpell")
    private String ShorSpell;
    @SerializedName("spell")
    private String Spell;
    @SerializedName("YGBX")
    private boolean YGBX;
    @SerializedName("ZABX")
    private boolean ZABX;

    public int id;
    /**
     * Public and without a getter or setter, so code flips it directly. It is false unless set,
     * and toString leaves it out.
     */
    public  boolean isCheck;

    public String getFullName()
    {
        return this.FullName;
    }

    public int getHotOrderNo()
    {
        return this.HotOrderNo;
    }

    public int getId()
    {
        return this.id;
    }

    public int getLevel()
    {
        return this.Level;
    }

    public String getLicencePlatePrefix()
    {
        return this.LicencePlatePrefix;
    }

    public int getLoanRegionId()
    {
        return this.LoanRegionId;
    }

    public String getName()
    {
        return this.Name;
    }

    public int getRegionId()
    {
        return this.RegionId;
    }

    public String getShorSpell()
    {
        return this.ShorSpell;
    }

    public String getSpell()
    {
        return this.Spell;
    }

    public boolean isAIC()
    {
        return this.AIC;
    }

    public boolean isAXATP()
    {
        return this.AXATP;
    }

    public boolean isBOCI()
    {
        return this.BOCI;
    }

    public boolean isCCIC()
    {
        return this.CCIC;
    }

    public boolean isCIC()
    {
        return this.CIC;
    }

    public boolean isCLIC()
    {
        return this.CLIC;
    }

    public boolean isCPIC()
    {
        return this.CPIC;
    }

    public boolean isHotFlag()
    {
        return this.HotFlag;
    }

    public boolean isPAIC()
    {
        return this.PAIC;
    }

    public boolean isPICC()
    {
        return this.PICC;
    }

    public boolean isYGBX()
    {
        return this.YGBX;
    }

    public boolean isZABX()
    {
        return this.ZABX;
    }

    public void setAIC(boolean aic)
    {
        this.AIC = aic;
    }

    public void setAXATP(boolean axatp)
    {
        this.AXATP = axatp;
    }

    public void setBOCI(boolean boci)
    {
        this.BOCI = boci;
    }

    public void setCCIC(boolean ccic)
    {
        this.CCIC = ccic;
    }

    public void setCIC(boolean cic)
    {
        this.CIC = cic;
    }

    public void setCLIC(boolean clic)
    {
        this.CLIC = clic;
    }

    public void setCPIC(boolean cpic)
    {
        this.CPIC = cpic;
    }

    public void setFullName(String fullName)
    {
        this.FullName = fullName;
    }

    public void setHotFlag(boolean hotFlag)
    {
        this.HotFlag = hotFlag;
    }

    public void setHotOrderNo(int hotOrderNo)
    {
        this.HotOrderNo = hotOrderNo;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setLevel(int level)
    {
        this.Level = level;
    }

    public void setLicencePlatePrefix(String licencePlatePrefix)
    {
        this.LicencePlatePrefix = licencePlatePrefix;
    }

    public void setLoanRegionId(int loanRegionId)
    {
        this.LoanRegionId = loanRegionId;
    }

    public void setName(String name)
    {
        this.Name = name;
    }

    public void setPAIC(boolean paic)
    {
        this.PAIC = paic;
    }

    public void setPICC(boolean picc)
    {
        this.PICC = picc;
    }

    public void setRegionId(int regionId)
    {
        this.RegionId = regionId;
    }

    public void setShorSpell(String shorSpell)
    {
        this.ShorSpell = shorSpell;
    }

    public void setSpell(String spell)
    {
        this.Spell = spell;
    }

    public void setYGBX(boolean ygbx)
    {
        this.YGBX = ygbx;
    }

    public void setZABX(boolean zabx)
    {
        this.ZABX = zabx;
    }

    /**
     * Builds "RegionItem{...}" with string fields in single quotes and booleans as true or false.
     * HotOrderNo and isCheck are not included, and the flags appear in a different order from
     * their declarations. Example: id 0, RegionId 11, Name "X" and FullName null give
     * "RegionItem{id=0, RegionId=11, LoanRegionId=0, Name='X', FullName='null', ...}", because
     * concatenating a null String yields the text null.
     */
    public String toString() {
        return "RegionItem{" +
                "id=" + id +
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

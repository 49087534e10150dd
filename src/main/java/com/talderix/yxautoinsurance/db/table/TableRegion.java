/*
 * Describes the Region table: its column names, the CREATE_SQL script, and a row holder whose
 * getContentValues turns the fields into insert values keyed by those column names. RegionDbo uses
 * the constants to build its queries and depends on the column order in CREATE_SQL for its
 * positional reads.
 */
package com.talderix.yxautoinsurance.db.table;

import android.content.ContentValues;

public class TableRegion extends BaseTable {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "Region";

    /**
     * Integer region code; RegionDbo.getCountry prefix-matches it as text to find Level 3 rows
     * under a Level 2 region.
     */
    public static final String COL_REGION_ID = "RegionId";
    /**
     * Second integer code stored alongside RegionId; RegionDbo reads it at column position 2.
     */
    public static final String COL_LOAN_REGION_ID = "LoanRegionId";

    /**
     * 名称
     */
    public static final String COL_NAME = "Name";
    /**
     * 完整名称
     */
    public static final String COL_FULL_NAME = "FullName";

    /**
     * 所属区域级别：省-市-县
     */
    public static final String COL_LEVEL = "Level";
    /**
     * 拼音
     */
    public static final String COL_SPELL = "Spell";
    /**
     * 缩写
     */
    public static final String COL_SHORT_SPELL = "ShortSpell";
    /**
     * 车牌前缀
     */
    public static final String COL_LICENCE_PLATE_PREFIX = "LicencePlatePrefix";

    /**
     * 是否热门城市
     */
    public static final String COL_HOT_FLAG = "HotFlag";
    /**
     * Sort key for hot cities; RegionDbo.getHotCitys orders by it ascending.
     */
    public static final String COL_HOT_ID = "HotId";

    /**
     * 支持的保险公司，逗号分隔
     */
    public static final String COL_SUPPORTED_COMPANY = "SupportedCompany";

    /**
     * 建表脚本
     */
    public static final String CREATE_SQL = " Create table "
            + TABLE_NAME + "(id integer primary key autoincrement,"
            + COL_REGION_ID + " integer,"
            + COL_LOAN_REGION_ID + " integer,"
            + COL_NAME + " text,"
            + COL_FULL_NAME + " text,"
            + COL_LEVEL + " integer,"
            + COL_SPELL + " text,"
            + COL_SHORT_SPELL + " text,"
            + COL_LICENCE_PLATE_PREFIX + " text,"
            + COL_HOT_FLAG + " integer,"
            + COL_HOT_ID + " integer,"
            + COL_SUPPORTED_COMPANY + " text)";



    /**
     * Most fields are held as String even where the column is integer. Under SQLite's integer
     * affinity, numeric-looking text is stored as an integer.
     */
    private String regionId;
    private String loanRegionId;
    private String name;
    private String fullName;
    private String level;
    private String spell;
    private String shortSpell;
    private String licencePlatePrefix;
    private String hotFlag;
    /**
     * hotId alone is an int, so an unset value goes in as 0 rather than NULL.
     */
    private int hotId;
    private String supportedCompany;



    /**
     * Puts every column except id, which SQLite assigns through autoincrement. A null field is put
     * as null and stored as NULL.
     */
    @Override
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(COL_REGION_ID, regionId);
        cv.put(COL_LOAN_REGION_ID, loanRegionId);
        cv.put(COL_NAME, name);
        cv.put(COL_FULL_NAME, fullName);
        cv.put(COL_LEVEL, level);
        cv.put(COL_SPELL, spell);
        cv.put(COL_SHORT_SPELL, shortSpell);
        cv.put(COL_LICENCE_PLATE_PREFIX, licencePlatePrefix);
        cv.put(COL_SUPPORTED_COMPANY, supportedCompany);
        cv.put(COL_HOT_FLAG, hotFlag);
        cv.put(COL_HOT_ID, hotId);
        return cv;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getLoanRegionId() {
        return loanRegionId;
    }

    public void setLoanRegionId(String loanRegionId) {
        this.loanRegionId = loanRegionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public String getShortSpell() {
        return shortSpell;
    }

    public void setShortSpell(String shortSpell) {
        this.shortSpell = shortSpell;
    }

    public String getLicencePlatePrefix() {
        return licencePlatePrefix;
    }

    public void setLicencePlatePrefix(String licencePlatePrefix) {
        this.licencePlatePrefix = licencePlatePrefix;
    }

    public String getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    public String getSupportedCompany() {
        return supportedCompany;
    }

    public void setSupportedCompany(String supportedCompany) {
        this.supportedCompany = supportedCompany;
    }

    public int getHotId() {
        return hotId;
    }

    public void setHotId(int hotId) {
        this.hotId = hotId;
    }

}

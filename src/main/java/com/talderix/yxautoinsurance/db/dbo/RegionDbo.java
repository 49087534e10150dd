/*
 * Maps rows of the Region table to and from CityItemBean objects. Every query selects all columns
 * and converts each row through getRegionBeanByCursor, while insert goes the other way through
 * getContentValues. The two must agree on how the supported insurers are packed into one
 * comma-separated text column. Each public method gets the database from getDatabase and closes
 * its cursor and database before returning, so no state is held between calls. Most lookups
 * restrict Level to 2; getCountry restricts it to 3, and getCity applies no level filter.
 */
package com.talderix.yxautoinsurance.db.dbo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.db.table.TableRegion;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.utils.Tools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 具体表操作
 */

public class RegionDbo extends BaseDbo {


    /**
     * Returns every Level 2 row in table order, or an empty list when there are none.
     */
    public List<CityItemBean> getCites() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        Cursor cursor = sqLiteDatabase.query(TableRegion.TABLE_NAME, null, TableRegion.COL_LEVEL + "= 2", null, null, null, null);
        List<CityItemBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(getRegionBeanByCursor(cursor));
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Reads columns 0 to 9 by position, which relies on the query selecting all columns in the
     * order CREATE_SQL declares them: id, RegionId, LoanRegionId, Name, FullName, Level, Spell,
     * ShortSpell, LicencePlatePrefix, HotFlag. HotId and SupportedCompany are read by name.
     */
    private CityItemBean getRegionBeanByCursor(Cursor cursor) {
        CityItemBean regionBean = new CityItemBean();
        regionBean.id = cursor.getInt(0);
        regionBean.setRegionId(cursor.getInt(1));
        regionBean.setLoanRegionId(cursor.getInt(2));
        regionBean.setName(cursor.getString(3));
        regionBean.setFullName(cursor.getString(4));
        regionBean.setLevel(cursor.getInt(5));
        regionBean.setSpell(cursor.getString(6));
        regionBean.setShorSpell(cursor.getString(7));
        regionBean.setLicencePlatePrefix(cursor.getString(8));
        // Only a stored 1 counts as hot; 0 or any other value gives false.
        regionBean.setHotFlag(cursor.getInt(9) == 1);
        regionBean.setHotOrderNo(getColumnIntegerValue(cursor, TableRegion.COL_HOT_ID));
        String companySplitString = getColumnStringValue(cursor, TableRegion.COL_SUPPORTED_COMPANY);
        //存在逗号分割，故此处用正则安全
        String[] companys = companySplitString.split(COMPANY_REGEX);
        Set<String> company = new HashSet<>();
        for (String companyTmp : companys) {
            company.add(companyTmp);
        }
        // Each flag is true only when the enum constant's exact name appears among the pieces, and
        // unknown names are ignored.
        regionBean.setYGBX(company.contains(Insurer.YGBX.name()));
        regionBean.setCCIC(company.contains(Insurer.CCIC.name()));
        regionBean.setAXATP(company.contains(Insurer.AXATP.name()));
        regionBean.setPICC(company.contains(Insurer.PICC.name()));
        regionBean.setCPIC(company.contains(Insurer.CPIC.name()));
        regionBean.setPAIC(company.contains(Insurer.PAIC.name()));
        regionBean.setZABX(company.contains(Insurer.ZABX.name()));
        regionBean.setAIC(company.contains(Insurer.AIC.name()));
        regionBean.setBOCI(company.contains(Insurer.BOCI.name()));
        regionBean.setCLIC(company.contains(Insurer.CLIC.name()));
        regionBean.setCIC(company.contains(Insurer.CIC.name()));
        return regionBean;
    }

    /**
     * Inserts all beans in one transaction. The first insert returning -1 stops the loop and
     * leaves the transaction unmarked, so endTransaction rolls back every row already inserted and
     * false is returned. An exception also returns false after the finally block ends the
     * transaction. An empty list commits nothing and returns true.
     */
    public boolean insert(List<CityItemBean> regions) {
        boolean insert_status = true;
        SQLiteDatabase sqLiteDatabase = getDatabase();
        try {
            sqLiteDatabase.beginTransaction();
            for (CityItemBean cityItemBean : regions) {
                ContentValues cv = getContentValues(cityItemBean);
                if (sqLiteDatabase.insert(TableRegion.TABLE_NAME, null, cv) < 0) {
                    insert_status = false;
                    break;
                }
            }
            if (insert_status) {
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            if (null != sqLiteDatabase) {
                try {
                    sqLiteDatabase.endTransaction();
                    sqLiteDatabase.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        sqLiteDatabase.close();
        return insert_status;
    }

    /**
     * The row id is not put, so SQLite assigns it through autoincrement.
     */
    public ContentValues getContentValues(CityItemBean regionBean) {
        ContentValues cv = new ContentValues();
        cv.put(TableRegion.COL_REGION_ID, regionBean.getRegionId());
        cv.put(TableRegion.COL_LOAN_REGION_ID, regionBean.getLoanRegionId());
        cv.put(TableRegion.COL_NAME, regionBean.getName());
        cv.put(TableRegion.COL_FULL_NAME, regionBean.getFullName());
        cv.put(TableRegion.COL_LEVEL, regionBean.getLevel());
        cv.put(TableRegion.COL_SPELL, regionBean.getSpell());
        cv.put(TableRegion.COL_SHORT_SPELL, regionBean.getShorSpell());
        cv.put(TableRegion.COL_LICENCE_PLATE_PREFIX, regionBean.getLicencePlatePrefix());
        cv.put(TableRegion.COL_HOT_FLAG, regionBean.isHotFlag() ? 1 : 0);
        cv.put(TableRegion.COL_HOT_ID, regionBean.getHotOrderNo());
        // Each selected insurer name is followed by a comma, in fixed enum order. For example,
        // YGBX and PICC set gives "YGBX,PICC,", and none set stores an empty string.
        // getRegionBeanByCursor splits this back on COMPANY_REGEX.
        String company = "";
        company += regionBean.isYGBX() ? Insurer.YGBX.name() + "," : "";
        company += regionBean.isCCIC() ? Insurer.CCIC.name() + "," : "";
        company += regionBean.isAXATP() ? Insurer.AXATP.name() + "," : "";
        company += regionBean.isPICC() ? Insurer.PICC.name() + "," : "";
        company += regionBean.isCPIC() ? Insurer.CPIC.name() + "," : "";
        company += regionBean.isPAIC() ? Insurer.PAIC.name() + "," : "";
        company += regionBean.isZABX() ? Insurer.ZABX.name() + "," : "";
        company += regionBean.isAIC() ? Insurer.AIC.name() + "," : "";
        company += regionBean.isBOCI() ? Insurer.BOCI.name() + "," : "";
        company += regionBean.isCLIC() ? Insurer.CLIC.name() + "," : "";
        company += regionBean.isCIC() ? Insurer.CIC.name() + "," : "";
        cv.put(TableRegion.COL_SUPPORTED_COMPANY, company);
        return cv;
    }

    /**
     * Looks up a Level 2 row whose Name equals the argument exactly and converts the first match.
     * With no match it returns a freshly constructed CityItemBean.
     */
    public CityItemBean getCityCode(String city) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        Cursor cursor = sqLiteDatabase.query(TableRegion.TABLE_NAME, null, TableRegion.COL_NAME + "= ? and " + TableRegion.COL_LEVEL + " =2", new String[]{String.valueOf(city)}, null, null, null);
        CityItemBean regionBean;
        if (cursor != null && cursor.moveToNext()) {
            regionBean = (getRegionBeanByCursor(cursor));
            cursor.close();
            sqLiteDatabase.close();
        } else {
            cursor.close();
            sqLiteDatabase.close();
            regionBean = (new CityItemBean());
        }
        return regionBean;
    }

    //根据区域value找省份

    public CityItemBean getProvince(String value) {
        // Matches on RegionId and Level 2. The loop overwrites the bean on each row, so the last
        // matching row wins; with no match the freshly constructed bean is returned.
        SQLiteDatabase db = getDatabase();
        CityItemBean cytItemBean = new CityItemBean();
        Cursor c = db.query(TableRegion.TABLE_NAME, null, TableRegion.COL_REGION_ID + "= ? and " + TableRegion.COL_LEVEL + "= 2", new String[]{String.valueOf(value)}, null, null, null);
        if (c != null)
            while (c.moveToNext()) {
                cytItemBean = getRegionBeanByCursor(c);
            }
        c.close();
        db.close();
        return cytItemBean;
    }

    /**
     * 根据区域regionId查询关联城市实体信息
     *
     * @param regionId
     * @return 返回城市检索对象
     */
    public CityItemBean getCity(String regionId) {
        // Same pattern as getProvince but with no Level filter, so a matching row of any level may
        // be returned, and the last matching row wins.
        SQLiteDatabase db = getDatabase();
        CityItemBean cytItemBean = new CityItemBean();
        Cursor c = db.query(TableRegion.TABLE_NAME, null, TableRegion.COL_REGION_ID + "= ?", new String[]{String.valueOf(regionId)}, null, null, null);
        if (c != null)
            while (c.moveToNext()) {
                cytItemBean = getRegionBeanByCursor(c);
            }
        c.close();
        db.close();
        return cytItemBean;
    }

    public List<CityItemBean> getSearchCitys(String city) {
        SQLiteDatabase db = getDatabase();
        List<CityItemBean> items = new ArrayList<>();
        Cursor c = null;
        // Tools.isLetter decides which columns the prefix is compared against.
        if (Tools.isLetter(city)) {
            // The level 2 filter covers both the Spell and the ShortSpell match. The input is a
            // LIKE prefix, so % or _ in it act as wildcards.
            c = db.query(TableRegion.TABLE_NAME, null, "(" + TableRegion.COL_SPELL + " like ? or " + TableRegion.COL_SHORT_SPELL + " like ?) and " + TableRegion.COL_LEVEL + "= 2", new String[]{city + "%", city + "%"}, null, null, null);
        } else {
            // Otherwise the input is matched as a Name prefix among Level 2 rows, with the same
            // wildcard behaviour.
            c = db.query(TableRegion.TABLE_NAME, null, TableRegion.COL_NAME + " like ? and " + TableRegion.COL_LEVEL + "= 2", new String[]{city + "%"}, null, null, null);
        }
        if (c != null) {
            while (c.moveToNext()) {
                items.add(getRegionBeanByCursor(c));
            }
        }
        c.close();
        db.close();
        return items;
    }

    /**
     * Returns Level 2 rows with HotFlag 1, ordered by HotId ascending.
     */
    public List<CityItemBean> getHotCitys() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        Cursor cursor = sqLiteDatabase.query(TableRegion.TABLE_NAME, null, TableRegion.COL_HOT_FLAG + "= 1 and " + TableRegion.COL_LEVEL + " =2", null, null, null, TableRegion.COL_HOT_ID + " asc");
        List<CityItemBean> hotCitys = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Keeps only the first 15 rows in HotId order; later rows are still iterated but
            // discarded.
            if (hotCitys.size() < 15)
                hotCitys.add(getRegionBeanByCursor(cursor));
        }
        cursor.close();
        sqLiteDatabase.close();
        return hotCitys;
    }

    /**
     * Removes every row but keeps the table, so insert can repopulate it from scratch.
     */
    public void deleteTab() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        sqLiteDatabase.execSQL("delete from " + TableRegion.TABLE_NAME);
        sqLiteDatabase.close();
    }

    /**
     * Returns Level 3 rows whose RegionId starts with the first four characters of city_id; e.g.
     * "110100" gives the pattern "1101%". LIKE compares the integer RegionId as text. city_id must
     * have at least four characters, or substring throws StringIndexOutOfBoundsException.
     */
    public List<CityItemBean> getCountry(String city_id) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        Cursor cursor = sqLiteDatabase.query(TableRegion.TABLE_NAME, null, TableRegion.COL_REGION_ID + " like ? and " + TableRegion.COL_LEVEL + " = 3", new String[]{city_id.substring(0, 4) + "%"}, null, null, null);
        List<CityItemBean> countrys = new ArrayList<>();
        while (cursor.moveToNext()) {
            countrys.add(getRegionBeanByCursor(cursor));
        }
        cursor.close();
        sqLiteDatabase.close();
        return countrys;
    }

    /**
     * A comma has no special meaning in a regular expression, so split treats it literally.
     */
    private static String COMPANY_REGEX = ",";


}

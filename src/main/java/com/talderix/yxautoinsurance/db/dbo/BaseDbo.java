/*
 * Base for table access classes: supplies the writable database from the YxASQLiteHelper singleton
 * and reads cursor values by column name rather than by position.
 */
package com.talderix.yxautoinsurance.db.dbo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talderix.yxautoinsurance.db.YxASQLiteHelper;

/**
 * Description:数据库基类
 */
public class BaseDbo {

    public SQLiteDatabase getDatabase() {

        return YxASQLiteHelper.getInstance().getWritableDatabase();
    }

    public String getColumnStringValue(Cursor cursor, String columnName) {
        // The name must be a column the cursor selected, because otherwise getColumnIndex yields
        // -1.
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    public int getColumnIntegerValue(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }
}

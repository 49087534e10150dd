/*
 * Process-wide SQLite helper for the app database, which holds the region table. init builds the
 * single instance from the application context, and getInstance returns it (null before init).
 * Creation and upgrade are delegated to an inner listener. Creation runs the table's create SQL,
 * and any version change drops the region table and recreates it.
 */
package com.talderix.yxautoinsurance.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talderix.yxautoinsurance.db.callback.OnDatabaseChangedListener;
import com.talderix.yxautoinsurance.db.table.TableRegion;

/**
 * 本地数据库：保存城市区域表。由 Application 调用 init 后，getInstance 才可用。
 */
public class YxASQLiteHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "yxautoinsurance.db";
    private static final int DB_VERSION = 1;
    private static YxASQLiteHelper instance;

    private final OnDatabaseChangedListener listener = new OnDatabaseChangedListener() {
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(TableRegion.CREATE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The upgrade discards stored regions rather than migrating them, so raising
            // DB_VERSION empties the table.
            db.execSQL("drop table if exists " + TableRegion.TABLE_NAME);
            onCreate(db);
        }
    };

    private YxASQLiteHelper(Context context) {
        // Uses the application context, so the singleton holds no reference to a short-lived
        // activity.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    /**
     * Each call replaces the instance. It is synchronized with getInstance, so readers see the
     * latest one.
     */
    public static synchronized void init(Context context) {
        instance = new YxASQLiteHelper(context);
    }

    public static synchronized YxASQLiteHelper getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        listener.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        listener.onUpgrade(db, oldVersion, newVersion);
    }
}

/*
 * Callback contract for reacting to SQLite schema creation and to version upgrades of a database.
 */
package com.talderix.yxautoinsurance.db.callback;

import android.database.sqlite.SQLiteDatabase;

public interface OnDatabaseChangedListener {
    void onCreate(SQLiteDatabase db);
    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}

/*
 * Base for table row objects; each one turns its row into ContentValues for database writes.
 */
package com.talderix.yxautoinsurance.db.table;

import android.content.ContentValues;

/**
 * 表基类：每张表把一行数据转成 ContentValues
 */
public abstract class BaseTable {

    public abstract ContentValues getContentValues();
}

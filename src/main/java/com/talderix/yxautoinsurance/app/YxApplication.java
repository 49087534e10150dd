/*
 * Creates the database helper once at application start, so later getInstance calls return it.
 */
package com.talderix.yxautoinsurance.app;

import android.app.Application;

import com.talderix.yxautoinsurance.db.YxASQLiteHelper;

/**
 * 应用入口：初始化本地数据库
 */
public class YxApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YxASQLiteHelper.init(this);
    }
}

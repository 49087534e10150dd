package com.talderix.android.api;

public class ApiSettings {
    // 输出调试信息
    public static final boolean IS_DEBUG_MODE = true;

    public static final String BASE_URL = "http://192.168.154.242:8188/v1/";


}

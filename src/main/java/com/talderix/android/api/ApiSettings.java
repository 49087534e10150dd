package com.talderix.android.api;

public class ApiSettings {
    // 输出调试信息
    public static final boolean IS_DEBUG_MODE = false;

    // The yx.api.host setting (e.g. http://127.0.0.1:8080) points the client at another server.
    public static final String BASE_URL = System.getProperty("yx.api.host", "http://192.168.154.242:8188") + "/v1/";


}

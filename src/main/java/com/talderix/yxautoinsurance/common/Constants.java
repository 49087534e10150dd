package com.talderix.yxautoinsurance.common;

/**
 * 全局常量
 */
public class Constants {

    /**
     * 调试开关：打开时 Logger 输出日志并写入日志文件
     */
    public static boolean DEBUG = false;
}

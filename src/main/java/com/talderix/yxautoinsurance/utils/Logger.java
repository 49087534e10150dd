/*
 * Sends each message to logcat and also appends it, with a timestamp, to log.txt on external
 * storage, but only while the debug flag copied from Constants is true. Each call opens the file,
 * appends to it and closes it through IOStreamUtil. The tag goes to logcat only and is not written
 * to the file.
 */
package com.talderix.yxautoinsurance.utils;

import android.util.Log;

import com.talderix.yxautoinsurance.common.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 输出Log，并把带时间的Log保存到SD卡
 */
public class Logger {
    /** 是否打印调试日志 */
    private static boolean DEBUGABLE = Constants.DEBUG;

    /** 是否保存日志 */
    private static final boolean SAVE_LOG_FILE = true;


    public static void v(String tag, String msg) {
        if (DEBUGABLE) {
            saveFile(msg);
            Log.v(tag, msg);
        }
    }


    public static void d(String tag, String msg) {
        if (DEBUGABLE) {
            saveFile(msg);
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUGABLE) {
            saveFile(msg);
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUGABLE) {
            saveFile(msg);
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUGABLE) {
            saveFile(msg);
            Log.e(tag, msg);
        }
    }

    /**
     * 把打印日志保存到文件
     *
     * @param msg
     */
    private static void saveFile(String msg)
    {
        // Each file entry is a newline, six dashes, the time as yyyy-MM-dd HH:mm:ss, six dashes,
        // another newline and then the message.
        if (SAVE_LOG_FILE)
        {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String log = "\n------" + time + "------\n" + msg;

            // When external storage is unusable, the entry is dropped and only an error line goes
            // to logcat.
            if (!Tools.checkExternalStorageState())
            {
                Log.e("1122", "LogPrinter/saveFile/ExternalStorageState is unusable");
            }
            else
            {
                String filePath = Tools.getInsuranceStoragePath();
                String fileName = "log.txt";

                // Append mode keeps earlier entries, and I/O failures are printed inside
                // IOStreamUtil without reaching the caller.
                IOStreamUtil.saveFile(log.getBytes(), filePath, fileName, true);
            }
        }
    }
}

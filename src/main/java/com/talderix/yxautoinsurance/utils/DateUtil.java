/*
 * Formats the current time or a given epoch-millisecond timestamp with a caller's pattern. It also
 * parses a year-month-day string written with Chinese unit characters back to epoch milliseconds.
 * Each call builds its own formatter, so the methods share no state.
 */
package com.talderix.yxautoinsurance.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtil {
    public static String getCurrentTime() {
        return getCurrentTime("yyyy-MM-dd");
    }

    public static String getCurrentTime(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);//在不同的情况下传入参数即可
        return sdf.format(System.currentTimeMillis());
    }

    public static String getSimpleDate(String pattern, long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // Starts as now, so a string that fails to parse returns the current time instead of
        // throwing.
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}

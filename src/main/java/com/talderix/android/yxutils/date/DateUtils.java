/*
 * Converts between Date and text using a caller-given pattern and the Chinese locale. Each call
 * builds a new SimpleDateFormat, so no formatter instance is shared across threads.
 */
package com.talderix.android.yxutils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串互转
 */
public class DateUtils {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按 pattern 解析整个字符串，为空或格式不符时返回 null
     */
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing: an out-of-range field such as month 13 makes parse throw, and this
        // method returns null instead of rolling the date over.
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}

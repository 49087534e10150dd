/*
 * Checks mobile numbers, Chinese names, ID card numbers and email addresses, each by matching a
 * regex against the whole string. The ID card check goes further: once the pattern matches, it
 * reads the birth date from fixed positions, rejects impossible dates through daysOf, and verifies
 * the last character as a weighted checksum.
 */
package com.talderix.android.yxutils.validate;

import java.util.regex.Pattern;

/**
 * 手机号、中文姓名、身份证号、邮箱的格式校验；null 一律不通过
 */
public class ValidateUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,30}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * One weight for each of the first 17 digits, used in the weighted sum inside isIdCard.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CHARS = "10X98765432";

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /** 2-30 个中文字符（可含间隔号·） */
    public static boolean isChineseName(String text) {
        return text != null && CHINESE_NAME.matcher(text).matches();
    }

    /** 18 位居民身份证号：出生日期有效，末位校验码正确（X 不区分大小写） */
    public static boolean isIdCard(String text) {
        if (text == null || !ID_CARD.matcher(text).matches()) {
            return false;
        }
        // The pattern guarantees digits in the first 17 positions, so these parseInt calls cannot
        // fail. Positions 6-9 hold the year, 10-11 the month and 12-13 the day.
        int year = Integer.parseInt(text.substring(6, 10));
        int month = Integer.parseInt(text.substring(10, 12));
        int day = Integer.parseInt(text.substring(12, 14));
        if (year < 1900 || month < 1 || month > 12 || day < 1 || day > daysOf(year, month)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Example: a weighted sum of 189 gives 189 % 11 = 2, which selects 'X', so the last
        // character must be X or x.
        return ID_CHECK_CHARS.charAt(sum % 11) == Character.toUpperCase(text.charAt(17));
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    private static int daysOf(int year, int month) {
        if (month == 2) {
            // Gregorian leap rule: year 2000 gives February 29 days, while year 1900 gives 28.
            return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
        }
        return month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }
}

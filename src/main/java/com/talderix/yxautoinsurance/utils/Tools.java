/*
 * Collects shared helpers: building the header map sent with requests, creating app folders on
 * external storage, checking user input against precompiled patterns, and formatting money. Every
 * validator returns false for null before matching. Each pattern is anchored, so the whole string
 * must fit.
 */
package com.talderix.yxautoinsurance.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.talderix.yxautoinsurance.db.dbo.RegionDbo;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 通用工具：请求头、存储路径、输入校验、金额格式化
 */
public class Tools {

    /** 车牌号，或未上牌新车的"前缀*"（直辖市的前缀没有字母，如"京*"） */
    private static final Pattern CAR_NUMBER = Pattern.compile(
            "^[\u4e00-\u9fa5]([A-Z]?\\*|[A-Z][A-Z0-9]{5,6})$");
    /**
     * Two to fifteen characters, each a CJK ideograph or the middle dot used in transliterated
     * names.
     */
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\u4e00-\u9fa5·]{2,15}$");
    /**
     * A letter at both ends with 2-28 letters, spaces or dots between them, so 4-30 characters in
     * all.
     */
    private static final Pattern ENGLISH_NAME = Pattern.compile("^[A-Za-z][A-Za-z .]{2,28}[A-Za-z]$");
    /**
     * Eleven digits, starting with 1, with a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Uppercase only, so lower-case frame numbers do not match.
     */
    private static final Pattern CAR_FRAME = Pattern.compile("^[A-HJ-NPR-Z0-9]{17}$");
    private static final Pattern ENGINE = Pattern.compile("^[A-Za-z0-9]{4,16}$");
    /**
     * Fifteen digits, or seventeen digits plus a final digit or X; only the form is checked, not
     * the check digit.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern LETTER = Pattern.compile("^[A-Za-z]+$");

    /**
     * 每个请求都带的头信息
     */
    public static Map<String, Object> getHeaders(Context context) {
        // The values are of mixed types (the timestamp is a Long), hence the Object map.
        Map<String, Object> headers = new HashMap<>();
        headers.put("Authorization", UserInfoStorageManager.instance().getUserId(context));
        headers.put("DeviceType", "Android");
        headers.put("DeviceVersion", Build.VERSION.RELEASE);
        headers.put("ClientVersion", getVersionName(context));
        headers.put("Ts", System.currentTimeMillis());
        headers.put("UserID", UserInfoStorageManager.instance().getUserId(context));
        // The chosen city is stored by name; the header carries its region id.
        String city = UserInfoStorageManager.instance().getChooseCity(context);
        // When no city is chosen, CityId is sent as an empty string rather than being left out.
        headers.put("CityId", TextUtils.isEmpty(city) ? "" : new RegionDbo().getCityCode(city).getRegionId());
        headers.put("DeviceIdentifier", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        headers.put("AppChannel", ManifestUtil.getChannel(context));
        headers.put("DeviceModel", Build.MODEL);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the header is "NONE"; otherwise it is the type name from
        // NetworkInfo, such as "WIFI" or "MOBILE".
        headers.put("NetworkStatus", info == null ? "NONE" : info.getTypeName());
        return headers;
    }

    /**
     * 本应用的版本名
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            // Any lookup failure gives an empty version rather than an exception, so the header
            // map can always be built.
            return "";
        }
    }

    public static boolean checkExternalStorageState() {
        // True only for read-write media; read-only storage reports a different state and gives
        // false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 应用在外部存储上的目录（日志）
     */
    public static String getInsuranceStoragePath() {
        return getDir("yxautoinsurance");
    }

    /**
     * 拍照图片的目录，在 FileProvider 的路径内
     */
    public static String getManeStoragePath() {
        return getDir("yxautoinsurance" + File.separator + "image");
    }

    private static String getDir(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        // Creates the whole folder chain when it is absent; the absolute path is returned either
        // way.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 车牌号：省份简称 + 字母 + 5到6位字母数字；未上牌车为省份简称 + 字母 + "*"
     */
    public static boolean isCarNumber(String carNumber) {
        // Accepts one CJK character followed by either an optional capital and "*" for a car
        // without plates, or a capital plus five or six capitals or digits.
        return carNumber != null && CAR_NUMBER.matcher(carNumber).matches();
    }

    /**
     * 姓名：2-15个中文字符（英文4-30）
     */
    public static boolean isOwnerName(String name) {
        return name != null && (CHINESE_NAME.matcher(name).matches() || ENGLISH_NAME.matcher(name).matches());
    }

    public static boolean isMobilePhoneNumberValid(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * 车架号：17位字母数字，不含 I、O、Q
     */
    public static boolean isCarFrameNumber(String carFrame) {
        return carFrame != null && CAR_FRAME.matcher(carFrame).matches();
    }

    public static boolean isEngineNumber(String engineNumber) {
        return engineNumber != null && ENGINE.matcher(engineNumber).matches();
    }

    public static boolean isIDcard(String id) {
        return id != null && ID_CARD.matcher(id).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isLetter(String text) {
        return text != null && LETTER.matcher(text).matches();
    }

    /**
     * 金额保留 scale 位小数，roundingMode 同 BigDecimal.ROUND_*
     */
    public static String round(BigDecimal value, int scale, int roundingMode) {
        if (value == null) {
            return "0";
        }
        // For example, 12.345 with scale 2 and ROUND_HALF_UP gives "12.35". toPlainString keeps
        // very large or small values out of exponent notation.
        return value.setScale(scale, roundingMode).toPlainString();
    }
}

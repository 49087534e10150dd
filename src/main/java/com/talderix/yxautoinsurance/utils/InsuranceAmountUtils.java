/*
 * Converts coverage amount labels, written with the Chinese units for ten thousand and thousand,
 * into plain digit strings for requests, and converts a numeric amount back into its label. The
 * two methods are near inverses: the per-seat label 2万*座 becomes 20000, and getZuoString turns
 * 20000 back into 2万 without the per-seat suffix. Input that matches nothing gives an empty string
 * in both directions.
 */
package com.talderix.yxautoinsurance.utils;

public class InsuranceAmountUtils {
    /**
     * 将汉字转化成数字用来接口传值
     *
     * @param amount
     * @return
     */
    public static String getString(String amount) {
        // Matching is exact string equality, so extra spaces or a different unit form return the
        // empty string; a null amount throws NullPointerException.
        if (amount.equals("5万")) {
            return "50000";
        } else if (amount.equals("10万")) {
            return "100000";
        } else if (amount.equals("15万")) {
            return "150000";
        } else if (amount.equals("20万")) {
            return "200000";
        } else if (amount.equals("25万")) {
            return "250000";
        } else if (amount.equals("30万")) {
            return "300000";
        } else if (amount.equals("50万")) {
            return "500000";
        } else if (amount.equals("100万")) {
            return "1000000";
        } else if (amount.equals("150万")) {
            return "1500000";
        } else if (amount.equals("200万")) {
            return "2000000";
        } else if (amount.equals("2千")) {
            return "2000";
        } else if (amount.equals("5千")) {
            return "5000";
        } else if (amount.equals("1万")) {
            return "10000";
        }  else if (amount.equals("1万*座")) {
            return "10000";
        }else if (amount.equals("2万*座")) {
            return "20000";
        }else if (amount.equals("3万*座")) {
            return "30000";
        }else if (amount.equals("5万*座")) {
            return "50000";
        }else if (amount.equals("10万*座")) {
            return "100000";
        }else if (amount.equals("30万*座")) {
            return "300000";
        }
        // An unknown label is signalled by an empty string, not null.
        return "";
    }

    public static String getZuoString(String amount) {
        // Parsing to double lets 20000 and 20000.0 reach the same branch; a non-numeric string
        // throws NumberFormatException.
        double amountValue = Double.parseDouble(amount);
        // The result never carries the per-seat suffix, so 10000, whether it came from 1万 or from
        // 1万*座, comes back as 1万.
        if (amountValue == 20000) {
            return "2万";
        }else if (amountValue == 30000) {
            return "3万";
        }else if (amountValue == 50000) {
            return "5万";
        }else if (amountValue == 100000) {
            return "10万";
        }else if (amountValue == 50000) {
            return "5万";
        } else if (amountValue == 100000) {
            return "10万";
        } else if (amountValue == 150000) {
            return "15万";
        } else if (amountValue == 200000) {
            return "20万";
        } else if (amountValue == 250000) {
            return "25万";
        } else if (amountValue == 300000) {
            return "30万";
        } else if (amountValue == 500000) {
            return "50万";
        } else if (amountValue == 1000000) {
            return "100万";
        } else if (amountValue == 1500000) {
            return "150万";
        } else if (amountValue == 2000000) {
            return "200万";
        } else if (amountValue == 2000) {
            return "2千";
        } else if (amountValue == 5000) {
            return "5千";
        } else if (amountValue == 10000) {
            return  "1万";
        }
        return "";
    }
}

/*
 * Masks part of a string for display by overwriting a character range with asterisks while keeping
 * its length.
 */
package com.talderix.yxautoinsurance.utils;

/**
 * 显示用的文字处理
 */
public class TextFormatUtils {

    /**
     * 把 [start, end) 位置的字符换成 *，如 maskText("13812345678", 3, 7) 得 "138****5678"；
     * 超出文字长度的部分不处理，null 原样返回
     */
    public static String maskText(String text, int start, int end) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text);
        // The range is clamped to the text: maskText("abc", -1, 10) gives "***", and start >= end
        // changes nothing.
        for (int i = Math.max(0, start); i < Math.min(end, text.length()); i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }
}

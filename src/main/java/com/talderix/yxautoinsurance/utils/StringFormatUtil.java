/*
 * Builds a coloured copy of a text for search highlighting. Construct it with the text, keyword
 * and colour id, call fillColor, then read getResult. Matching is done on lower-cased copies while
 * spans go on the original text, so the displayed case is kept.
 */
package com.talderix.yxautoinsurance.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 把整段文字中与关键字相同的部分（不区分大小写）标成指定颜色，用于搜索结果高亮。
 */
public class StringFormatUtil {
    private Context context;
    private String wholeStr;
    private String highlightStr;
    private int colorResId;
    /**
     * Stays null until fillColor finds at least one match.
     */
    private SpannableStringBuilder result;

    /**
     * @param colorResId 颜色资源 id，如 R.color.color_E9474D
     */
    public StringFormatUtil(Context context, String wholeStr, String highlightStr, int colorResId) {
        this.context = context;
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
        this.colorResId = colorResId;
    }

    /*** 标色；关键字为空或不在整段文字中时 getResult() 返回 null **/
    public StringFormatUtil fillColor() {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(highlightStr)) {
            return this;
        }
        String whole = wholeStr.toLowerCase();
        String key = highlightStr.toLowerCase();
        int start = whole.indexOf(key);
        if (start < 0) {
            return this;
        }
        int color = ContextCompat.getColor(context, colorResId);
        result = new SpannableStringBuilder(wholeStr);
        while (start >= 0) {
            // A new span object is needed per match, since setting the same span again on a
            // Spannable moves it instead of adding another.
            result.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap: key "aa" in "aaaa"
            // colours positions 0-1 and 2-3.
            start = whole.indexOf(key, start + key.length());
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        return result;
    }
}

/*
 * Single-line EditText that keeps its text to upper-case letters and digits. It removes other
 * typed characters and upper-cases the whole text when a lower-case letter is typed. It watches
 * itself as a TextWatcher; the setText calls inside onTextChanged fire the watcher again, which
 * then finds only valid upper-case text and stops. After each change, text that
 * Tools.isCarFrameNumber accepts triggers requestNetFind on the view set by setiCarFrameNuberView.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talderix.yxautoinsurance.ui.activity.message.iview.ICarFrameNuberView;
import com.talderix.yxautoinsurance.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberLetterEditext extends EditText implements TextWatcher {
    private ICarFrameNuberView iCarFrameNuberView;
    private int index = 0;

    public NumberLetterEditext(Context context) {
        super(context);
        init();
    }

    public void setiCarFrameNuberView(ICarFrameNuberView iCarFrameNuberView) {
        this.iCarFrameNuberView = iCarFrameNuberView;
    }

    public NumberLetterEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberLetterEditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(this);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * 是否是字母和数字
     * 字母包含   a~z A~Z
     * 数字包含  0~9
     *
     * @param textStr 需要判断的字符串
     * @return
     */
    public boolean isNumberLetter(String textStr) {
        // The pattern needs at least one character, so an empty string fails.
        String validationStr = "^[A-Za-z0-9]+$";
        Pattern p = Pattern.compile(validationStr);
        Matcher m = p.matcher(textStr);
        return m.matches();
    }

    /**
     * 判断是否是小写字母
     *
     * @param textStr 需要判断的字符串
     * @return
     */
    public boolean isLetter(String textStr) {
        // The star allows an empty match, so an empty string counts as lower-case.
        String validationStr = "[a-z]*";
        Pattern p = Pattern.compile(validationStr);
        Matcher m = p.matcher(textStr);
        return m.matches();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = s + "";
        // Text containing * is left as it is, with no filtering or upper-casing.
        if (content.contains("*")) {
            return;
        }
        //判断是否是输入形为
        if (count > 0) {
            // Only the first inserted character is tested. Typing - at start 2 into AB gives AB-,
            // which is reset to AB with the cursor at 2.
            String letter = content.substring(start, start + 1);
            if (!isNumberLetter(letter)) {
                //不是字母或者数字
                setText((content.substring(0, start) + content.substring(start + count)).toUpperCase());
                setSelection(content.substring(0, start).length());
            } else {
                //判断是不是小写
                if (isLetter(letter)) {
                    //转换为大写
                    content = content.toUpperCase();
                    setText(content);
                    //重新设置光标位置
                    if (start >= content.length()) {
                        setSelection(content.length());
                    } else {
                        setSelection(start + 1);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s + "";
        if (Tools.isCarFrameNumber(content)) {
            if (iCarFrameNuberView != null) {
                iCarFrameNuberView.requestNetFind();
            }
        }
    }
}

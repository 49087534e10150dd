/*
 * Single-line EditText that accepts only letters and digits, keeping their case. It listens to its
 * own changes. When a typed character is not a letter or digit, it rewrites the text without the
 * inserted run; that setText fires the listener again, which then accepts the shortened text. The
 * ICarFrameNuberView given to setiCarFrameNuberView is only stored.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talderix.yxautoinsurance.ui.activity.message.iview.ICarFrameNuberView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberLetterNoUpCaseEditext extends EditText implements TextWatcher {
    private ICarFrameNuberView iCarFrameNuberView;
    private int index = 0;

    public NumberLetterNoUpCaseEditext(Context context) {
        super(context);
        init();
    }

    public void setiCarFrameNuberView(ICarFrameNuberView iCarFrameNuberView) {
        this.iCarFrameNuberView = iCarFrameNuberView;
    }

    public NumberLetterNoUpCaseEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberLetterNoUpCaseEditext(Context context, AttributeSet attrs, int defStyleAttr) {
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
        //判断是否是输入形为
        if (count > 0) {
            // Only the first inserted character is checked, and on failure the whole run of count
            // characters is removed. Pasting -ab at start 0 into XY drops all three and leaves XY.
            String letter = content.substring(start, start + 1);
            if (!isNumberLetter(letter)) {
                //不是字母或者数字
                setText(content.substring(0, start) + content.substring(start + count));
                // content.substring(0, start).length() equals start, so the cursor lands where the
                // rejected input began.
                setSelection(content.substring(0, start).length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

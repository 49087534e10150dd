/*
 * Keeps typed input upper-case and filtered: a lowercase ASCII letter upper-cases the whole text,
 * and past position 0 a character that is not a CJK ideograph, digit or uppercase letter is
 * removed. Every constructor runs init, which registers the view as its own TextWatcher and makes
 * it single-line with a next-field keyboard action. Only onTextChanged does any work.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CapitalLettersEditext extends EditText implements TextWatcher {
    private boolean isFirst=true;
    public CapitalLettersEditext(Context context) {
        super(context);
        init();
    }

    public CapitalLettersEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CapitalLettersEditext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Because the view watches itself, each setText in onTextChanged re-enters it with start
        // 0; the text is upper-case by then, so no branch fires a second time.
        addTextChangedListener(this);
        this.setSingleLine(true);
        this.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * 判断是否为小写字母
     * @return 是否为小写字母
     */
    public boolean isLetter(String textStr) {
        // Matches zero or more ASCII a–z, so an empty string also matches, while Chinese
        // characters, digits and symbols do not.
        String validationStr = "[a-z]*";
        Pattern p = Pattern.compile(validationStr);
        Matcher m = p.matcher(textStr);
        return  m.matches();
    }

    /**
     * 只允许汉字、数字和大写字母
     * @return
     */
    public boolean isChinese(String textStr) {
        // The pattern lists ideographs, then digits, then uppercase letters, but for the single
        // character passed in it accepts any one of the three kinds: "5" and "B" pass, "-" fails.
        String validationStr = "[\u4e00-\u9fa5]*"+"[0-9]*"+"[A-Z]*";
        Pattern p = Pattern.compile(validationStr);
        Matcher m = p.matcher(textStr);
        return  m.matches();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = s + "";
        if (count > 0) {
            // Only the first inserted character is checked, so a multi-character paste is kept or
            // dropped on that one character.
            String letter = content.substring(start, start + 1);
            if (isLetter(letter)&&start!=0) {
                // Example: with "AB" in the field, typing "c" gives s "ABc" and start 2; the text
                // becomes "ABC" with the cursor at 3.
                content = content.substring(0, start).toUpperCase() + letter.toUpperCase() + content.substring(start + 1).toUpperCase();
                setText(content.toUpperCase());
                if (start >= content.length()) {
                    // 如果起始位置超出新的输入框则移动光标到最末尾
                    setSelection(content.length());
                } else {
                    // 如果起始位置未超出新的输入框则移动光标到原来位置加1，即当未插入任何字符之前的位置
                    setSelection(start + 1);
                }
            }else if(!isChinese(letter)&&start!=0){
                // A rejected insertion is dropped and the cursor stays where it was made.
                setText((content.substring(0,start)+content.substring(start+count)).toUpperCase());
                setSelection(start);
            }else if(isLetter(letter)&&start==0){
                // A lowercase letter typed at position 0 upper-cases the whole text; the cursor
                // goes after the inserted characters.
                content=content.toUpperCase();
                setText(content.toUpperCase());
                setSelection(count);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}

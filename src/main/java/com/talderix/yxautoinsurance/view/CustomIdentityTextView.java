/*
 * Formats an ID-number field as the user types. afterTextChanged rewrites the text into groups and
 * restores the cursor. Each touch release asks the attached IdentifyView to show its keypad.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.talderix.yxautoinsurance.ui.activity.message.iview.IdentifyView;

/**
 * 身份证号输入框：按 6-8-4 分组显示（如 "110101 19900101 1234"），getID() 返回去掉空格的号码。
 * 点击时不弹系统键盘，而是通过 IdentifyView 打开界面里的身份证小键盘。
 */
public class CustomIdentityTextView extends EditText implements TextWatcher {
    private IdentifyView identifyView;
    /**
     * Set while this view rewrites its own text, so the afterTextChanged call that the rewrite
     * triggers returns at once.
     */
    private boolean isFormatting;

    public CustomIdentityTextView(Context context) {
        super(context);
        init();
    }

    public CustomIdentityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomIdentityTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setSingleLine(true);
        addTextChangedListener(this);
    }

    public void setIdentifyView(IdentifyView identifyView) {
        this.identifyView = identifyView;
    }

    /**
     * 去掉分组空格后的号码
     */
    public String getID() {
        return getText().toString().replace(" ", "");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Normal EditText handling runs first, so focus and cursor placement still happen before
        // the keypad request.
        boolean result = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && identifyView != null) {
            identifyView.showIdentifyKeyboard();
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 第 6 位和第 14 位数字后面、且后面还有字符时插入空格；光标保持在原来的那个字符之后
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        String text = s.toString();
        // Spaces are stripped and rebuilt each time, so pasted or deleted text is regrouped from
        // scratch.
        String id = text.replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < id.length(); i++) {
            if (i == 6 || i == 14) {
                formatted.append(' ');
            }
            formatted.append(id.charAt(i));
        }
        // Text that is already grouped needs no rewrite, which avoids resetting the cursor on
        // every keystroke.
        if (formatted.toString().equals(text)) {
            return;
        }
        // 光标前有几个非空格字符，格式化后光标就放在第几个字符之后
        int cursor = Math.max(getSelectionEnd(), 0);
        int chars = text.substring(0, Math.min(cursor, text.length())).replace(" ", "").length();
        // One space is added for each group boundary passed: 9 characters before the cursor put it
        // at index 10, right after "110101 123".
        int newCursor = chars + (chars > 6 ? 1 : 0) + (chars > 14 ? 1 : 0);
        isFormatting = true;
        s.replace(0, s.length(), formatted.toString());
        isFormatting = false;
        // Clamped because the rebuilt text may be shorter than the computed position.
        setSelection(Math.min(newCursor, s.length()));
    }
}

/*
 * A single-line text field that shows a phone number in groups of 3, 4 and 4 digits split by
 * spaces while the user types. getPhone returns the digits without those spaces. onTextChanged
 * rebuilds the text on each change and sets it back only when it differs, which also ends the
 * second call that setText causes.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class InputPhoneEditText extends EditText implements TextWatcher
{
    /**
     * Updated with the raw text after each change, and overwritten by getPhone.
     */
    public String phone;

    public InputPhoneEditText(Context c, AttributeSet attrs, int defStyleAttr)
    {
        super(c, attrs, defStyleAttr);
        initView();
    }

    public InputPhoneEditText(Context c, AttributeSet s)
    {
        super(c, s);
        initView();
    }

    public InputPhoneEditText(Context c)
    {
        super(c);
        initView();
    }

    private void initView()
    {
        addTextChangedListener(this);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    public void afterTextChanged(Editable editable)
    {
        phone = ("" + editable);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    // Returns the entered number with the separator spaces removed
    public String getPhone()
    {
        // The branches below assume spaces at indexes 3 and 8, where onTextChanged puts them.
        // Example: "138 1234 5678" gives "138" + "1234" + "5678" = "13812345678", and "138 12"
        // (length 6) gives "13812".
        phone = getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            if ((phone.length() >= 5) && (phone.length() < 9)) {
                if (phone.contains(" "))
                    phone = (phone.substring(0, 3) + phone.substring(4));
            } else if (phone.length() >= 9) {
                phone = (phone.substring(0, 3) + phone.substring(4, 8) + phone.substring(9));
            }
        }
        return phone;
    }

    // Formats the input as "xxx xxxx xxxx" and keeps the cursor in place
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

        if (s == null) {
            return;
        }
        if (s.length() == 0) {
            return;
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Spaces are kept only at indexes 3 and 8 and every other space is dropped; a missing
            // separator is inserted once the output reaches length 4 or 9.
            if ((i == 3) || (i == 8) || (s.charAt(i) != ' '))
            {
                formatted.append(s.charAt(i));
                if ((formatted.length() == 4) || (formatted.length() == 9))
                    if (formatted.charAt(formatted.length() - 1) != ' ')
                    {
                        formatted.insert(formatted.length() - 1, ' ');
                    }
            }
        }
        if (!formatted.toString().equals(s.toString())) {
            // Example: typing a fourth digit after "138" gives start 3, before 0 and text "1381";
            // formatted is "138 1", charAt(3) is a space, so index becomes 5, just after the new
            // digit.
            int index = start + 1;
            // If the caret would land on a separator, it moves past it when typing and before it
            // when deleting. A dropped trailing space leaves formatted shorter, so the caret is
            // kept within it.
            if (start < formatted.length() && formatted.charAt(start) == ' ')
            {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            }
            else if (before == 1) {
                index--;
            }

            setText(formatted.toString());
            Editable etable = getText();
            Selection.setSelection(etable, Math.min(index, etable.length()));
        }
    }
}

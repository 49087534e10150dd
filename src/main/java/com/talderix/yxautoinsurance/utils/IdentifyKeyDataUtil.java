/*
 * Supplies the key list for an on-screen keypad and edits an EditText at its cursor, either
 * inserting a key's text at the selection start or deleting backwards from it.
 */
package com.talderix.yxautoinsurance.utils;

import android.text.TextUtils;
import android.widget.EditText;

import com.talderix.yxautoinsurance.presenter.message.IdentifyKeyboardItemBean;

import java.util.ArrayList;
import java.util.List;

public class IdentifyKeyDataUtil {
    public static List<IdentifyKeyboardItemBean> getData() {
        List<IdentifyKeyboardItemBean> datalist = new ArrayList<>();
        // Builds twelve keys in order: digits 1 to 9, then X, 0 and n. Only X and n get style 1;
        // the rest keep the bean's default style.
        for (int i = 1; i < 13; i++) {
            IdentifyKeyboardItemBean itemBean = new IdentifyKeyboardItemBean();
            itemBean.name = i + "";
            if (i == 10) {
                itemBean.name = "X";
                itemBean.style = 1;
            } else if (i == 11) {
                itemBean.name = "0";
            } else if (i == 12) {
                itemBean.name = "n";
                itemBean.style = 1;
            }
            datalist.add(itemBean);
        }
        return datalist;
    }

    /**  * 主要方法，插入字符  * @param mEditText 该输入框  * @param mText 要显示的字符串  */
    public static void insertText(EditText mEditText, String mText) {
        mEditText.getText().insert(getEditTextCursorIndex(mEditText), mText);
    }
    /**  * 获取光标位置  * @param mEditText 该输入框  */
    public static int getEditTextCursorIndex(EditText mEditText) {
        return mEditText.getSelectionStart();
    }
    public static void deleteText(EditText mEditText) {
        if(!TextUtils.isEmpty(mEditText.getText().toString())){
            // At cursor positions 8 and 17, two characters are removed instead of one; at cursor 8
            // that deletes the range 6 to 8.
            if (getEditTextCursorIndex(mEditText) == 8 || getEditTextCursorIndex(mEditText) == 17){
                mEditText.getText().delete(getEditTextCursorIndex(mEditText) - 2, getEditTextCursorIndex(mEditText));
            }else{
                // At position 0 there is nothing before the cursor, so nothing is deleted.
                if (getEditTextCursorIndex(mEditText) != 0){
                    mEditText.getText().delete(getEditTextCursorIndex(mEditText) - 1, getEditTextCursorIndex(mEditText));
                }
            }
        }
    }
}

/*
 * Adds a clear button to a text field. The cross is kept as the right compound drawable only while
 * there is text, and a touch release over it clears the field and informs the listener.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带删除叉的输入框：有文字时右侧显示叉，点叉清空文字并回调 IDeleteText.setDeleteText()
 */
public class EditTextWithDelete extends EditText implements TextWatcher {
    private Drawable deleteDrawable;
    private IDeleteText iDeleteText;

    public EditTextWithDelete(Context context) {
        super(context);
        init();
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        deleteDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (getTextSize() * 1.2f);
        // Sized at 1.2 times the text size. The bounds are required because setCompoundDrawables
        // draws with the drawable's own bounds.
        deleteDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(this);
        setDeleteVisible(length() > 0);
    }

    private void setDeleteVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables from the layout pass through unchanged; only the
        // right slot is swapped.
        setCompoundDrawables(drawables[0], drawables[1], visible ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起的位置落在右侧的叉上
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - deleteDrawable.getBounds().width()) {
            // Clearing triggers onTextChanged, which removes the cross before the callback runs.
            setText("");
            if (iDeleteText != null) {
                iDeleteText.setDeleteText();
            }
            // Returning true here skips EditText's own handling of this release.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setIDeleteText(IDeleteText iDeleteText) {
        this.iDeleteText = iDeleteText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including setText, so the cross tracks whether any text remains.
        setDeleteVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface IDeleteText {
        /**
         * 点了删除叉，文字已清空
         */
        void setDeleteText();
    }
}

/*
 * A single-line text box whose keyboard shows a search action; it listens to its own editor
 * actions and turns either the search key or an Enter key press into one call on the registered
 * ISearch.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talderix.yxautoinsurance.ui.activity.message.iview.ISearch;

/**
 * 软键盘上显示“搜索”键的输入框，按下搜索（或回车）时回调 ISearch.search()
 */
public class SearchButtonEditext extends EditText implements TextView.OnEditorActionListener {
    private ISearch iSearch;

    public SearchButtonEditext(Context context) {
        super(context);
        init();
    }

    public SearchButtonEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchButtonEditext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this, so the box behaves the same whether it is inflated from XML or
     * built in code.
     */
    private void init() {
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(this);
    }

    public void setiSearch(ISearch iSearch) {
        this.iSearch = iSearch;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event is null when the action comes from the keyboard's action button. A hardware
        // Enter arrives as key events, and only ACTION_DOWN counts, so one press does not search
        // twice.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
            if (iSearch != null) {
                iSearch.search();
            }
            // The action is consumed even when no ISearch has been set.
            return true;
        }
        return false;
    }
}

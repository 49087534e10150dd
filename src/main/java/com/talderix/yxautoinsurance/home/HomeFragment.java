/*
 * Loads the home web page and registers a script callback. When the page calls jumpActivity, the
 * callback asks the registered listener, on the UI thread, to switch to tab 1. The callback reads
 * the listener field only at call time, so a listener set after construction still applies.
 */
package com.talderix.yxautoinsurance.home;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.talderix.yxautoinsurance.view.webview.WebViewFragment;

/**
 * 首页标签：首页网页。网页调用 jsCallback.jumpActivity 时请宿主切到报价标签。
 */
public class HomeFragment extends WebViewFragment {

    /**
     * Tab position handed to the listener. It has the same value, 1, as
     * MainActivity.PRICE_PAGE_ID.
     */
    private static final int PRICE_TAB = 1;

    private OnTabSwitchListener onTabSwitchListener;

    public HomeFragment() {
        setUrl("http://m.portal.example/?from=NMH0017&yxms=NMH0017");
        setOnJsCallback(new JsCallback() {
            @Override
            @JavascriptInterface
            public void jumpActivity(String type) {
                // 网页的调用不在主线程，切换标签回到主线程做
                final Activity activity = getActivity();
                // Without an attached activity or a listener the call is dropped. The type
                // argument is never read.
                if (activity != null && onTabSwitchListener != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onTabSwitchListener.onSwitchTab(PRICE_TAB);
                        }
                    });
                }
            }
        });
    }

    public void setOnTabSwitchListener(OnTabSwitchListener onTabSwitchListener) {
        this.onTabSwitchListener = onTabSwitchListener;
    }
}

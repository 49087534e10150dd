/*
 * The contract through which a hosted web page asks the native side to act, passing a type string.
 */
package com.talderix.yxautoinsurance.home;

import android.webkit.JavascriptInterface;

public interface JsCallback
{
    @JavascriptInterface
    void jumpActivity(String type);
}

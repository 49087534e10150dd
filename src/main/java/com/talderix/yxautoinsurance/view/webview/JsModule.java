/*
 * Names a bridge module; the name becomes its handler key.
 */
package com.talderix.yxautoinsurance.view.webview;

public interface JsModule {
    String getModuleName();
}

/*
 * Supplies script run on every finished page after bridge injection.
 */
package com.talderix.yxautoinsurance.view.webview;

public interface JsMethodRun {
    String execJs();
}

/*
 * Handles one bridge call: receives its data and a reply callback.
 */
package com.talderix.yxautoinsurance.view.webview;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}

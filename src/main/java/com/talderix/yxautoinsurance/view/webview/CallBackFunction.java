/*
 * Receives one string reply that answers a bridge call.
 */
package com.talderix.yxautoinsurance.view.webview;

public interface CallBackFunction {
    public void onCallBack(String data);

}

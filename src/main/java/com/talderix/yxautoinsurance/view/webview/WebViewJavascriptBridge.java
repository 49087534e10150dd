/*
 * Sends data to the page, optionally with a callback for its response.
 */
package com.talderix.yxautoinsurance.view.webview;

public interface WebViewJavascriptBridge {
	
	public void send(String data);
	
	public void send(String data, CallBackFunction responseCallback);
}

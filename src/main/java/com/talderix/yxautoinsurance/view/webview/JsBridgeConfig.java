/*
 * Fluent bridge setup: each call returns the config, so registrations chain; BridgeHanlderManger
 * implements it.
 */
package com.talderix.yxautoinsurance.view.webview;

public interface JsBridgeConfig {
    String DEFAULT_PROTOCOL="bridge";
    JsBridgeConfig setProtocol(String protocol);
    JsBridgeConfig setLoadReadyFuncName(String funcName);
    JsBridgeConfig registerModule(Class<? extends JsModule>... module);
    JsBridgeConfig registerMethodRun(Class<? extends JsMethodRun>... methodRun);

}

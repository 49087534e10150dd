/*
 * Keeps one process-wide registry for the JavaScript bridge: handlers keyed by name, and script
 * providers to run after each page load. Modules and method runs are registered by class, created
 * through their no-argument constructors, and stored. BridgeWebViewClient reads the method runs on
 * every finished page through getMethodRuns.
 */
package com.talderix.yxautoinsurance.view.webview;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeHanlderManger implements JsBridgeConfig {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile BridgeHanlderManger mBridgeHanlderManger = null;

    private Map<String, BridgeHandler> mBridgeHanlderMap = new HashMap<>();

    private String mProtocol = DEFAULT_PROTOCOL;
    private String mLoadReadyFuncName = null;
    /*** 页面加载完成、注入 js 桥之后执行的 js **/
    private List<JsMethodRun> mMethodRuns = new ArrayList<>();

    private Context mContext = null;

    public static BridgeHanlderManger getInstance() {
        if (mBridgeHanlderManger == null) {
            synchronized (BridgeHanlderManger.class) {
                if (mBridgeHanlderManger == null)
                    mBridgeHanlderManger = new BridgeHanlderManger();
            }
        }
        return mBridgeHanlderManger;
    }

    private BridgeHanlderManger() {
        init();
    }

    public synchronized void init() {

    }


    /**
     * Returns the live map, not a copy, and remembers the context until clearBridgeHandler drops
     * it.
     */
    public synchronized Map<String, BridgeHandler> getBridgeHanlderMap(Context context) {
        mContext = context;
        return mBridgeHanlderMap;
    }

    public synchronized void addBridgeHandler(String bridgeHanlderKey, BridgeHandler bridgeHandler) {
        // The first handler registered under a key wins; a later one with the same key is ignored.
        if (!mBridgeHanlderMap.containsKey(bridgeHanlderKey))
            mBridgeHanlderMap.put(bridgeHanlderKey, bridgeHandler);
    }

    public void removeBridgeHanlder(String bridgeHanlderKey) {
        if (mBridgeHanlderMap.containsKey(bridgeHanlderKey))
            mBridgeHanlderMap.remove(bridgeHanlderKey);
    }

    @Override
    public synchronized JsBridgeConfig setProtocol(String protocol) {
        mProtocol = protocol;
        return this;
    }

    @Override
    public synchronized JsBridgeConfig setLoadReadyFuncName(String funcName) {
        mLoadReadyFuncName = funcName;
        return this;
    }

    /**
     * A module answers the page's calls under getModuleName(), so it must also be a BridgeHandler.
     */
    @Override
    public synchronized JsBridgeConfig registerModule(Class<? extends JsModule>... module) {
        for (Class<? extends JsModule> moduleClass : module) {
            JsModule jsModule = newInstance(moduleClass);
            // A module class that does not implement BridgeHandler fails here with
            // ClassCastException.
            addBridgeHandler(jsModule.getModuleName(), (BridgeHandler) jsModule);
        }
        return this;
    }

    @Override
    public synchronized JsBridgeConfig registerMethodRun(Class<? extends JsMethodRun>... methodRun) {
        for (Class<? extends JsMethodRun> runClass : methodRun) {
            mMethodRuns.add(newInstance(runClass));
        }
        return this;
    }

    public synchronized List<JsMethodRun> getMethodRuns() {
        // A copy, so onPageFinished can iterate while more runs are being registered.
        return new ArrayList<>(mMethodRuns);
    }

    private static <T> T newInstance(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any reflective failure, such as an abstract class or a constructor that takes
            // parameters, is rethrown with the class name.
            throw new IllegalArgumentException(cls.getName() + " needs a public no-argument constructor", e);
        }
    }

    public synchronized void clearBridgeHandler() {
        if (mBridgeHanlderMap != null && !mBridgeHanlderMap.isEmpty())
            mBridgeHanlderMap.clear();
        if (mContext != null)
            mContext = null;
    }

}

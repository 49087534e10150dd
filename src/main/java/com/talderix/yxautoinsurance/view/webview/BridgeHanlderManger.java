package com.talderix.yxautoinsurance.view.webview;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of bridge handlers, keyed by name.
 */
public class BridgeHanlderManger {
    private static volatile BridgeHanlderManger mBridgeHanlderManger = null;

    private Map<String, BridgeHandler> mBridgeHanlderMap = new HashMap<>();

    private Context mContext = null;

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen by
     * another thread.
     */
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
     * Returns the live map, so changes made through it affect the registry. The context is kept
     * until clearBridgeHandler.
     */
    public synchronized Map<String, BridgeHandler> getBridgeHanlderMap(Context context) {
        mContext = context;
        return mBridgeHanlderMap;
    }

    /**
     * The first handler registered for a key wins; later ones with the same key are ignored.
     */
    public synchronized void addBridgeHandler(String bridgeHanlderKey, BridgeHandler bridgeHandler) {
        if (!mBridgeHanlderMap.containsKey(bridgeHanlderKey))
            mBridgeHanlderMap.put(bridgeHanlderKey, bridgeHandler);
    }

    public void removeBridgeHanlder(String bridgeHanlderKey) {
        if (mBridgeHanlderMap.containsKey(bridgeHanlderKey))
            mBridgeHanlderMap.remove(bridgeHanlderKey);
    }

    public synchronized void clearBridgeHandler() {
        if (mBridgeHanlderMap != null && !mBridgeHanlderMap.isEmpty())
            mBridgeHanlderMap.clear();
        if (mContext != null)
            mContext = null;
    }

}

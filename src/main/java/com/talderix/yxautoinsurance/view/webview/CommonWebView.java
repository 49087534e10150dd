/*
 * A WebView that carries a two-way message bridge with the page script. send wraps data in a
 * Message, records any reply callback in responseCallbacks, and then either holds the message in
 * startupMessage or dispatches it as a _handleMessageFromNative call. flushMessageQueue asks the
 * page for its queue, and the return URL passed to handlerReturnData hands it back. Each queued
 * Message is then either a reply matched to a stored callback or a call routed to a BridgeHandler
 * looked up by name. The listener setters only forward to the two clients.
 */
package com.talderix.yxautoinsurance.view.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目通用的 WebView：开启 JavaScript，使用 BridgeWebViewClient / BridgeWebChromeClient，
 * 并实现与页面脚本（assets/WebViewJavascriptBridge.js）之间的 JS 桥。
 * 页面调用的原生方法从 BridgeHanlderManger 中按名称查找。
 */
public class CommonWebView extends WebView implements WebViewJavascriptBridge {

    public interface ProgressListener {
        void onProgressChanged(int newProgress);
    }

    public interface ErrorDisplayListener {
        void showErrorPage();
    }

    public interface OpenNewPageListener {
        void openNewPage(String url);
    }

    private BridgeWebViewClient mWebViewClient;
    private BridgeWebChromeClient mWebChromeClient;

    /*** 等待页面回复的原生回调，键为 callbackId 或 js 函数名 **/
    private Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /*** 页面加载完成前要发给页面的消息，加载完成后置为 null **/
    private List<Message> startupMessage = new ArrayList<>();
    /**
     * Incremented before use, so ids start at 1. Combined with the current time, it keeps callback
     * ids distinct.
     */
    private long uniqueId = 0;

    public CommonWebView(Context context) {
        super(context);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        // The bridge script cannot run without JavaScript; DOM storage gives pages localStorage
        // and sessionStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebViewClient = new BridgeWebViewClient(this);
        mWebChromeClient = new BridgeWebChromeClient();
        setWebViewClient(mWebViewClient);
        setWebChromeClient(mWebChromeClient);
    }

    public void setProgressListener(ProgressListener listener) {
        mWebChromeClient.setProgressListener(listener);
    }

    public void setErrorDisplayListner(ErrorDisplayListener listener) {
        mWebViewClient.setErrorDisplayListner(listener);
    }

    public void setOpenNewPageListener(OpenNewPageListener listener, boolean isOpen) {
        mWebViewClient.setOpenNewPageListener(listener);
        mWebViewClient.setIsOpenNewPage(isOpen);
    }

    public void setUploadMessageListener(BridgeWebChromeClient.UploadMessageListener listener) {
        mWebChromeClient.setUploadMessageListener(listener);
    }

    public void setParentActivity(Activity activity) {
        mWebViewClient.setParentActivity(activity);
        mWebChromeClient.setParentActivity(activity);
    }

    public void resetUrlState() {
        mWebViewClient.resetUrlState();
    }

    /*** 保证页面写入的 cookie（如 InsuranceUserId）被保存下来 **/
    public void setCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        syncCookies(cookieManager);
    }

    public void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies replaces removeAllCookie from Lollipop on; passing null skips the
        // completion callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }
        syncCookies(cookieManager);
    }

    @SuppressWarnings("deprecation")
    private void syncCookies(CookieManager cookieManager) {
        // From Lollipop on, flush writes cookies to storage. Earlier releases need
        // CookieSyncManager, which is created here before syncing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(getContext()).sync();
        }
    }

    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        Message m = new Message();
        // Null or empty data leaves the field null, so the key is left out of the message JSON.
        if (!TextUtils.isEmpty(data)) {
            m.setData(data);
        }
        if (responseCallback != null) {
            // The first callback of a session gets an id of JAVA_CB_1_ followed by the current
            // milliseconds.
            String callbackId = String.format(BridgeUtil.CALLBACK_ID_FORMAT, ++uniqueId + "_" + System.currentTimeMillis());
            // The callback stays in the map until a message with the same responseId comes back
            // from the page.
            responseCallbacks.put(callbackId, responseCallback);
            m.setCallbackId(callbackId);
        }
        queueMessage(m);
    }

    /*** 页面未加载完成时先排队，完成后直接发送 **/
    private void queueMessage(Message m) {
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    /*** 把消息交给页面脚本的 _handleMessageFromNative **/
    public void dispatchMessage(Message m) {
        // toJson returns null when the JSON cannot be built, and the message is then dropped.
        String messageJson = m.toJson();
        if (messageJson == null) {
            return;
        }
        // 放进 js 的单引号字符串中
        messageJson = messageJson.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so the new escapes are not doubled
        // again. A value a'b therefore reaches the page as a\'b inside the quoted argument.
        final String javascriptCommand = String.format(BridgeUtil.JS_HANDLE_MESSAGE_FROM_JAVA, messageJson);
        // WebView calls belong on the main thread, so a call from another thread is posted to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runJavascript(javascriptCommand);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    runJavascript(javascriptCommand);
                }
            });
        }
    }

    private void runJavascript(String javascriptCommand) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // evaluateJavascript takes bare script, so the javascript: prefix is cut off. Older
            // releases run the whole URL through loadUrl.
            evaluateJavascript(javascriptCommand.substring(BridgeUtil.JAVASCRIPT_STR.length()), null);
        } else {
            loadUrl(javascriptCommand);
        }
    }

    /*** 页面通知有消息（yy://///...）后，取回页面的消息队列并逐条处理 **/
    public void flushMessageQueue() {
        // Off the main thread this returns without fetching, whereas dispatchMessage posts its
        // work.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        loadUrl(BridgeUtil.JS_FETCH_QUEUE_FROM_JAVA, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                // Malformed data yields an empty list, so nothing is handled.
                List<Message> list = Message.toArrayList(data);
                for (Message m : list) {
                    String responseId = m.getResponseId();
                    if (!TextUtils.isEmpty(responseId)) {
                        // 页面对原生 send 的回复
                        CallBackFunction function = responseCallbacks.remove(responseId);
                        // The callback has been removed from the map, so it fires at most once,
                        // and an unknown responseId is ignored.
                        if (function != null) {
                            function.onCallBack(m.getResponseData());
                        }
                        continue;
                    }
                    // 页面调用原生方法
                    final String callbackId = m.getCallbackId();
                    CallBackFunction responseFunction;
                    // When the page waits for an answer, the handler's result goes back as a
                    // Message whose responseId repeats the page's callbackId. Otherwise the result
                    // is discarded.
                    if (!TextUtils.isEmpty(callbackId)) {
                        responseFunction = new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                Message response = new Message();
                                response.setResponseId(callbackId);
                                response.setResponseData(data);
                                // Goes through queueMessage, so a reply made before loading
                                // finishes waits in startupMessage.
                                queueMessage(response);
                            }
                        };
                    } else {
                        responseFunction = new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                            }
                        };
                    }
                    BridgeHandler handler = null;
                    if (!TextUtils.isEmpty(m.getHandlerName())) {
                        // The handler is looked up by handlerName for each message. A missing name
                        // or an unknown handler drops the call, and any page callback for it never
                        // gets an answer.
                        handler = BridgeHanlderManger.getInstance().getBridgeHanlderMap(getContext()).get(m.getHandlerName());
                    }
                    if (handler != null) {
                        handler.handler(m.getData(), responseFunction);
                    }
                }
            }
        });
    }

    /*** 执行 js 函数，页面通过 yy://///return////函数名/数据 把结果交给 callback **/
    public void loadUrl(String jsUrl, CallBackFunction returnCallback) {
        // The callback is stored under the parsed name, for example _fetchQueue. A second call for
        // the same function before the reply arrives replaces the earlier callback.
        loadUrl(jsUrl);
        responseCallbacks.put(BridgeUtil.parseFunctionName(jsUrl), returnCallback);
    }

    /*** 处理 yy://///return////函数名/数据 **/
    public void handlerReturnData(String url) {
        String functionName = BridgeUtil.getFunctionFromReturnUrl(url);
        // The callback is removed even when the URL carries no data, and in that case it is never
        // called.
        CallBackFunction f = responseCallbacks.remove(functionName);
        String data = BridgeUtil.getDataFromReturnUrl(url);
        if (f != null && data != null) {
            f.onCallBack(data);
        }
    }

    @Override
    public void destroy() {
        mWebViewClient.clear();
        mWebChromeClient.clear();
        super.destroy();
    }
}

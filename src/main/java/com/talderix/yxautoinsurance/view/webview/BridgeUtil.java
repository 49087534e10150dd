package com.talderix.yxautoinsurance.view.webview;

import android.content.Context;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * JS 桥用到的 URL 常量和解析方法，以及向页面注入本地 js 文件。
 * 页面通过 yy://///__QUEUE_MESSAGE__/ 通知有消息待取，通过 yy://///return////函数名/数据 返回数据。
 */
public class BridgeUtil {
    public static final String YY_OVERRIDE_SCHEMA = "yy://///";
    public static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return////";
    public static final String SPLIT_MARK = "/";
    /**
     * CommonWebView fills %s with a counter and the current milliseconds, so the first id looks
     * like JAVA_CB_1_ followed by the time.
     */
    public static final String CALLBACK_ID_FORMAT = "JAVA_CB_%s";
    /**
     * %s receives the message JSON already escaped for a single-quoted JavaScript string.
     */
    public static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
    public static final String JS_FETCH_QUEUE_FROM_JAVA = "javascript:WebViewJavascriptBridge._fetchQueue();";
    public static final String JAVASCRIPT_STR = "javascript:";

    /*** 从 yy://///return////_fetchQueue/[...] 取出数据部分 **/
    public static String getDataFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int index = temp.indexOf(SPLIT_MARK);
        if (index < 0) {
            return null;
        }
        return temp.substring(index + 1);
    }

    /*** 从 yy://///return////_fetchQueue/[...] 取出函数名 **/
    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int index = temp.indexOf(SPLIT_MARK);
        // With no slash, the whole remainder is taken as the function name.
        return index < 0 ? temp : temp.substring(0, index);
    }

    /*** javascript:WebViewJavascriptBridge._fetchQueue(); 得到 _fetchQueue **/
    public static String parseFunctionName(String jsUrl) {
        // The greedy pattern removes everything from the first '(' through the last ');', and only
        // this exact prefix is stripped.
        return jsUrl.replace("javascript:WebViewJavascriptBridge.", "").replaceAll("\\(.*\\);", "");
    }

    /*** 读取 assets 中的 js 并在当前页面执行 **/
    public static void webViewLoadLocalJs(WebView view, String path) {
        String jsContent = assetFile2Str(view.getContext(), path);
        if (jsContent != null) {
            // Nothing is run when the asset could not be read.
            view.loadUrl(JAVASCRIPT_STR + jsContent);
        }
    }

    /*** 按行读取，去掉整行的 // 注释，各行以空格连接（javascript: URL 中的换行会被去掉） **/
    public static String assetFile2Str(Context c, String urlStr) {
        InputStream in = null;
        try {
            in = c.getAssets().open(urlStr);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Only whole lines that start with // are dropped. Because the lines are joined
                // into one, such a comment would otherwise swallow all the script that follows it.
                if (!line.trim().startsWith("//")) {
                    sb.append(line).append(' ');
                }
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Routes page navigation for CommonWebView and finishes each page load for the JavaScript bridge.
 * shouldOverrideUrlLoading sends bridge URLs back to the WebView's bridge code and opens tel:
 * links after a CALL_PHONE check. In new-page mode it hands plain URLs to OpenNewPageListener
 * instead of loading them. onPageFinished stores the user id found in cookies, injects the bridge
 * script and the registered method runs, and delivers messages queued before the bridge was ready.
 * mIsOpenNewPage, set from outside, turns into mOpened on the next finished page. resetUrlState
 * clears mOpened, and a load error with an error listener set clears mIsOpenNewPage.
 */
package com.talderix.yxautoinsurance.view.webview;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.utils.Logger;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {
    private CommonWebView webView;
    private Activity mParentActivity;
    private CommonWebView.ErrorDisplayListener mErrorDisplayListener = null;
    private int i = 0;
    private boolean mIsOpenNewPage = false;
    private boolean mOpened = false;
    private boolean mFirLoadOccorErr = false;
    private CommonWebView.OpenNewPageListener mOpenNewPageListener = null;
    private boolean mPermissionsBool = false;
    private boolean mBlockLoadingNetworkImage = true;

    public BridgeWebViewClient(CommonWebView webView) {
        this.webView = webView;
        // Network images stay blocked until the first page finishes; onPageFinished lifts the
        // block once and never sets it again.
        webView.getSettings().setBlockNetworkImage(true);
        mBlockLoadingNetworkImage = true;
    }

    public void setParentActivity(Activity mParentActivity) {
        this.mParentActivity = mParentActivity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = true;
        try {
            // A URL that fails to decode, such as one with a stray '%', is kept as received.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        Logger.e("zhoujie", "OverrideUrlLoadingUrl=" + url);
        webView.setCookies();
        // The bridge prefixes are checked first, so bridge traffic never reaches the tel: or
        // new-page branches. Every branch except the last returns true, which keeps the WebView
        // from loading the URL itself.
        if (url.startsWith(BridgeUtil.YY_RETURN_DATA)) {
            webView.handlerReturnData(url);
        } else if (url.startsWith(BridgeUtil.YY_OVERRIDE_SCHEMA)) {
            webView.flushMessageQueue();
        } else if (url.startsWith("tel:") && mParentActivity != null) {
            permissions();
           if(mPermissionsBool){
               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
               mParentActivity.startActivity(intent);
           }
        } else if (!url.contains("#") && mOpened) {
            Logger.e("zhoujie", "OverrideUrlLoadingUrl new page url=" + url);
            if (mOpenNewPageListener != null)
                mOpenNewPageListener.openNewPage(url);
        } else {
            result = super.shouldOverrideUrlLoading(view, url);
        }

        return result;
    }

    private void noPermissions() {
        if (mParentActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mParentActivity);
            builder.setMessage(mParentActivity.getString(R.string.hint_tel_err));
            builder.setTitle(mParentActivity.getString(R.string.hint_location_title));
            builder.setPositiveButton(mParentActivity.getString(R.string.hint_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    private void permissions() {
        // Only checks CALL_PHONE and never requests it. When it is denied an alert is shown, and
        // the tel: link is still consumed without dialing.
        if (ContextCompat.checkSelfPermission(mParentActivity,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionsBool = false;
            noPermissions();
        }else
            mPermissionsBool = true;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CookieManager instance = CookieManager.getInstance();
        Logger.e("url", url + "");
        String cookieStr = instance.getCookie(url);
        if (cookieStr != null && cookieStr.contains("InsuranceUserId")) {
            int begin = cookieStr.indexOf("InsuranceUserId");
            // Skips the name plus one character for '='. With "a=1; InsuranceUserId=42; b=2" the
            // rest is "42; b=2", and cutting at ';' leaves "42".
            String idStr = cookieStr.substring(begin + "InsuranceUserId".length() + 1);
            begin = idStr.indexOf(";");
            // the user id may be the last cookie, without a trailing ';'
            if (begin != -1)
                idStr = idStr.substring(0, begin);
            UserInfoStorageManager.instance().saveUserId(mParentActivity, idStr);
        }
        // The bridge script is injected first, then the registered JsMethodRun scripts run, then
        // messages queued before the bridge existed are sent once and the queue is dropped.
        BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");
        for (JsMethodRun methodRun : BridgeHanlderManger.getInstance().getMethodRuns()) {
            view.loadUrl(BridgeUtil.JAVASCRIPT_STR + methodRun.execJs());
        }
        if (webView.getStartupMessage() != null) {
            for (Message m : webView.getStartupMessage()) {
                webView.dispatchMessage(m);
            }
            webView.setStartupMessage(null);
        }
        // mOpened switches on only after a finished page, so the page that starts new-page mode
        // still loads normally.
        if (mIsOpenNewPage)
            mOpened = true;
        if (mBlockLoadingNetworkImage) {
            webView.getSettings().setBlockNetworkImage(false);
            mBlockLoadingNetworkImage = false;
        }
    }

    public void resetUrlState() {
        mOpened = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (view != null) {
            // Loading stops and the page body is cleared through JavaScript before the error view
            // is shown.
            view.stopLoading();
            view.loadUrl("javascript:document.body.innerHTML=\"\"");
        }
        if (mErrorDisplayListener != null) {
            // New-page mode is cleared only when an error listener is set.
            mIsOpenNewPage = false;
            mErrorDisplayListener.showErrorPage();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load, so the page is not shown.
        handler.cancel();
    }

    public void setErrorDisplayListner(CommonWebView.ErrorDisplayListener errorDisplayListner) {
        this.mErrorDisplayListener = errorDisplayListner;
    }

    public void setIsOpenNewPage(boolean isOpenNewPage) {
        this.mIsOpenNewPage = isOpenNewPage;
    }

    public void setOpenNewPageListener(CommonWebView.OpenNewPageListener openNewPageListener) {
        this.mOpenNewPageListener = openNewPageListener;
    }

    public void clear() {
        // After clear, tel: links no longer reach the dialer and errors show no error view, since
        // both checks need the dropped references.
        if (this.mErrorDisplayListener != null)
            this.mErrorDisplayListener = null;
        if (this.mOpenNewPageListener != null)
            this.mOpenNewPageListener = null;
        if (this.mParentActivity != null)
            this.mParentActivity = null;
    }
}

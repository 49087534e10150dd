/*
 * Hosts a CommonWebView in a fragment and registers itself as the web view's progress, error,
 * new-page and file-upload listener. The URL, title and new-page flag are set through setters
 * before the view is created. Views are cached across onCreateView calls until onDestroyView
 * destroys the web view and drops them. A load error lays a reusable error layout over the web
 * view container, and tapping it loads the page again. The chrome client parks file-chooser
 * callbacks here, onActivityResult answers them with a gallery or camera Uri, and a successful
 * token callback reloads mUrl on the UI thread.
 */
package com.talderix.yxautoinsurance.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.home.JsCallback;
import com.talderix.yxautoinsurance.home.MainActivity;
import com.talderix.yxautoinsurance.utils.StrUtil;
import com.talderix.yxautoinsurance.view.TitleView;

import java.io.File;

/**
 * Forward onKeyDown from the host activity, since a fragment does not get key events on its own.
 */
public class WebViewFragment extends Fragment implements CommonWebView.ProgressListener,
        CommonWebView.ErrorDisplayListener, CommonWebView.OpenNewPageListener,BridgeWebChromeClient.UploadMessageListener,TokenResponseCallBack{

    private ProgressBar mDataLoadProgress;
    private CommonWebView mCommonWebView;
    private String mUrl;
    private View mErrorView = null;
    private FrameLayout mWebViewContainerView;
    private TitleView mTitleView;
    private LinearLayout mContainerView;
    private boolean mIsOpenNewPage = false;
    private String mTitle;

    /**
     * Bridge object exposed to page scripts as "jsCallback". Set it before the view is created,
     * because initTitleView reads it only then.
     */
    private JsCallback onJsCallback;

    /**
     * Pending file-chooser callbacks: the single Uri form is used below Lollipop and the array
     * form from Lollipop on. The chrome client sets them and onActivityResult uses each one once.
     */
    private ValueCallback<Uri> mUploadMessage = null;
    private ValueCallback<Uri[]> mUploadMessages = null;

    private BasePresenter presenter;

    /*** 子类的页面模板（同 common.view.BaseFragment）：onActivityCreated 中依次调用 **/
    public BasePresenter createPresenter() {
        return null;
    }

    public void initViews() {
    }

    public void initData() {
    }

    /**
     * Null until onActivityCreated has run createPresenter.
     */
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = createPresenter();
        initViews();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view is looked up only when its field is null, so a second onCreateView before
        // onDestroyView reuses the same layout and web view.
        if(mContainerView == null){
            mContainerView = (LinearLayout) inflater.inflate(R.layout.fragment_webview, container, false);
        }

        if(mWebViewContainerView == null){
            mWebViewContainerView = (FrameLayout)mContainerView.findViewById(R.id.webview_framelayout);
        }

        if(mDataLoadProgress == null){
            mDataLoadProgress = (ProgressBar)mContainerView.findViewById(R.id.data_load_progress);
        }

        if(mCommonWebView == null) {
            mCommonWebView = (CommonWebView) mContainerView.findViewById(R.id.webView);
        }

        // Must come after the web view lookup, since initTitleView registers the JavaScript
        // interface on mCommonWebView.
        initTitleView();

        if(mCommonWebView != null){
            mCommonWebView.setProgressListener(this);
            mCommonWebView.setErrorDisplayListner(this);
            // The listener is passed only when setIsOpenNewPage(true) was called before the view
            // was created. Changing the flag later has no effect on this view.
            mCommonWebView.setOpenNewPageListener(mIsOpenNewPage?this:null,mIsOpenNewPage);
            mCommonWebView.setUploadMessageListener(this);
            mCommonWebView.setParentActivity(getActivity());
        }

        // A URL set after this point is not loaded until loadUrl() or getTokenState(true) runs.
        if(!StrUtil.isEmpty(mUrl)){
            mCommonWebView.loadUrl(mUrl);
        }

        return mContainerView;
    }

    public void setUrl(String url){
        this.mUrl = url;
    }

    /**
     * Goes straight to loadUrl, so it expects a "javascript:" URL and works only once the view
     * exists.
     */
    public void loadJavaScript(String jsUrl){
        mCommonWebView.loadUrl(jsUrl);
    }

    public void setTitle(String title){
        this.mTitle = title;
    }

    public void setIsOpenNewPage(boolean isOpen){
        this.mIsOpenNewPage = isOpen;
    }

    private void initTitleView() {
        if(mTitleView == null){
            mTitleView = (TitleView) mContainerView.findViewById(R.id.title_view);
        }
        mTitleView.setLayoutFlag(TitleView.TITLE_STYLE4);


        if(!StrUtil.isEmpty(mTitle)){
            mTitleView.setCenterTitleText(mTitle);
        }

        // The title bar is always hidden here, so setTitle only fills in text that stays
        // invisible.
        mTitleView.setVisibility(View.GONE);
        mCommonWebView.addJavascriptInterface(getOnJsCallback(), "jsCallback");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pausing and resuming the web view with the fragment stops page timers and media while
        // the fragment is not shown.
        mCommonWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCommonWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        if(mCommonWebView != null){
            mCommonWebView.destroy();
            mCommonWebView = null;
        }
        // The cached layout holds the destroyed web view, so the next onCreateView inflates anew.
        mContainerView = null;
        mWebViewContainerView = null;
        mDataLoadProgress = null;
        mTitleView = null;
        mErrorView = null;
        super.onDestroyView();
    }

    /**
     * Reloads whatever page is showing, which after navigation may differ from mUrl. loadUrl()
     * goes back to mUrl instead.
     */
    public void reload(){
        if(mCommonWebView!=null) {
            mCommonWebView.reload();
        }
    }

    public void loadUrl() {
        if(mCommonWebView!=null&&!TextUtils.isEmpty(mUrl)) {
            mCommonWebView.loadUrl(mUrl);
        }
    }

    public void clearCookies() {
        if(mCommonWebView!=null){
            mCommonWebView.clearCookies();
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        if(this.mDataLoadProgress!=null) {
            this.mDataLoadProgress.setVisibility(View.VISIBLE);
            this.mDataLoadProgress.setProgress(newProgress);
            // The bar is hidden once loading passes 80: at 80 it stays visible, and at 81 it is
            // hidden.
            if (newProgress > 80) {
                this.mDataLoadProgress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorPage() {
        showErrorView();
    }

    public void initErrorView() {
        // Built once and reused. The layout is inflated against mContainerView for its layout
        // params but is not attached to it.
        mErrorView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.layout_new_car_err, this.mContainerView, false);
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no mUrl there is nothing to load, so the error view stays in place.
                if(!StrUtil.isEmpty(mUrl))
                {
                    hideErrorView();
                    WebViewFragment.this.loadUrl();
                }
            }
        });
    }

    public void showErrorView() {
        if(mErrorView==null) {
            initErrorView();
        }
        // Nothing is done when the error view is already visible on screen.
        if(mErrorView==null||mErrorView.isShown()){
            return;
        }
        initReloadView();
        boolean addedErrView = false;
        // The view may still be a child even when isShown() is false, for example while the
        // container is hidden. addView would then throw, because the view already has a parent.
        for (int i = 0; i < this.mWebViewContainerView.getChildCount(); i++) {
            View childView = this.mWebViewContainerView.getChildAt(i);
            if(childView==mErrorView) {
                addedErrView = true;
                break;
            }
        }
        if(!addedErrView) {
            this.mWebViewContainerView.addView(mErrorView);
        }
    }

    protected void initReloadView(){
        if(this.mErrorView!=null){
            TextView reloadView = (TextView) mErrorView.findViewById(R.id.reload);
            // The reload button detaches the error page before reloading the current page. Tapping
            // elsewhere on the error view detaches it too and loads mUrl instead.
            reloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorView();
                    reload();
                }
            });
        }
    }

    /**
     * removeView leaves the container unchanged when the error view is not one of its children, so
     * this may be called repeatedly.
     */
    public void hideErrorView(){
        if(this.mWebViewContainerView!=null){
            this.mWebViewContainerView.removeView(mErrorView);
        }
    }

    @Override
    public void openNewPage(String url) {
        // The url argument is not used. Opening a new page only registers the "backCZDHome" bridge
        // handler, once per call.
        addCallBackHomeBridgeHandler();
    }

    private void addCallBackHomeBridgeHandler(){
        BridgeHanlderManger.getInstance().addBridgeHandler("backCZDHome", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page may call the handler after the fragment has detached, when getContext()
                // is null. The call is then ignored.
                if(getContext()!=null){
                    Intent intent = new Intent(getContext(),MainActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    // requestCode bits: 1 = from gallery, 2 = from camera, 4 = single-file mode, 8 = multi-file mode
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the callback matching the API level is checked. On Lollipop and later, a result
        // without the Lollipop bit or without a pending callback is dropped without any message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if((requestCode & BridgeWebChromeClient.REQUEST_FILE_LOLLIPOP) > 0 && mUploadMessages!=null){
                Uri[] result = null;
                // The gallery bit is tested before the camera bit, so a requestCode of 3 is
                // handled as a gallery pick.
                if((requestCode & 1) > 0)
                {
                    try {
                        // A null intent throws here and is caught, leaving result null.
                        result = new Uri[] {Uri.parse(intent.getDataString())};
                    } catch (Exception e) {

                    }
                }else if((requestCode & 2) > 0)
                {
                    File cameraFile = new File(BridgeWebChromeClient.CAMERA_TEMP_DIR);
                    // A cancelled shot gives no photo, whatever an earlier shot left in the file.
                    if (resultCode == Activity.RESULT_OK && cameraFile.exists()) {
                        File picFile = new File(cameraFile, BridgeWebChromeClient.CAMERA_TEMP_FILE);
                        result = new Uri[] {Uri.fromFile(picFile)};

                    }
                }
                // The callback is always answered, with null meaning nothing chosen. The web view
                // cannot open another chooser until it gets an answer, and clearing the field
                // makes the answer one-shot.
                mUploadMessages.onReceiveValue(result);
                mUploadMessages = null;
            }
        } else {
            if((requestCode & BridgeWebChromeClient.REQUEST_FILE_NORMAL) > 0){
                if (mUploadMessage != null) {
                    Uri result = null;
                    if((requestCode & 1) > 0)
                    {
                        // A cancelled pick or a missing intent leaves result null.
                        if(intent != null && resultCode == Activity.RESULT_OK){
                            try {
                                result = intent.getData();
                            } catch (Exception e) {
                            }
                        }
                    }else if((requestCode & 2) > 0)
                    {
                        File cameraFile = new File(BridgeWebChromeClient.CAMERA_TEMP_DIR);
                        // As above, a cancelled shot gives no photo.
                        if (resultCode == Activity.RESULT_OK && cameraFile.exists()) {
                            File picFile = new File(cameraFile, BridgeWebChromeClient.CAMERA_TEMP_FILE);
                            result = Uri.fromFile(picFile);
                        }
                    }

                    // As on the Lollipop path, null is delivered on cancel so the page's chooser
                    // is released.
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }else{
                // Shown when the requestCode lacks the pre-Lollipop file bit, even if a callback
                // is pending.
                Toast.makeText(getActivity().getApplicationContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void setUploadMessage(ValueCallback<Uri> message) {
        mUploadMessage = message;
    }

    @Override
    public void setUploadMessages(ValueCallback<Uri[]> messages) {
        mUploadMessages = messages;
    }

    @Override
    public ValueCallback<Uri> getUploadMessage() {
        return mUploadMessage;
    }

    @Override
    public ValueCallback<Uri[]> getUploadMessages() {
        return mUploadMessages;
    }

    @Override
    public void getTokenState(final boolean isSucc) {
        // The callback may arrive off the main thread, and web view calls must run on the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(isSucc) {
                    // The URL state is reset before reloading mUrl. On failure the page is left as
                    // it is.
                    mCommonWebView.resetUrlState();
                    mCommonWebView.loadUrl(mUrl);
                }
            }
        });
    }

    public boolean onKeyDown(int keyCode, KeyEvent event){
        boolean isKeyDown = false;
        // Returns true only when the back key was used to go back in web history. The host then
        // skips its own back handling. Otherwise it returns false and the activity handles back
        // normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCommonWebView.canGoBack()) {
            mCommonWebView.goBack();
            isKeyDown = true;
        }
        return isKeyDown;
    }

    public JsCallback getOnJsCallback() {
        return onJsCallback;
    }

    public void setOnJsCallback(JsCallback onJsCallback) {
        this.onJsCallback = onJsCallback;
    }
}

/*
 * Hosts a WebViewFragment in the layout's container and points it at a page chosen by the intent's
 * extras. initData adds the fragment, then reads the "url" and "type" extras to set the title and
 * the fragment's URL. Payment and agreement pages load the passed url, while the update type loads
 * a fixed page. Activity results go to the same fragment instance, so mHomeFragment must be set by
 * initData before any result arrives.
 */
package com.talderix.yxautoinsurance.ui.activity.webview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.utils.Logger;
import com.talderix.yxautoinsurance.view.webview.WebViewFragment;

public class WebViewActivity extends BaseActivity {
    /**
     * Values for the intent's "type" extra; any other value selects the agreement page.
     */
    public static int TYPE_PAY = 1;
    public static int TYPE_UPDATE_APP = 2;
    WebViewFragment mHomeFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The fragment is added before its URL is set, and commitAllowingStateLoss lets the
        // transaction go through even if the activity state was already saved.
        mHomeFragment = new WebViewFragment();
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction transaction = fManager.beginTransaction();
        transaction.add(R.id.ll_container_webview_layout, mHomeFragment);
        transaction.commitAllowingStateLoss();
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        Logger.e("url",""+url);
        // getInt returns 0 when "type" is absent, so a missing extra matches neither constant and
        // the else branch shows the network service agreement title with the passed url.
        if(bundle.getInt("type") == TYPE_PAY){
            initTitle("支付");
            mHomeFragment.setUrl(url);
            Logger.e("url",""+url);
        }else if(bundle.getInt("type") == TYPE_UPDATE_APP){
            initTitle("版本更新");
            // The update page ignores the url extra and always loads this fixed address.
            mHomeFragment.setUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.talderix.yxautoinsurance");
        }
        else {
            initTitle("网络服务协议");
            mHomeFragment.setUrl(url);
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Hands the page's file-chooser result (gallery or camera) to the fragment, as MainActivity does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mHomeFragment.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Concrete WebViewFragment that adds no behaviour of its own: it supplies a null presenter and
 * leaves view and data setup empty.
 */
package com.talderix.yxautoinsurance.common.view;

import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.view.webview.WebViewFragment;

/**
 * Description :通用Web容器Fragment
 */

public class CommonWebFragment extends WebViewFragment {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
}

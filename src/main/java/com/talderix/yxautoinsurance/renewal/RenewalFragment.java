/*
 * Shows the renewal web page: initData takes the URL from its RenewalPresenter and loads it
 * through WebViewFragment's loadUrl, and initViews adds nothing.
 */
package com.talderix.yxautoinsurance.renewal;

import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.view.webview.WebViewFragment;

public class RenewalFragment extends WebViewFragment
{
    public RenewalPresenter createRenewalPresenter()
    {
        return new RenewalPresenter(getActivity());
    }


    public BasePresenter createPresenter()
    {
        // initData casts getPresenter() to RenewalPresenter, which holds because this returns one.
        return createRenewalPresenter();
    }

    @Override
    public void initViews()
    {

    }

    @Override
    public void initData()
    {
        // setUrl runs before loadUrl so the page loaded is the presenter's URL.
        setUrl(((RenewalPresenter) getPresenter()).getUrl());
        loadUrl();
    }

}

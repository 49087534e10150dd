/*
 * Shows the user page in a WebViewFragment, loading the URL that its UserPresenter supplies; it
 * adds no views of its own.
 */
package com.talderix.yxautoinsurance.user;

import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.view.webview.WebViewFragment;

public class UserFragment extends WebViewFragment
{
    public UserPresenter createUserPresenter()
    {
        return new UserPresenter(getActivity());
    }


    public BasePresenter createPresenter()
    {
        // initData casts getPresenter() to UserPresenter, matching what this returns.
        return createUserPresenter();
    }

    @Override
    public void initViews()
    {

    }

    public void initData()
    {
        // The URL comes from the presenter and must be set before loadUrl.
        setUrl(((UserPresenter) getPresenter()).getUrl());
        loadUrl();
    }

}

/*
 * Inflates the fragment's layout once and keeps the root view. Once the host activity is created,
 * it builds the presenter and then runs initViews followed by initData.
 */
package com.talderix.yxautoinsurance.common.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talderix.yxautoinsurance.common.presenter.BasePresenter;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {


    private T presenter;
    private int layoutResId;
    private View rootView = null;

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract T createPresenter();

    public abstract void initViews();

    public abstract void initData();

    public T getPresenter() {
        return presenter;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated comes after onCreateView, so initViews can rely on the root view
        // existing. Each time this runs it builds a new presenter.
        presenter = createPresenter();
        initViews();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later onCreateView calls, such as when the fragment returns from the back stack, reuse
        // the cached view. layoutResId must be set before the first call.
        if (rootView == null) {
            rootView = inflater.inflate(layoutResId, container, false);
        }
        return rootView;
    }
}

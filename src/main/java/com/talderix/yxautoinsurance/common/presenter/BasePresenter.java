/*
 * Base presenter that holds the Context it was built with, fixed at construction and exposed
 * through getContext.
 */
package com.talderix.yxautoinsurance.common.presenter;

import android.content.Context;

/**
 * 页面 presenter 的基类（common.view.BaseActivity / BaseFragment 使用），持有所属页面的 Context
 */
public class BasePresenter {

    private final Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

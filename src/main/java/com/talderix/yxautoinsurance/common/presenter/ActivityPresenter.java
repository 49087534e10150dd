/*
 * Presenter for screens without business logic; it only hands the activity to BasePresenter as its
 * Context.
 */
package com.talderix.yxautoinsurance.common.presenter;

import android.app.Activity;

/**
 * 没有业务逻辑的页面所用的 presenter，只持有页面
 */
public class ActivityPresenter extends BasePresenter {

    public ActivityPresenter(Activity activity) {
        super(activity);
    }
}

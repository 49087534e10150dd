/*
 * Hands the activity to BasePresenter and returns one fixed web address for the renewal reminder
 * page, the same on every call.
 */
package com.talderix.yxautoinsurance.renewal;

import android.app.Activity;

import com.talderix.yxautoinsurance.common.presenter.BasePresenter;

/**
 * 续保提醒页：到期提醒网页的地址
 */
public class RenewalPresenter extends BasePresenter {

    public RenewalPresenter(Activity activity) {
        super(activity);
    }

    public String getUrl() {
        return "http://m.portal.example/home/ExpirRemind/?from=NMH0017&yxms=NMH0017";
    }
}

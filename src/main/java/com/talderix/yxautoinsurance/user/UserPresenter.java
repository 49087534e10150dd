/*
 * Gives the user-centre screen its web address: getUrl returns one fixed string and reads no user
 * or presenter state.
 */
package com.talderix.yxautoinsurance.user;

import android.app.Activity;

import com.talderix.yxautoinsurance.common.presenter.BasePresenter;

/**
 * 用户中心页：用户中心网页的地址
 */
public class UserPresenter extends BasePresenter {

    public UserPresenter(Activity activity) {
        super(activity);
    }

    public String getUrl() {
        return "http://m.portal.example/usercenter/?yxms=NMH0017";
    }
}

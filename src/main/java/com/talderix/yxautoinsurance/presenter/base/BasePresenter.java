/*
 * Defines presenter hooks for receiving a BaseResultBean and for network requests, in three
 * overloads that add a request key and then a loading-dialog flag. Every body here is empty, so a
 * call does nothing unless a subclass overrides it.
 */
package com.talderix.yxautoinsurance.presenter.base;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

import java.util.Map;

public class BasePresenter {

    public void setBaseResultBean(BaseResultBean baseResultBean) {

    }

    public void requestNetWork(String tag, Map<String, Object> params, Class<? extends BaseDataBean> clazz) {

    }

    public void requestNetWork(String tag, Map<String, Object> params, Class<? extends BaseDataBean> clazz, int requestKey) {

    }

    public void requestNetWork(String tag, Map<String, Object> params, Class<? extends BaseDataBean> clazz, int requestKey, boolean isShowLoadingDialog) {

    }



}

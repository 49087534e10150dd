/*
 * Contract for issuing a request on a presenter's behalf, in two forms that differ only in whether
 * the caller controls the loading dialog.
 */
package com.talderix.yxautoinsurance.model;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;

import java.util.Map;

public interface IBaseModel {

    void request(BaseActivity activity, BasePresenter presenter, String operation, Map<String, Object> params, Class<? extends BaseDataBean> baseDateBeanClass, int type);

    /**
     * The type value picks the HTTP form in NetworkWrapper: 0 for form POST, 1 for GET.
     */
    void request(BaseActivity activity, BasePresenter presenter, String operation, Map<String, Object> params, Class<? extends BaseDataBean> baseDateBeanClass, int type,boolean isShowLoadingDialog);

}

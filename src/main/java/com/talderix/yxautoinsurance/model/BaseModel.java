/*
 * Turns a request description into a network call. Each overload packs the operation, parameters,
 * result bean class and request type into a BaseReqData and passes it to a new NetworkWrapper,
 * along with the activity and presenter. The wrapper sends the request and later hands the parsed
 * BaseResultBean to that presenter.
 */
package com.talderix.yxautoinsurance.model;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.BaseReqData;
import com.talderix.yxautoinsurance.network.NetworkWrapper;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;

import java.util.Map;

public class BaseModel implements IBaseModel {

    @Override
    public void request(BaseActivity activity, BasePresenter presenter, String
            operation, Map<String, Object> params, Class<? extends BaseDataBean> baseDateBeanClass, int type) {
        // 请求网络
        BaseReqData reqData = new BaseReqData(operation, params, baseDateBeanClass, type);
        // The six-argument form always passes true, so the loading dialog is shown whenever the
        // device has a network.
        NetworkWrapper networkWrapper = new NetworkWrapper(true, activity, presenter, reqData, params);
        networkWrapper.requstNetWork();
    }

    @Override
    public void request(BaseActivity activity, BasePresenter presenter, String
            operation, Map<String, Object> params, Class<? extends BaseDataBean> baseDateBeanClass, int type, boolean isShowLoadingDialog) {
        // 请求网络
        BaseReqData reqData = new BaseReqData(operation, params, baseDateBeanClass, type);
        // The caller chooses whether the dialog appears; passing false means requstNetWork never
        // calls showLoadingDialog, though the reply path still calls dismissLoadingDialog.
        NetworkWrapper networkWrapper = new NetworkWrapper(isShowLoadingDialog, activity, presenter, reqData, params);
        networkWrapper.requstNetWork();
    }
}

/*
 * Sends the home screen's network requests: the region list, the region version, the app version
 * check, saving user info and fetching order info. Each request method builds a parameter map and
 * calls requestNetWork, which records the call in BasePresenter and then has a BaseModel send it,
 * with this presenter as the callback. Replies return through setBaseResultBean, which picks the
 * matching IHome method by the reply's operation string. So each operation string in a request
 * method must equal the one tested in setBaseResultBean, or its reply reaches no view method.
 */
package com.talderix.yxautoinsurance.presenter.home;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.home.iview.IHome;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.city.CityDataBean;
import com.talderix.yxautoinsurance.network.bean.home.NowFindPriceBean;
import com.talderix.yxautoinsurance.network.bean.home.VersionCodeDataBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.utils.ManifestUtil;
import com.talderix.yxautoinsurance.utils.Tools;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：首页Presenter 类
 */

public class HomePresenter extends BasePresenter {
    private IHome iHome;
    private IBaseModel iBaseModel;
    private BaseActivity activity;

    /**
     * Each presenter creates its own BaseModel; iHome receives every dispatched result, and
     * activity serves as both the context for lookups and the host handed to the model.
     */
    public HomePresenter(IHome iHome, BaseActivity activity) {
        this.iHome = iHome;
        iBaseModel = new BaseModel();
        this.activity = activity;
    }


    /**
     * @desc 请求获取城市列表
     */
    public void requestNetCity() {
        Map<String, Object> map = new HashMap<>();
        // The region list takes no parameters, so the map stays empty; the reply body is typed as
        // CityDataBean.
        requestNetWork("Region/GetAll", map, CityDataBean.class, 1, false);
    }

    /**
     * @desc 请求获取城市版本号
     */
    public void requestNetCityCode() {
        Map<String, Object> map = new HashMap<>();
        // No body class is passed, so the reply goes to the view as the whole result bean rather
        // than a typed body.
        requestNetWork("Region/GetRegionVersion", map, null, 1, false);
    }

    /**
     * @desc 请求 获取 版本更新
     */
    public void requestNetVersionCode() {
        Map<String, Object> map = new HashMap<>();
        // The installed build's version and channel, so the server compares against them.
        map.put("version", Tools.getVersionName(activity));
        map.put("channel", ManifestUtil.getChannel(activity));
        requestNetWork("Home/CheckAppVersion", map, VersionCodeDataBean.class, 1, false);
    }

    /**
     * @desc 父类的方法 处理请求结果和分发
     */
    @Override
    public void setBaseResultBean(BaseResultBean resultBean) {
        // The base class handles the reply first, before this method dispatches it by operation.
        super.setBaseResultBean(resultBean);
        // The region replies reach the splash whatever their outcome, so it can go on with the
        // stored table. Other results are handled only when Head.Result is true and Body is
        // non-null.
        if (resultBean.operation.equals("Region/GetRegionVersion")) {//获取城市版本号
            iHome.getResultDataBean(resultBean);
        } else if (resultBean.operation.equals("Region/GetAll")) {
            iHome.getCitys(resultBean);
        } else if (resultBean.Head.Result && resultBean.Body != null) {
            if (resultBean.operation.equals("Parity/SaveUserInfo")) {//保存用户信息
                // This cast holds because requestNetSaveUser asks for NowFindPriceBean as the body
                // class of this operation.
                NowFindPriceBean priceBean = (NowFindPriceBean) resultBean.Body;
                iHome.intoCarMessageActivity(priceBean);
            } else if (resultBean.operation.equals("Home/CheckAppVersion")) {
                iHome.updateVersion(resultBean);
            } else if (resultBean.operation.equals("Parity/GetInfo")) {//获取订单信息
                // This cast matches the OrderMessageDataBean class that requestGetOrderMessage
                // passes.
                OrderMessageDataBean dataBean = (OrderMessageDataBean) resultBean.Body;
                iHome.orderMessage(dataBean);
            }
        }
    }

    /**
     * @desc 请求 保存用户信息
     */
    public void requestNetSaveUser(Map<String, Object> map) {
        // The caller's map is sent as given, and isShowLoadingDialog is true for this save.
        requestNetWork("Parity/SaveUserInfo", map, NowFindPriceBean.class, 0, true);
    }


    @Override
    public void requestNetWork(String operation, Map<String, Object> map,
                               Class<? extends BaseDataBean> baseDataBean, int type, boolean isShowLoadingDialog) {
        // The call is recorded with the base class before the model sends it, so the base callback
        // has the operation, map and class when the reply arrives.
        super.requestNetWork(operation, map, baseDataBean, type, isShowLoadingDialog);
        iBaseModel.request(activity, this, operation, map, baseDataBean, type, isShowLoadingDialog);
    }

    /**
     * @param pOrderId 获取订单信息
     */
    public void requestGetOrderMessage(String pOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pOrderId", pOrderId);
        // The order request passes isShowLoadingDialog as true, unlike the region and version
        // requests.
        requestNetWork("Parity/GetInfo", map, OrderMessageDataBean.class, 1, true);
    }
}

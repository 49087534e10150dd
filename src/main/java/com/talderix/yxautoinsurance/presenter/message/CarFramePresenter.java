/*
 * Backs a vehicle search screen by sending the model query and keeping its pick lists in memory.
 * Year and displacement strings are turned into reversed, unchecked items, one item at a time is
 * marked checked, and rows are filtered by substring against every chosen condition. Replies come
 * through setBaseResultBean: a successful Head sends the whole result to the view, and anything
 * else, a missing Head included, only tells the view to dismiss its dialog. Both requestNetWork
 * overloads record the call with the base class and then have the BaseModel send it.
 */
package com.talderix.yxautoinsurance.presenter.message;

import android.text.TextUtils;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.message.BrandChoickItemBean;
import com.talderix.yxautoinsurance.network.bean.message.RowBean;
import com.talderix.yxautoinsurance.network.bean.message.SearchCarTypeDataBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.message.iview.ICarFrameView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：车辆 查询页面 Presenter 类
 */
public class CarFramePresenter extends BasePresenter {
    private ICarFrameView iCarFrameView;
    private IBaseModel iBaseModel;
    private BaseActivity activity;

    public CarFramePresenter(ICarFrameView iCarFrameView, BaseActivity activity) {
        this.iCarFrameView = iCarFrameView;
        iBaseModel = new BaseModel();
        this.activity = activity;
    }

    /**
     * 把 获取年份和排量数据整理（倒序）
     *
     * @param datalist
     * @param collatList
     */
    public void collatingList(List<String> datalist, List<BrandChoickItemBean> collatList) {
        // The target is cleared first, so repeated calls replace the list instead of appending to
        // it. Reading backwards reverses the order: ["2015","2016","2017"] becomes items 2017,
        // 2016, 2015, all unchecked. An empty datalist leaves the target empty.
        collatList.clear();
        for (int i = datalist.size() - 1; i >= 0; i--) {
            BrandChoickItemBean itemBean = new BrandChoickItemBean();
            itemBean.isCheck = false;
            itemBean.name = datalist.get(i);
            collatList.add(itemBean);
        }
    }

    /**
     * 更新数据 让要选中条目的 状态值为 true 其他 为false 把数据重新赋值给 源数据
     *
     * @param brandChoiceList
     * @param position
     */
    public void clearUpData(List<BrandChoickItemBean> brandChoiceList, int position) {
        // Exactly one item ends up checked when position is in range. An out-of-range position,
        // such as -1, unchecks every item.
        for (int i = 0; i < brandChoiceList.size(); i++) {
            brandChoiceList.get(i).isCheck = i == position;
        }
    }


    /**
     * 父类方法 处理 请求 结果回调处理
     */

    @Override
    public void setBaseResultBean(BaseResultBean resultBean) {
        super.setBaseResultBean(resultBean);
        // The null check on Head sends a reply with no Head down the failure branch instead of
        // reading Result from it.
        if (resultBean.Head != null && resultBean.Head.Result) {
            iCarFrameView.getResultDataBean(resultBean);
        } else {
            iCarFrameView.dimissdialog();
        }
    }

    /**
     * 根据品牌 在网络请求 数据
     *
     * @param searchCode
     * @param pOrderId
     * @param Vin
     * @param ocrSearchCode
     */
    public void requestNetWorkSearch(String searchCode, String pOrderId, String Vin, String ocrSearchCode) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(searchCode)) {
            // The search code is upper-cased, so "abc" is sent as "ABC". A null or empty code is
            // sent as "".
            map.put("searchCode", searchCode.toUpperCase());
        } else {
            map.put("searchCode", "");
        }
        // A null pOrderId (no order yet) is sent as "", since the request refuses null values.
        map.put("pOrderId", pOrderId == null ? "" : pOrderId);
        // Vin and ocrSearchCode are sent unchanged when non-empty, and as "" when null or empty,
        // so all four keys are always present.
        if (!TextUtils.isEmpty(Vin)) {
            map.put("Vin", Vin);
        } else {
            map.put("Vin", "");
        }
        if (!TextUtils.isEmpty(ocrSearchCode)) {
            map.put("ocrSearchCode", ocrSearchCode);
        } else {
            map.put("ocrSearchCode", "");
        }
        requestNetWork("Parity/VehicleModelQuery", map, SearchCarTypeDataBean.class, 1, false);
    }

    /**
     * 根据年份和排量筛选本地数据
     *
     * @param brandChoiceList
     * @param yearConditions
     * @param plConfitions
     * @param pp
     * @return 符合全部条件的条目
     */
    public List<RowBean> choicList(List<RowBean> brandChoiceList, String yearConditions, String plConfitions, String pp) {
        // A row matches only if its value text contains all three conditions, and kept rows stay
        // in their input order. For example, the value "2015 1.6L Sedan" with year "2015",
        // displacement "1.6L" and pp "" matches, because contains("") is always true. An empty
        // condition therefore filters nothing out.
        List<RowBean> choicList = new ArrayList<>();
        for (int i = 0; i < brandChoiceList.size(); i++) {
            if (brandChoiceList.get(i).getValue().contains(yearConditions) && brandChoiceList.get(i).getValue().contains(plConfitions) && brandChoiceList.get(i).getValue().contains(pp)) {
                choicList.add(brandChoiceList.get(i));
            }
        }
        return choicList;
    }

    /**
     * 请求操作
     *
     * @param operation
     * @param map
     * @param baseDataBean
     * @param type
     */
    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean, int type) {
        // This four-argument overload records only the operation, map and class with the base
        // class, while the model also receives type.
        super.requestNetWork(operation, map, baseDataBean);//设置基类回调onResponse要用到的数据源
        iBaseModel.request(activity, this, operation, map, baseDataBean, type);//与Model层的交互，由Model层进行网络请求
    }

    @Override
    public void requestNetWork(String operation, Map<String, Object> map,
                               Class<? extends BaseDataBean> baseDataBean, int type, boolean isShowLoadingDialog) {
        // The five-argument form also carries isShowLoadingDialog to both the base class and the
        // model. requestNetWorkSearch uses this form.
        super.requestNetWork(operation, map, baseDataBean, type, isShowLoadingDialog);
        iBaseModel.request(activity, this, operation, map, baseDataBean, type, isShowLoadingDialog);
    }
}

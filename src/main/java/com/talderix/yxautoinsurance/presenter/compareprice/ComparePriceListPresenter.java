/*
 * Loads the price-comparison list over the network and filters its entries. requestNetWork calls
 * the base presenter first and then hands the same arguments to a BaseModel built in the
 * constructor, together with the stored activity. Results that arrive in setBaseResultBean go to
 * the view only when they carry a body. getSuccessList is a pure helper the view can call on any
 * premium list.
 */
package com.talderix.yxautoinsurance.presenter.compareprice;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IComparePriceListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComparePriceListPresenter extends BasePresenter {

    private IComparePriceListView iComparePriceListView;
    private IBaseModel iBaseModel;
    private BaseActivity activity;
    public ComparePriceListPresenter(IComparePriceListView iComparePriceListView, BaseActivity activity){

        this.iComparePriceListView = iComparePriceListView;
        iBaseModel = new BaseModel();
        this.activity = activity;
    }

    @Override
    public void setBaseResultBean(BaseResultBean baseResultBean) {
        super.setBaseResultBean(baseResultBean);
        // The view is notified only when the response head reports success and the body is
        // non-null, so a failed or empty reply produces no view callback here.
        if(baseResultBean.Head.Result)
        {
            if(baseResultBean.Body!=null) {
                iComparePriceListView.getResultDataBean(baseResultBean);
            }

        }
    }


    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean, int type, boolean isNetWorkSuccessShowTip)
    {
        super.requestNetWork(operation,map,baseDataBean,type,isNetWorkSuccessShowTip);
        iBaseModel.request(activity,this ,operation,map,baseDataBean,type,isNetWorkSuccessShowTip);
    }


    /**
     * Builds a new list of the entries whose ResultStatus is exactly 0, keeping their original
     * order and leaving allList unchanged. For example, statuses [0, 2, 0] yield the first and
     * third items, and an empty input yields an empty list.
     */
    public ArrayList<PremiumItemBean> getSuccessList(List<PremiumItemBean> allList){
        ArrayList<PremiumItemBean> datalist = new ArrayList<>();
        for(int i=0;i<allList.size();i++)
        {
            if(allList.get(i).getResultStatus() == 0)
            {
                datalist.add(allList.get(i));
            }
        }
        return datalist;

    }


}

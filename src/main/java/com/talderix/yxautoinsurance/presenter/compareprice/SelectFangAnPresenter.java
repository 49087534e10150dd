/*
 * Fetches an order's quote details and saves the chosen insurance plan, and converts coverage
 * amounts between display labels and plain numbers. The two requestNet overloads build the
 * Parity/GetInfo and Parity/SaveTOI calls. Both go through requestNetWork, which calls the base
 * presenter and then the BaseModel with the stored activity. setBaseResultBean tells the two
 * replies apart by their operation string and sends each one to its own view callback. getString
 * and ChangeGetString are mirror-image lookups over the same thirteen values.
 */
package com.talderix.yxautoinsurance.presenter.compareprice;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.ISelectFangAnView;

import java.util.HashMap;
import java.util.Map;

public class SelectFangAnPresenter extends BasePresenter {

    private ISelectFangAnView iSelectFangAnView;
    private IBaseModel iBaseModel;

    private BaseActivity activity;

    public SelectFangAnPresenter(ISelectFangAnView iSelectFangAnView, BaseActivity activity){

        this.iSelectFangAnView = iSelectFangAnView;
        iBaseModel = new BaseModel();
        this.activity = activity;
    }


    /**
     * Asks for the order's details by pOrderId, with the reply typed as OrderMessageDataBean and
     * request type 1.
     */
    public void requestNet(String pOrderId){
        Map<String, Object> map = new HashMap<>();
        map.put("pOrderId", pOrderId);
        requestNetWork("Parity/GetInfo", map, OrderMessageDataBean.class, 1,true);
    }

    /**
     * Sends the caller's map unchanged as the save request and asks for no typed result.
     */
    public void requestNet(Map<String, Object> insuranceMap){
        requestNetWork("Parity/SaveTOI", insuranceMap, null, 0,true);
    }

    @Override
    public void setBaseResultBean(BaseResultBean baseResultBean) {
        super.setBaseResultBean(baseResultBean);
        if(baseResultBean.Head.Result)
        {
            // The operation strings compared here must match those used in requestNet exactly, or
            // a reply reaches no callback. GetInfo also needs a non-null body. SaveTOI needs only
            // a successful head.
            if(baseResultBean.operation.equals("Parity/GetInfo")) {
                if(baseResultBean.Body!=null) {
                    iSelectFangAnView.getResultDataBean(baseResultBean);

                }

            }else if(baseResultBean.operation.equals("Parity/SaveTOI")){
                iSelectFangAnView.saveInsuranceSucess();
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
     * Turns a label like "10万" into "100000" or "2千" into "2000". Any other label returns an empty
     * string, and a null input throws at the first equals call.
     */
    public String getString(String s){
        if (s.equals("5万"))
            return "50000";
        else if (s.equals("10万"))
            return "100000";
        else if (s.equals("15万"))
            return "150000";
        else if (s.equals("20万"))
            return "200000";
        else if (s.equals("25万"))
            return "250000";
        else if (s.equals("30万"))
            return "300000";
        else if (s.equals("50万"))
            return "500000";
        else if (s.equals("100万"))
            return "1000000";
        else if (s.equals("150万"))
            return "1500000";
        else if (s.equals("200万"))
            return "2000000";
        else if (s.equals("2千"))
            return "2000";
        else if (s.equals("5千"))
            return "5000";
        else if (s.equals("1万"))
            return "10000";
        return "";
    }
    /**
     * The reverse of getString: "1500000" becomes "150万". A value with no label is returned as it
     * was, not as an empty string.
     */
    public String ChangeGetString(String s) {
        if (s.equals("50000"))
            return "5万";
        else if (s.equals("100000"))
            return "10万";
        else if (s.equals("150000"))
            return "15万";
        else if (s.equals("200000"))
            return "20万";
        else if (s.equals("250000"))
            return "25万";
        else if (s.equals("300000"))
            return "30万";
        else if (s.equals("500000"))
            return "50万";
        else if (s.equals("1000000"))
            return "100万";
        else if (s.equals("1500000"))
            return "150万";
        else if (s.equals("2000000"))
            return "200万";
        else if (s.equals("2000"))
            return "2千";
        else if (s.equals("5000"))
            return "5千";
        else if (s.equals("10000"))
            return "1万";
        return s;
    }


}

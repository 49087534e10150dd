/*
 * Adapts the ISelectFangAnView callbacks to this page, so implementers need not write these three.
 * A selection from the amount pop-up goes to setAmountByType. A successful save closes the page
 * through finishWithResult. Result beans are ignored.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice.view;

import com.talderix.android.api.model.response.GetInfoResult;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.ISelectFangAnView;

/**
 * 单家保险公司选方案页面：险种金额的选择结果、订单信息、刷新与关闭。
 * 险种金额弹窗（CheXianContentPop）通过 changeSelect 回传所选的类型与金额。
 */
public interface CoverageSelectView extends ISelectFangAnView {

    /*** type：0 三者 1 司机 2 乘客 3 划痕 4 玻璃 **/
    void setAmountByType(int type, String amount);

    void onGetInfoResult(GetInfoResult result);

    void refresh();

    void finishWithResult();

    @Override
    default void changeSelect(int type, String select) {
        setAmountByType(type, select);
    }

    @Override
    default void getResultDataBean(BaseResultBean resultDataBean) {
    }

    @Override
    default void saveInsuranceSucess() {
        finishWithResult();
    }
}

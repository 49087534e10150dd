/*
 * Callbacks that a car-details screen implements so a presenter can hand it results. They cover
 * the car-type search answer, a save confirmation, completed or fetched order details, OCR-read
 * car fields with their id, and a generic result bean.
 */
package com.talderix.yxautoinsurance.ui.activity.message.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.message.CarMessageItemBean;
import com.talderix.yxautoinsurance.network.bean.message.SearchCarTypeDataBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;

import java.util.List;

public interface ICarMessageView {
    //查询车型请求返回值
    void getFindCarType(SearchCarTypeDataBean searchCarTypeDataBean);

    //保存车型请求返回值
    void successSaveCarMessage();

    //获取补全后订单请求返回值
    void getBuQuanOrderMessage(OrderMessageDataBean data);

    //上传图片OCR后的结果
    void successOCR(List<CarMessageItemBean> carMessageItems, String ocrId);

    //获取订单信息
    void getOrderMessage(OrderMessageDataBean data);
    //返回值
     void getResultDataBean(BaseResultBean bean);

}

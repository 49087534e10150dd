package com.talderix.yxautoinsurance.ui.activity.message.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

/**
 * View side of the frame number photo upload; the parsed result arrives as BaseResultBean.
 */
public interface ICarFrameView {

    //上传照片解析车架号返回值
    void getResultDataBean(BaseResultBean object);
    /**
     * Name is kept as spelled, so implementers must match it exactly.
     */
    void dimissdialog();

}

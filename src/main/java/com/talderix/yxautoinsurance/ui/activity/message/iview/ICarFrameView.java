package com.talderix.yxautoinsurance.ui.activity.message.iview;

import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;

/**
 * View side of the frame number photo upload; the parsed result arrives as BaseResultBean.
 */
public interface ICarFrameView {

    //上传照片解析车架号返回值
    void getResultDataBean(BaseResultBean bean);
    /**
     * Called for a failed request, so the view can close its dialog.
     */
    void dimissdialog();

}

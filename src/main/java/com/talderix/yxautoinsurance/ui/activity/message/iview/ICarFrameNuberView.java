package com.talderix.yxautoinsurance.ui.activity.message.iview;

/**
 * Function:车架号
 */

public interface ICarFrameNuberView {
    //查询
     void requestNetFind();
}

/*
 * Requests an implementer carries out: receive codes for a plan, stop network work, take a
 * position with a choice flag, and save a premium or send a message for a plan.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice.iview;

import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;

import java.util.List;

public interface IRequestNet {
    void getCodes(List<CodeItemBean> list, PremiumItemBean premiumItemBean);
    void stopnet();
    void getPostion(int p, boolean isChooseFlag);
    void requestNetSavePremium(PremiumItemBean premiumItemBean,boolean flag);
    void requestNetSendMessage(PremiumItemBean premiumItemBean);
}

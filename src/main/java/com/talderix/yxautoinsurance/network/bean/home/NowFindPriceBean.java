/*
 * Extends BaseDataBean with a redirect flag and an order ID string, both exposed through plain
 * accessors.
 */
package com.talderix.yxautoinsurance.network.bean.home;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;

public class NowFindPriceBean extends BaseDataBean{

    /**
     * False until set; its accessors are isRedirect and setRedirect.
     */
    private boolean isRedirect;
    private String pOrderId;



    public String getpOrderId() {
        return pOrderId;
    }

    public void setpOrderId(String pOrderId) {
        this.pOrderId = pOrderId;
    }

    public boolean isRedirect() {
        return isRedirect;
    }

    public void setRedirect(boolean redirect) {
        isRedirect = redirect;
    }
}

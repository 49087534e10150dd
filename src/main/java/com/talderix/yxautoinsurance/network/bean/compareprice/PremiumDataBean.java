/*
 * Premium payload: a PremiumContentBean of per-code quotes plus an IsFinished flag, which stays
 * false until setFinished is called.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;

public class PremiumDataBean extends BaseDataBean {

    private PremiumContentBean Premium;
    private boolean IsFinished;

    /**
     * The accessor names drop the Is prefix: setFinished and isFinished.
     */
    public void setFinished(boolean finished) {
        IsFinished = finished;
    }

    public void setPremium(PremiumContentBean premium) {
        Premium = premium;
    }

    public boolean isFinished() {
        return IsFinished;
    }

    public PremiumContentBean getPremium() {
        return Premium;
    }
}

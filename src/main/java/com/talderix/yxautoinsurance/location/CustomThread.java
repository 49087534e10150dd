package com.talderix.yxautoinsurance.location;

import com.talderix.yxautoinsurance.presenter.compareprice.ComparePricePresenter;

/**
 * Polls the single-company premium request. It fires once immediately and then every 5 seconds,
 * for as long as isRunning stays true.
 */
public class CustomThread extends Thread {
    /**
     * Passing false to the constructor makes run() return without any request.
     */
    private volatile boolean isRunning = true;

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }


    private   String pOrderId;
    private   String companyCodes;
    private   int requestType;
    private   String checkCode;
    private   String bizCheckCode;
    private   String ForceCheckCode;

    private ComparePricePresenter comparePricePresenter;

    public CustomThread(boolean isRunning, String pOrderId, String companyCodes, int requestType, String checkCode, String bizCheckCode, String forceCheckCode, ComparePricePresenter comparePricePresenter) {
        this.isRunning = isRunning;
        this.pOrderId = pOrderId;
        this.companyCodes = companyCodes;
        this.requestType = requestType;
        this.checkCode = checkCode;
        this.bizCheckCode = bizCheckCode;
        ForceCheckCode = forceCheckCode;
        this.comparePricePresenter = comparePricePresenter;
    }

    public void run() {

        while (isRunning) {
            comparePricePresenter.requestNetGetPremiumSingle(pOrderId, companyCodes, requestType, checkCode,
                    bizCheckCode, ForceCheckCode);
            try {
                // An interrupt is only logged and the loop goes on, so interrupt() alone does not
                // end polling; setRunning(false) does.
                Thread.sleep(5000);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }
}

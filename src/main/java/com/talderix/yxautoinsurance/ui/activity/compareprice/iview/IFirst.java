package com.talderix.yxautoinsurance.ui.activity.compareprice.iview;

/**
 * Receives a String id through setFirst.
 */
public interface IFirst {
    void setFirst(String id);
}

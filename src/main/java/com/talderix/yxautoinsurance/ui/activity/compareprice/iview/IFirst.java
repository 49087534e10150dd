package com.talderix.yxautoinsurance.ui.activity.compareprice.iview;

/**
 * Receives the compulsory start date picked in DatePop (yyyy-MM-dd) through setFirst.
 */
public interface IFirst {
    void setFirst(String time);
}

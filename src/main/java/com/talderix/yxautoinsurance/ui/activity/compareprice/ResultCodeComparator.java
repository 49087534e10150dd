/*
 * Orders premium items by their result status's own compareTo, so an ascending sort puts the
 * lowest status first.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;

import java.util.Comparator;

/**
 * Description:根据返回的resultStatus比较
 *
 */
public class ResultCodeComparator implements Comparator<PremiumItemBean> {

    @Override
    public int compare(PremiumItemBean lhs, PremiumItemBean rhs) {
        return lhs.getResultStatus().compareTo(rhs.getResultStatus());
    }
}

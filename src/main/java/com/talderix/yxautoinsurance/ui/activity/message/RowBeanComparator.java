/*
 * Orders RowBean objects by the year in the first four characters of their value, storing each
 * parsed year on the bean while comparing.
 */
package com.talderix.yxautoinsurance.ui.activity.message;

import com.talderix.yxautoinsurance.network.bean.message.RowBean;

import java.util.Comparator;

/**
 * 按 value 前四位的年份排序
 */
public class RowBeanComparator implements Comparator<RowBean> {
    @Override
    public int compare(RowBean o1, RowBean o2) {
        // value must have at least four leading digits, or substring or parseInt throws. For
        // example, a value beginning "2015" gives 2015.
        int year1 = Integer.parseInt(o1.getValue().substring(0, 4));
        int year2 = Integer.parseInt(o2.getValue().substring(0, 4));
        o1.setYear(year1);
        o2.setYear(year2);
        return o1.getYear().compareTo(o2.getYear());
    }
}

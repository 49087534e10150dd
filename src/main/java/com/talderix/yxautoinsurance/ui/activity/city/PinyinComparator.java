package com.talderix.yxautoinsurance.ui.activity.city;

import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;

import java.util.Comparator;

//实现Comparator接口，重写compare()方法
public class PinyinComparator implements Comparator<CityItemBean> {

    /**
     * 利用对首字母的比较来进行排序
     * @param lhs 用来排序的源数据
     * @param rhs 用来对比的比较数据
     * @return 比较结果
     */
    @Override
    public int compare(CityItemBean lhs, CityItemBean rhs) {
        // Equal first letters compare equal; otherwise "@" sorts before any other first letter and
        // "#" after; e.g. "@" precedes "A" and "Z" precedes "#".
        if (lhs.getFirst().equals(rhs.getFirst())) {
            return 0;
        } else if (lhs.getFirst().equals("@") || rhs.getFirst().equals("#")) {
            return -1;
        } else if (lhs.getFirst().equals("#") || rhs.getFirst().equals("@")) {
            return 1;
        } else {
            // Otherwise the first letters are compared as plain strings. Items with the same
            // letter compare equal above, so the stable sort keeps their input order.
            return lhs.getFirst().compareTo(rhs.getFirst());
        }
    }

}

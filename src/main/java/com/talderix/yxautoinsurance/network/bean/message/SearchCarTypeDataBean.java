/*
 * Carries a car-type search response built on BaseDataBean: the matching RowBean rows, string
 * lists for search codes, displacement, model year and stalls, and a counter. Setters store list
 * references as given, so getters return the very lists the caller passed in. Each field stays
 * null until set.
 */
package com.talderix.yxautoinsurance.network.bean.message;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;

import java.util.List;

public class SearchCarTypeDataBean extends BaseDataBean {


    private List<String> SearchCodes;
    private List<RowBean> rows;
    private List<String> Displacement;
    private List<String> ModelYear;
    private List<String> Stalls;
    /**
     * counter is kept as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String counter;

    public List<String> getSearchCodes() {
        return SearchCodes;
    }

    public void setSearchCodes(List<String> searchCodes) {
        SearchCodes = searchCodes;
    }

    public List<RowBean> getRows() {
        return rows;
    }

    public void setRows(List<RowBean> rows) {
        this.rows = rows;
    }

    public List<String> getDisplacement() {
        return Displacement;
    }

    public List<String> getModelYear() {
        return ModelYear;
    }

    public List<String> getStalls() {
        return Stalls;
    }

    public String getCounter() {
        return counter;
    }

    public void setDisplacement(List<String> displacement) {
        Displacement = displacement;
    }

    public void setModelYear(List<String> modelYear) {
        ModelYear = modelYear;
    }

    public void setStalls(List<String> stalls) {
        Stalls = stalls;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }
}

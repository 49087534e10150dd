/*
 * Carries a response payload, built on BaseDataBean, that pairs a list of CarMessageItemBean
 * entries with a single OcrId string. The setter stores the given list reference, and the getter
 * returns that same list.
 */
package com.talderix.yxautoinsurance.network.bean.message;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;

import java.util.List;

public class OcrDataBean extends BaseDataBean {
    private List<CarMessageItemBean> DataList;
    private String OcrId;

    public void setDataList(List<CarMessageItemBean> dataList) {
        DataList = dataList;
    }

    public void setOcrId(String ocrId) {
        OcrId = ocrId;
    }

    public List<CarMessageItemBean> getDataList() {
        return DataList;
    }

    public String getOcrId() {
        return OcrId;
    }
}

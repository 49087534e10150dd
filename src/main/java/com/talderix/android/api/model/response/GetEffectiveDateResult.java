/*
 * Holds one response's two policy start dates as unparsed strings: bizBeginDate for the business
 * policy and forceBeginDate for the force policy. The same keys also appear in GetInfoTOIResult
 * and GetBihuOrHistoryDataResult.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

public class GetEffectiveDateResult extends BaseResponse {
    @SerializedName("bizBeginDate")
    private String bizBeginDate;

    @SerializedName("forceBeginDate")
    private String forceBeginDate;


    public String getBizBeginDate() {
        return bizBeginDate;
    }

    public String getForceBeginDate() {
        return forceBeginDate;
    }

    public void setBizBeginDate(String bizBeginDate) {
        this.bizBeginDate = bizBeginDate;
    }

    public void setForceBeginDate(String forceBeginDate) {
        this.forceBeginDate = forceBeginDate;
    }

}

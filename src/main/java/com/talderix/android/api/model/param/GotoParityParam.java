/*
 * Sends an order id together with a nested SaveTOIParam, which Gson writes as a JSON object under
 * toiRequestModel.
 */
package com.talderix.android.api.model.param;

import com.google.gson.annotations.SerializedName;

public class GotoParityParam extends BaseParam {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("toiRequestModel")
    private SaveTOIParam toiRequestModel; //请求参数

    public String getOrderId() {
        return orderId;
    }

    public SaveTOIParam getToiRequestModel() {
        return toiRequestModel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The setter keeps the given object itself, so changes made to it before serialization show up
     * in the output.
     */
    public void setToiRequestModel(SaveTOIParam toiRequestModel) {
        this.toiRequestModel = toiRequestModel;
    }

}

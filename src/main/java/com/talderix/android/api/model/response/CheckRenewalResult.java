/*
 * Answer to the renewal check. resultStatus tells whether the car can be newly insured, renewed or
 * neither; an order id and two flags say whether to redirect and whether an attachment call is
 * needed.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 检验是否可续保
 */
public class CheckRenewalResult extends BaseResponse {
    /**
     * 表示可投保
     */
    public static final int STATUS_INSURE = 0;
    /**
     * 表示可续保
     */
    public static final int STATUS_RENEWAL = 1;
    /**
     * 表示无法续保
     */
    public static final int STATUS_FAIL = 2;
    /**
     * 是否需要重定向
     */
    @SerializedName("isRedirect")
    private boolean isRedirect;
    /**
     * 是否需要调用 附件接口
     */
    @SerializedName("needAttachId")
    private boolean needAttachId;
    /**
     * 订单号
     */
    @SerializedName("orderId")
    private String orderId;
    /**
     * 0：可投保1：可续保2：无法续保
     */
    @SerializedName("resultStatus")
    private int resultStatus;


    /**
     * The getter keeps "Is" in its name (getIsRedirect) instead of the bean-style isRedirect().
     * Both boolean flags read false when their keys are absent.
     */
    public boolean getIsRedirect() {
        return isRedirect;
    }

    public void setIsRedirect(boolean isRedirect) {
        this.isRedirect = isRedirect;
    }

    public boolean getNeedAttachId() {
        return needAttachId;
    }

    public void setNeedAttachId(boolean needAttachId) {
        this.needAttachId = needAttachId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Compare the value against STATUS_INSURE (0), STATUS_RENEWAL (1) and STATUS_FAIL (2). A
     * response missing resultStatus leaves 0, which reads as STATUS_INSURE.
     */
    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }
}

/*
 * Gson target for a save-user-info reply carrying an isRedirect flag and a pOrderId string; the
 * flag reads false when the key is absent.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

public class SaveUserInfoResult extends BaseResponse {

    @SerializedName("isRedirect")
    private boolean isRedirect;

    @SerializedName("pOrderId")
    private String pOrderId;

    public String getPOrderId() {
        return pOrderId;
    }

    public void setPOrderId(String pOrderId) {
        this.pOrderId = pOrderId;
    }

    public boolean getIsRedirect() {
        return isRedirect;
    }

    public void setIsRedirect(boolean isRedirect) {
        this.isRedirect = isRedirect;
    }
}

/*
 * Gson target for the app version check, holding a support flag, an upgrade flag and the current
 * version string under matching JSON keys.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other response types shown, it does not extend BaseResponse, so it is not
 * Serializable.
 */
public class AppVersionResult {

    @SerializedName("isSupport")
    private boolean isSupport;

    @SerializedName("needUpgrade")
    private boolean needUpgrade;

    @SerializedName("currentVersion")
    private String currentVersion;

    public boolean getIsSupport() {
        return this.isSupport;
    }

    public void setIsSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    public boolean getNeedUpgrade() {
        return this.needUpgrade;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public String getCurrentVersion() {
        return this.currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

}

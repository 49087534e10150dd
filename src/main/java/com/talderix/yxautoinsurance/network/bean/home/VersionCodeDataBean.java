/*
 * Holds a version-check reply on top of BaseDataBean: support and upgrade flags, the current
 * version string and an upgrade URL, each with plain accessors.
 */
package com.talderix.yxautoinsurance.network.bean.home;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;

public class VersionCodeDataBean extends BaseDataBean {
    /**
     * Both booleans start false, so a reply that never sets them reads as not supported and as
     * needing no upgrade.
     */
    private boolean isSupport;

    private boolean needUpgrade;

    private String currentVersion;

    private String upgradeUrl;

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }
}

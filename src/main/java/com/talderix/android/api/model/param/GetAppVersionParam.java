/*
 * Request parameters for a version check, holding the current version and channel; both are set
 * only in the constructor and this class has no setters.
 */
package com.talderix.android.api.model.param;

/**
 * 版本检查参数：当前版本号与渠道
 */
public class GetAppVersionParam extends BaseParam {

    private String version;

    private String channel;

    public GetAppVersionParam(String version, String channel) {
        this.version = version;
        this.channel = channel;
    }

    public String getVersion() {
        return version;
    }

    public String getChannel() {
        return channel;
    }
}

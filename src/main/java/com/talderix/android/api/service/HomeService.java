/*
 * Issues the app version check asynchronously through the YxHttpManager singleton. Construct it
 * only after YxHttpManager.init, since getInstance throws otherwise; getAppVersionAsync copies
 * version and channel out of the param object and hands the call to asyncCall, which tracks it for
 * cancelAll.
 */
package com.talderix.android.api.service;

import com.talderix.android.api.http.YxHttpManager;
import com.talderix.android.api.model.param.GetAppVersionParam;
import com.talderix.android.api.model.response.AppVersionResult;
import com.talderix.android.api.model.response.YxBox;

import retrofit2.Callback;

public class HomeService extends BaseApiService {

    private HomeApi homeApi;

    public HomeService() {
        super(YxHttpManager.getInstance());

        this.homeApi = createAPI(HomeApi.class);
    }

    public void getAppVersionAsync(GetAppVersionParam param,
                                   Callback<YxBox<AppVersionResult>> callback) {
        asyncCall(this.homeApi.checkAppVersion(param.getVersion(), param.getChannel()), callback);
    }

}

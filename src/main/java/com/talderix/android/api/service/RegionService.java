/*
 * Builds a RegionApi proxy from the YxHttpManager singleton, so YxHttpManager.init must have run
 * before construction.
 */
package com.talderix.android.api.service;

import com.talderix.android.api.http.YxHttpManager;

public class RegionService extends BaseApiService {

    private RegionApi regionApi = null;

    public RegionService() {
        super(YxHttpManager.getInstance());

        this.regionApi = createAPI(RegionApi.class);
    }

}

package com.talderix.android.api.service;

import com.talderix.android.api.http.YxHttpManager;
import com.shark.retrofit.http.core.HttpManager;

public class ParityService extends BaseApiService {

    public ParityService(HttpManager httpManager) {
        super(YxHttpManager.getInstance());
    }

}

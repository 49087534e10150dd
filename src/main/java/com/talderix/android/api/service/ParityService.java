/*
 * Uses a caller-supplied HttpManager, not the singleton, and adds nothing else.
 */
package com.talderix.android.api.service;

import com.shark.retrofit.http.core.HttpManager;

public class ParityService extends BaseApiService {

    public ParityService(HttpManager httpManager) {
        super(httpManager);
    }

}

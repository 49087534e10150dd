/*
 * Retrofit GET on Home/CheckAppVersion, resolved under the /v1/ base URL, sending version and
 * channel as query parameters.
 */
package com.talderix.android.api.service;

import com.talderix.android.api.model.response.AppVersionResult;
import com.talderix.android.api.model.response.YxBox;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {

    @GET("Home/CheckAppVersion")
    Call<YxBox<AppVersionResult>> checkAppVersion(@Query("version") String version,
                                                  @Query("channel") String channel);

}

/*
 * Retrofit GET on Region/GetAll, taking no parameters and returning CityPackagePojo wrapped in
 * YxBox.
 */
package com.talderix.android.api.service;

import com.talderix.android.api.model.response.CityPackagePojo;
import com.talderix.android.api.model.response.YxBox;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RegionApi {

    @GET("Region/GetAll")
    Call<YxBox<CityPackagePojo>> getAllRegion();
}

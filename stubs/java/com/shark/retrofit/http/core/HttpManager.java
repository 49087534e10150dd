/*
 * Stand-in for HttpManager of the com.shark.retrofit library, which Maven Central does not serve.
 * Written for this project from YxHttpManager's and BaseApiService's calls only, on Retrofit and
 * OkHttp: a base URL, an overridable client builder and Retrofit builder, and createAPI.
 */
package com.shark.retrofit.http.core;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the OkHttp client and the Retrofit instance on the first createAPI call, not in the
 * constructor, so that a subclass's overrides can use fields it sets after super() returns.
 */
public class HttpManager {

    private static final int TIMEOUT_SECONDS = 10;

    private final Context context;
    private final String baseUrl;
    private Retrofit retrofit;

    public HttpManager(Context context, String baseUrl) {
        this.context = context == null ? null : context.getApplicationContext();
        this.baseUrl = baseUrl;
    }

    public Context getContext() {
        return context;
    }

    /** The client builder with the timeouts set; subclasses add their interceptors. */
    public OkHttpClient.Builder getHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /** The Retrofit builder on the base URL and the given client; subclasses add converters. */
    public Retrofit.Builder getRetrofitBuilder(OkHttpClient okHttpClient) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient);
    }

    public synchronized <S> S createAPI(Class<S> serviceClass) {
        if (retrofit == null) {
            retrofit = getRetrofitBuilder(getHttpClientBuilder().build()).build();
        }
        return retrofit.create(serviceClass);
    }
}

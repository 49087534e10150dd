/*
 * Holds one process-wide HttpManager aimed at ApiSettings.BASE_URL and extends the OkHttp and
 * Retrofit builders it inherits. init must run before getInstance, which throws otherwise. The
 * header map passed to init is kept on the singleton and handed to a HeaderInterceptor when the
 * client builder is built, and Gson is registered as the Retrofit converter.
 */
package com.talderix.android.api.http;

import android.content.Context;

import com.talderix.android.api.ApiSettings;
import com.shark.retrofit.http.core.HttpManager;
import com.shark.retrofit.http.interceptor.HeaderInterceptor;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YxHttpManager extends HttpManager {

    private static volatile YxHttpManager ourInstance = null;

    private Map<String, String> headerParamMap;

    private YxHttpManager(Context context) {
        super(context, ApiSettings.BASE_URL);
    }

    /**
     * Double-checked locking on the volatile field builds the instance once, with the first
     * context; every call, later ones included, replaces the header map.
     */
    public static void init(Context context, Map<String, String> headers) {
        if (ourInstance == null) {
            synchronized (YxHttpManager.class) {
                if (ourInstance == null)
                    ourInstance = new YxHttpManager(context);
            }
        }

        ourInstance.headerParamMap = headers;
    }

    public static YxHttpManager getInstance() {
        if (ourInstance == null) {
            throw new RuntimeException("Should call init() at least one time!");
        }

        return ourInstance;
    }

    @Override
    public OkHttpClient.Builder getHttpClientBuilder() {
        OkHttpClient.Builder builder = super.getHttpClientBuilder();

        // 添加http请求头部信息
        builder.addInterceptor(new HeaderInterceptor(ourInstance.headerParamMap));

        // 输出项目调试信息
        if (ApiSettings.IS_DEBUG_MODE) {
            // Added after the header interceptor, so it runs later in OkHttp's chain and logs the
            // request as that interceptor passed it on.
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logInterceptor);
        }

        return builder;
    }

    @Override
    public Retrofit.Builder getRetrofitBuilder(OkHttpClient okHttpClient) {
        Retrofit.Builder builder = super.getRetrofitBuilder(okHttpClient);

        // 添加 Gson 的返回值处理
        builder.addConverterFactory(GsonConverterFactory.create());

        return builder;
    }
}

/*
 * Builds Retrofit API proxies that parse JSON with Gson and share one OkHttp client with fixed
 * timeouts. Before building, applyHost may redirect the base URL. When the system property is set,
 * it swaps in the property's scheme, host and port and keeps the base URL's path.
 */
package com.talderix.yxautoinsurance.network;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建 Retrofit 接口实例：Gson 解析，所有接口共用一个 OkHttp 客户端。
 * 设置了系统属性 yx.api.host（如 http://127.0.0.1:8080）时，请求改发到该地址，路径不变。
 */
public class ServiceFactory {

    public static final String API_HOST_PROPERTY = "yx.api.host";

    /**
     * Shared, so every service reuses one connection pool. Connecting waits up to 15 s; reading
     * and writing wait up to 30 s each.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /*** 不做 validateEagerly：接口中有未使用、也无法通过校验的方法 **/
    public static <T> T createServiceFrom(Class<T> serviceClass, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(applyHost(baseUrl))
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    private static String applyHost(String baseUrl) {
        String host = System.getProperty(API_HOST_PROPERTY);
        if (TextUtils.isEmpty(host)) {
            return baseUrl;
        }
        // A malformed property value makes HttpUrl.get throw, which fails service creation.
        // Example: an https base on the default port combined with an http property on port 8080
        // gives http, the property's host, port 8080 and the original path.
        HttpUrl target = HttpUrl.get(host);
        return HttpUrl.get(baseUrl).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}

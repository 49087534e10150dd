/*
 * Stand-in for HeaderInterceptor of the com.shark.retrofit library, which Maven Central does not
 * serve. Written for this project from YxHttpManager's call only: an OkHttp interceptor that adds
 * the given headers to every request.
 */
package com.shark.retrofit.http.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private final Map<String, String> headers;

    /** A null map adds nothing; entries with a null name or value are skipped. */
    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (headers == null || headers.isEmpty()) {
            return chain.proceed(chain.request());
        }
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}

/*
 * Base for the service classes: it creates Retrofit proxies through a shared HttpManager and
 * records issued calls in callCache so cancelAll can cancel them.
 */
package com.talderix.android.api.service;

import com.shark.retrofit.http.core.HttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseApiService {

    private HttpManager httpManager;

    private List<Call> callCache;

    public BaseApiService(HttpManager httpManager) {
        this.httpManager = httpManager;
        this.callCache = new ArrayList<>();
    }

    protected <S> S createAPI(Class<S> serviceClass) {
        return this.httpManager.createAPI(serviceClass);
    }

    /**
     * Returns null, after printing the trace, when execute throws IOException; the finally prune
     * removes this call, since execute marks it executed.
     */
    protected <R> Response syncCall(Call<R> call) {
        this.callCache.add(call);

        try {
            return call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            this.removeExecutedCall();
        }

        return null;
    }

    /**
     * Because enqueue marks a call executed, this prune drops earlier enqueued calls even while
     * they still run, so cancelAll reaches only calls added since.
     */
    protected void asyncCall(Call call, Callback callback) {
        this.removeExecutedCall();
        this.callCache.add(call);

        call.enqueue(callback);
    }

    public void cancelAll() {
        for (Call call : this.callCache) {
            if (!call.isCanceled())
                call.cancel();
        }

        this.callCache.clear();
    }

    public void removeExecutedCall() {
        Iterator<Call> iterator = this.callCache.iterator();
        while (iterator.hasNext()) {
            Call call = iterator.next();
            if (call.isExecuted())
                iterator.remove();
        }
    }

    public void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }
}

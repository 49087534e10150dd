/*
 * Retrofit endpoints under SingleComp, each returning its data wrapped in YxBox. Three are GETs
 * keyed by an OrderId query parameter; underwriting POSTs UnderwritingParam as the request body,
 * serialised by the Gson converter registered in YxHttpManager.
 */
package com.talderix.android.api.service;

import com.talderix.android.api.model.param.UnderwritingParam;
import com.talderix.android.api.model.response.GetViewOrderResult;
import com.talderix.android.api.model.response.UnderwritingResult;
import com.talderix.android.api.model.response.YxBox;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InsurerApi {

    @GET("SingleComp/GetViewOrder")
    Call<YxBox<GetViewOrderResult>> getViewOrder(@Query("OrderId") String orderId);

    @POST("SingleComp/Underwriting")
    Call<YxBox<UnderwritingResult>> underwriting(@Body UnderwritingParam param);

    /**
     * The code goes out under the query name checkCode next to OrderId, and the reply type is
     * Object.
     */
    @GET("SingleComp/SaveVerificationCode")
    Call<YxBox<Object>> saveVerificationCode(@Query("OrderId") String orderId,
                                             @Query("checkCode") String checkCode);

    @GET("SingleComp/SaveFeesAndGetSpecial")
    Call<YxBox<Object>> saveFeesAndGetSpecial(@Query("OrderId") String orderId);
}

/*
 * Declares the Retrofit calls NetworkWrapper makes. One multipart upload has a fixed path; the
 * other three take their path at runtime through @Url, which Retrofit resolves against the
 * service's base URL. The JSON, form and GET calls carry the same eleven headers, so
 * NetworkWrapper fills them all from one header map. They differ only in how parameters travel: as
 * a raw JSON body, as url-encoded fields, or as query parameters. Each call returns the raw Gson
 * JsonObject and leaves parsing to the caller. A path with a leading slash, like the upload's,
 * resolves against the host root rather than the base URL's path.
 */
package com.talderix.yxautoinsurance.network;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * @action okhttp+retrofit
 */

public interface HttpRetrofitService {
    // 上传头像
    @Multipart
    @POST("/index.php/Api/index/changeavatar")
    Call<JsonObject> upLoadHeadPic(@Part("uid") String uid, @Part("image\";filename=\"image.jpg\"") MultipartBody.Part image);

    //  json提交
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST
    Call<JsonObject> postNetBody(@Header("Authorization") String authorization, @Header("DeviceType") String deviceType,
                            @Header("DeviceVersion") String deviceVersion, @Header("ClientVersion") String clientVersion, @Header("Ts") String ts,
                            @Header("UserID") String userID, @Header("CityId") String cityId, @Header("DeviceIdentifier") String deviceIdentifier,
                            @Header("AppChannel") String appChannel, @Header("DeviceModel") String deviceModel,
                            @Header("NetworkStatus") String networkStatus,@Url String url,@Body RequestBody body);

  //表单提交
    @FormUrlEncoded
    @POST
    Call<JsonObject> postNet(@Header("Authorization") String authorization, @Header("DeviceType") String deviceType,
                         @Header("DeviceVersion") String deviceVersion, @Header("ClientVersion") String clientVersion, @Header("Ts") String ts,
                         @Header("UserID") String userID, @Header("CityId") String cityId, @Header("DeviceIdentifier") String deviceIdentifier,
                         @Header("AppChannel") String appChannel, @Header("DeviceModel") String deviceModel,
                         @Header("NetworkStatus") String networkStatus,@Url String url,@FieldMap Map<String, Object> fieldMap);

    @GET
    Call<JsonObject> getNet(@Header("Authorization") String authorization, @Header("DeviceType") String deviceType,
                             @Header("DeviceVersion") String deviceVersion, @Header("ClientVersion") String clientVersion, @Header("Ts") String ts,
                             @Header("UserID") String userID, @Header("CityId") String cityId, @Header("DeviceIdentifier") String deviceIdentifier,
                             @Header("AppChannel") String appChannel, @Header("DeviceModel") String deviceModel,
                             @Header("NetworkStatus") String networkStatus,@Url String url,@QueryMap Map<String, Object> QueryMap);

}

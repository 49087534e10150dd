/*
 * Sends one request described by a BaseReqData and turns the reply into a BaseResultBean for the
 * presenter. requstNetWork checks connectivity, may show the loading dialog, reads the common
 * headers from Tools.getHeaders, and picks a call by operation. Premium, insurance-save and
 * underwriting operations go as JSON bodies; the rest go as a form POST or a GET, chosen by type.
 * The reply is handled asynchronously in toBean or onFailure. Each of these writes the shared
 * baseResultBean field, passes it to presenter.setBaseResultBean and dismisses the dialog.
 * BaseModel builds one instance per request.
 */
package com.talderix.yxautoinsurance.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseHeadBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.utils.Logger;
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.talderix.yxautoinsurance.utils.Tools;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @des 网络处理
 */
public class NetworkWrapper {
    public NetworkWrapper() {
    }

    /**
     * Media type for the three JSON-body branches; the body is params serialized with Gson.
     */
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private Gson gson = new Gson();
    private BaseActivity activity;
    private BasePresenter presenter;
    private BaseReqData reqData;
    private Map<String, Object> params;

    /**
     * Obtained per instance from ServiceFactory with this base URL; the relative operation paths
     * are resolved against it.
     */
    private HttpRetrofitService retrofitService = ServiceFactory.createServiceFrom(HttpRetrofitService.class,
            "https://openapi.autoquote.example/app/v1/");

    /**
     * Holds the bean most recently built by toBean or onFailure, right before it goes to the
     * presenter.
     */
    BaseResultBean baseResultBean = null;
    private boolean isShowLoadingDialog = true;
    private String TAG = NetworkWrapper.class.getSimpleName();

    public NetworkWrapper(boolean isShowLoadingDialog, BaseActivity activity, BasePresenter presenter,
                          BaseReqData reqData, Map<String, Object> params) {
        this.isShowLoadingDialog = isShowLoadingDialog;
        this.activity = activity;
        this.presenter = presenter;
        this.reqData = reqData;
        this.params = params;
    }

    private int i=0;
    /**
     * Needs activity, params and reqData to be non-null; params.toString runs before any call is
     * built. With no active network the method returns without a dialog or a call, and the
     * presenter is not notified.
     */
    public void requstNetWork() {
        if (checkNetworkState(activity)) {
            if (isShowLoadingDialog) {
                showLoadingDialog(isShowLoadingDialog, activity);}
            Logger.e("TAG", params.toString());
            Call<JsonObject> call = null;
            // Each header value is concatenated with an empty string, so a key missing from the
            // map is sent as the text "null".
            Map<String, Object> headers = Tools.getHeaders(activity);

            //获取保险报价（单个车险公司）
            if (reqData.operation.equals(OperationUtil.GET_PREMIUM_SINALGE)) {
                // The request is posted to GET_PREMIUM, but reqData.operation keeps the distinct
                // GET_PREMIUM_SINALGE value so toBean can recognise it and attach companyCodes.
                RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
                call = retrofitService.postNetBody(headers.get("Authorization") + "", headers.get("DeviceType") + "",
                        headers.get("DeviceVersion") + "", headers.get("ClientVersion") + "", headers.get("Ts") + "",
                        headers.get("UserID") + "", headers.get("CityId") + "", headers.get("DeviceIdentifier") + "",
                        headers.get("AppChannel") + "", headers.get("DeviceModel") + "",
                        headers.get("NetworkStatus") + "", OperationUtil.GET_PREMIUM, body);
            }
            // 保存保险报价（单个车险公司）
            else if (reqData.operation.equals(OperationUtil.SAVE_PREMIU_REPEAT)) {
                RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
                // Posts to the SAVE_PREMIU path, while the result still carries SAVE_PREMIU_REPEAT
                // as its operation, so the presenter can tell a repeat save from a first one.
                call = retrofitService.postNetBody(headers.get("Authorization") + "", headers.get("DeviceType") + "",
                        headers.get("DeviceVersion") + "", headers.get("ClientVersion") + "", headers.get("Ts") + "",
                        headers.get("UserID") + "", headers.get("CityId") + "", headers.get("DeviceIdentifier") + "",
                        headers.get("AppChannel") + "", headers.get("DeviceModel") + "",
                        headers.get("NetworkStatus") + "", OperationUtil.SAVE_PREMIU, body);
            } else if (reqData.operation.equals(OperationUtil.SAVE_INSURANCE)||
                    reqData.operation.equals(OperationUtil.SAVE_PREMIU)||
                    reqData.operation.equals(OperationUtil.APPLICATION_UNDERWRITING)){
                Logger.e("gson",new Gson().toJson(params)+"");
                // For these three operations the operation string itself is the URL path.
                RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
                call = retrofitService.postNetBody(headers.get("Authorization") + "", headers.get("DeviceType") + "",
                        headers.get("DeviceVersion") + "", headers.get("ClientVersion") + "", headers.get("Ts") + "",
                        headers.get("UserID") + "", headers.get("CityId") + "", headers.get("DeviceIdentifier") + "",
                        headers.get("AppChannel") + "", headers.get("DeviceModel") + "",
                        headers.get("NetworkStatus") + "", reqData.operation, body);
            }
            else {
                // With type 0, params become url-encoded form fields at the operation path.
                if (reqData.type == 0) {

                    // 如果是post请求的用这个方法，get请求及其他请求用下面的方法
                    call = retrofitService.postNet(headers.get("Authorization") + "", headers.get("DeviceType") + "",
                            headers.get("DeviceVersion") + "", headers.get("ClientVersion") + "", headers.get("Ts") + "",
                            headers.get("UserID") + "", headers.get("CityId") + "", headers.get("DeviceIdentifier") + "",
                            headers.get("AppChannel") + "", headers.get("DeviceModel") + "",
                            headers.get("NetworkStatus") + "", reqData.operation, params);
                } else if (reqData.type == 1) {
                    // With type 1, params are sent as query-string entries.
                    call = retrofitService.getNet(headers.get("Authorization") + "", headers.get("DeviceType") + "",
                            headers.get("DeviceVersion") + "", headers.get("ClientVersion") + "", headers.get("Ts") + "",
                            headers.get("UserID") + "", headers.get("CityId") + "", headers.get("DeviceIdentifier") + "",
                            headers.get("AppChannel") + "", headers.get("DeviceModel") + "",
                            headers.get("NetworkStatus") + "", reqData.operation, params);
                }
            }
            /***********************************************异步请求*******************************************/
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                     // On Android, Retrofit delivers callbacks on the main thread, so toBean can
                     // show toasts and dismiss the dialog directly.
                     toBean(response);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    activity.dismissLoadingDialog();
                    // Builds a failed result tagged with the operation so the presenter can tell
                    // which request failed.
                    baseResultBean = new BaseResultBean();
                    baseResultBean.Head = new BaseHeadBean();
                    baseResultBean.Head.Result = false;
                    baseResultBean.Head.Message = "请求服务器失败~";
                    baseResultBean.operation = reqData.operation;
                    presenter.setBaseResultBean(baseResultBean);
                    Logger.e(TAG, "服务器请求失败" + t.getMessage());
                    // Only the exact message "timeout" gets the localized toast; any other message
                    // is shown as is, and a null or empty message shows nothing.
                    if (!TextUtils.isEmpty(t.getMessage())) {
                        if (t.getMessage().equals("timeout")){
                            ToastUtil.showToast(activity, "请求超时");
                        }else{
                            ToastUtil.showToast(activity, t.getMessage());
                        }

                    }
                }
            });
        }
    }

    /*************************************************
     * @des 解析返回的数据
     **********************************************/
    private void toBean(Response<JsonObject> response) {
        Logger.e(TAG, response.raw() + "");
        // Retrofit leaves body() null for non-2xx replies, so for those only this failure bean
        // reaches the presenter.
        if (response.code() != 200) {
            baseResultBean = new BaseResultBean();
            baseResultBean.Head = new BaseHeadBean();
            baseResultBean.Head.Result = false;
            baseResultBean.Head.Message = "请求服务器失败~";
            baseResultBean.operation = reqData.operation;
            presenter.setBaseResultBean(baseResultBean);
        }
        if (response.body() != null) {
            Logger.e(TAG, response.body().toString());
            // 先提取出 result
            JsonObject resultObj = response.body();
            // 解析 baseResultBean
            baseResultBean = gson.fromJson(resultObj, BaseResultBean.class);
            if (baseResultBean != null) {
                // On success, Body is parsed; on failure, the server's Message is logged and, if
                // non-empty, shown as a toast.
                if (baseResultBean.Head.Result) {
                    if (reqData.baseDateBeanClass != null) {
                        // 解析 dateBean
                        JsonObject dateObj = resultObj.getAsJsonObject("Body");
                        // getAsJsonObject returns null when Body is missing. The user then sees a
                        // parse-failure toast, and Body keeps whatever the first parse produced.
                        if (dateObj != null) {
                            baseResultBean.Body = gson.fromJson(dateObj,
                                    reqData.baseDateBeanClass);
                        }else {
                            ToastUtil.showToast(activity,"解析失败");
                        }
                    }
                } else {
                    Logger.e(TAG, baseResultBean.Head.Message + "");
                    if (!TextUtils.isEmpty(baseResultBean.Head.Message)) {
                        ToastUtil.showToast(activity, baseResultBean.Head.Message);
                    }
                }
                // Set after parsing, so the operation name comes from the request, not the server
                // JSON.
                baseResultBean.operation = reqData.operation;
                //价格请求 回来的包含传过去的公司标识码，用来重新改变公司价格的请求结果
                if (reqData.operation.equals(OperationUtil.GET_PREMIUM_SINALGE)) {
                    // For example, params holding companyCodes "X" yields code "X", letting the
                    // presenter update that company's price; the value must be a String or the
                    // cast throws.
                    baseResultBean.code = (String) params.get("companyCodes");
                }
                presenter.setBaseResultBean(baseResultBean);
            }
        }
        // Runs whether or not a bean was delivered, so the dialog closes after every reply.
        activity.dismissLoadingDialog();
    }

    private void showLoadingDialog(boolean isShowLoadingDialog, BaseActivity activity) {
        if (isShowLoadingDialog) {
            activity.showLoadingDialog(null, null);
        }
    }
    /***********************************
     * @des 用ConnectivityManager来判断手机网络状态
     * @param mContext
     * @return
     ************************************/
    public static boolean checkNetworkState(Context mContext) {
        boolean flag = false;
        // Returns false when there is no active network. Otherwise it returns that network's
        // isAvailable value.
        ConnectivityManager mConnectManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectManager.getActiveNetworkInfo() != null) {
            flag = mConnectManager.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }
}

/*
 * Runs the single-insurer payment flow. loadOrder and submitUnderwriting call InsurerService
 * asynchronously and report to the attached page objects. handleUnderwritingResult turns a status
 * into a link, a PayUrlActivity launch, a message dialog or a code dialog, and entered codes
 * return through SinglePayCallback after any SMS code has been saved. Refusals and network errors
 * both end in succeeded or failed. These show a toast and tell singlePayView when it is set. The
 * setters must run before any request whose callback uses those objects.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talderix.android.api.http.YxHttpManager;
import com.talderix.android.api.model.param.SaveVerificationCodeParam;
import com.talderix.android.api.model.param.UnderwritingParam;
import com.talderix.android.api.model.response.GetPremiumResult;
import com.talderix.android.api.model.response.GetViewOrderResult;
import com.talderix.android.api.model.response.UnderwritingResult;
import com.talderix.android.api.model.response.YxBox;
import com.talderix.android.api.service.InsurerService;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.view.CoverageSelectView;
import com.talderix.yxautoinsurance.ui.activity.cost.PayUrlActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.contract.AddressSelector;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.contract.SinglePayCallback;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.contract.SinglePayView;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.listener.CompareResultListener;
import com.talderix.yxautoinsurance.utils.ImageUtil;
import com.talderix.yxautoinsurance.utils.InsuranceAmountUtils;
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.talderix.yxautoinsurance.utils.Tools;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.talderix.yxautoinsurance.view.SingleVerificationCodeDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 单家保险公司的支付页（SinglePayActivity）与选方案页（SingleSelectFangAnActivity）的 presenter：
 * 通过 InsurerService 取订单、核保、提交核保短信验证码，并按核保结果打开支付页、认证页或验证码框。
 */
public class SinglePayPresenter extends BasePresenter {

    /*** 核保返回的 ResultStatus **/
    private static final int STATUS_PAY = 0;
    private static final int STATUS_ERROR = 2;
    private static final int STATUS_PERSONAL = 4;
    private static final int STATUS_CODES = 5;
    private static final int STATUS_REFUSED = 6;
    /*** 短信验证码一项的名称，SinglePayActivity 按名称取各验证码 **/
    private static final String SMS_CODE = "验证码";

    private final InsurerService insurerService;
    /**
     * Receives underwriting results and entered codes; those callbacks call it without a null
     * check, so it must be set first.
     */
    private SinglePayCallback singlePayCallback;
    private AddressSelector addressSelector;
    /**
     * Used without a null check by the loadOrder and submitUnderwriting callbacks, so
     * setSinglePayView must come before those calls; succeeded and failed do check it.
     */
    private SinglePayView singlePayView;
    private CoverageSelectView coverageSelectView;

    public SinglePayPresenter(Context context) {
        super(context);
        // Registers the headers built by headers(context) with YxHttpManager, then builds the
        // InsurerService that every request below uses.
        YxHttpManager.init(context, headers(context));
        insurerService = new InsurerService();
    }

    /*** 每个请求都带的头信息（同主版本的 Tools.getHeaders），空值不带 **/
    private static Map<String, String> headers(Context context) {
        Map<String, String> headers = new HashMap<>();
        // Values become strings through String.valueOf, so a value of 2 becomes "2". Nulls are
        // skipped because String.valueOf would send the text "null".
        for (Map.Entry<String, Object> header : Tools.getHeaders(context).entrySet()) {
            if (header.getValue() != null) {
                headers.put(header.getKey(), String.valueOf(header.getValue()));
            }
        }
        return headers;
    }

    public void setSinglePayCallback(SinglePayCallback singlePayCallback) {
        this.singlePayCallback = singlePayCallback;
    }

    public void setAddressSelector(AddressSelector addressSelector) {
        this.addressSelector = addressSelector;
    }

    public void setSinglePayView(SinglePayView singlePayView) {
        this.singlePayView = singlePayView;
    }

    public void attachView(CoverageSelectView coverageSelectView) {
        this.coverageSelectView = coverageSelectView;
    }

    /**
     * 阳光保险（ygbx）在支付前保存费率并取特别约定，与主版本支付页相同；结果不用于页面
     */
    public void saveFeesAndGetSpecial(String orderId) {
        // Both callbacks are empty, so neither a failure nor a refusal shows a toast or reaches
        // singlePayView.
        insurerService.saveFeesAndGetSpecialAsync(orderId, new Callback<YxBox<Object>>() {
            @Override
            public void onResponse(Call<YxBox<Object>> call, Response<YxBox<Object>> response) {
            }

            @Override
            public void onFailure(Call<YxBox<Object>> call, Throwable t) {
            }
        });
    }

    public void loadOrder(String orderId) {
        insurerService.getViewOrderAsync(orderId, new Callback<YxBox<GetViewOrderResult>>() {
            @Override
            public void onResponse(Call<YxBox<GetViewOrderResult>> call, Response<YxBox<GetViewOrderResult>> response) {
                // Loading is dismissed before the result is checked, so the spinner goes away on
                // every outcome. On a refusal, succeeded has already shown a toast and called
                // onLoadFailed.
                singlePayView.dismissLoading();
                if (succeeded(response)) {
                    singlePayView.onOrderLoaded(response.body().getBody());
                }
            }

            @Override
            public void onFailure(Call<YxBox<GetViewOrderResult>> call, Throwable t) {
                singlePayView.dismissLoading();
                failed(t);
            }
        });
    }

    public void submitUnderwriting(UnderwritingParam param) {
        insurerService.underwritingAsync(param, new Callback<YxBox<UnderwritingResult>>() {
            @Override
            public void onResponse(Call<YxBox<UnderwritingResult>> call, Response<YxBox<UnderwritingResult>> response) {
                // The result is only passed on to singlePayCallback; handleUnderwritingResult is
                // the method that acts on its status.
                singlePayView.dismissLoading();
                if (succeeded(response)) {
                    singlePayCallback.onUnderwritingResult(response.body().getBody());
                }
            }

            @Override
            public void onFailure(Call<YxBox<UnderwritingResult>> call, Throwable t) {
                singlePayView.dismissLoading();
                failed(t);
            }
        });
    }

    /**
     * 0 打开支付链接，2 提示错误，4 打开实名认证后的支付页，5 输入验证码，6 提示核保失败
     */
    public void handleUnderwritingResult(UnderwritingResult result, String orderId, String companyCode) {
        switch (result.getResultStatus()) {
            case STATUS_PAY:
                // ACTION_VIEW hands the pay URL to whatever app the system picks for it; no result
                // comes back to this presenter.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getPayUrl()));
                getContext().startActivity(intent);
                break;
            case STATUS_ERROR:
                showMessage(result.getErrorMessage());
                break;
            case STATUS_PERSONAL:
                // The order id and the flag go under the keys order_id and isPerson, and
                // PayUrlActivity has to read them by those names. For example, status 4 on order
                // "A1" starts it with order_id "A1" and isPerson true.
                Intent personal = new Intent(getContext(), PayUrlActivity.class);
                personal.putExtra("order_id", orderId);
                personal.putExtra("isPerson", true);
                getContext().startActivity(personal);
                break;
            case STATUS_CODES:
                askCodes(result, orderId);
                break;
            case STATUS_REFUSED:
                showMessage("失败原因：" + result.getErrorMessage());
                break;
            // Statuses 1 and 3, or any other value, have no branch and are ignored.
            default:
                break;
        }
    }

    /**
     * 验证码类型 1-7：含短信验证码（验证码）的为 1、5、6、7，含商业险图片的为 2、4、5、6，
     * 含交强险图片的为 3、4、5、7。填好后，有短信验证码的先提交该验证码
     */
    private void askCodes(UnderwritingResult result, final String orderId) {
        // Items are added in a fixed order: SMS, then the 交强险 image, then the 商业险 image. An SMS
        // item is therefore always at index 0, and the listener and the title only look there. For
        // example, type 5 gives all three in that order, type 4 gives the two image items, and
        // type 1 gives the SMS item alone.
        final int type = result.getCheckCodeType();
        final List<CodeItemBean> codes = new ArrayList<>();
        if (type == 1 || type == 5 || type == 6 || type == 7) {
            codes.add(codeItem(SMS_CODE, null));
        }
        if (type == 3 || type == 4 || type == 5 || type == 7) {
            codes.add(codeItem("交强险", result.getForceCheckCode()));
        }
        if (type == 2 || type == 4 || type == 5 || type == 6) {
            codes.add(codeItem("商业险", result.getBizCheckCode()));
        }
        SingleVerificationCodeDialog dialog = new SingleVerificationCodeDialog(getContext(), R.style.commonDialogStyle);
        dialog.setCodes(codes);
        dialog.setListener(new CompareResultListener() {
            @Override
            public void onCodesEntered(List<CodeItemBean> codeItems, int selectedIndex) {
                // When the first item is the SMS one, its code is saved first, and the items are
                // passed on only if that save succeeds; image-only sets go straight to
                // singlePayCallback.
                if (SMS_CODE.equals(codeItems.get(0).name)) {
                    saveSmsCode(orderId, codeItems, type);
                } else {
                    singlePayCallback.onCodeItemsLoaded(codeItems, type);
                }
            }
        });
        dialog.show();
        // The server's ResponseMessage becomes the title only when an SMS code is asked for and
        // the message is not empty. Otherwise the default prompt is used. codes.get(0) relies on
        // each type from 1 to 7 adding at least one item.
        dialog.setTitle(SMS_CODE.equals(codes.get(0).name) && !TextUtils.isEmpty(result.getResponseMessage())
                ? result.getResponseMessage() : "请输入验证码");
    }

    private static CodeItemBean codeItem(String name, String base64Image) {
        CodeItemBean item = new CodeItemBean();
        item.name = name;
        // The SMS item passes null and gets no picture; image items decode the server's base64
        // image into a Bitmap through ImageUtil.
        item.bitmap = base64Image == null ? null : ImageUtil.base64ToBitmap(base64Image);
        return item;
    }

    private void saveSmsCode(String orderId, final List<CodeItemBean> codeItems, final int type) {
        SaveVerificationCodeParam param = new SaveVerificationCodeParam();
        param.setOrderId(orderId);
        // Only the first item's code, the SMS one, is sent. Image codes go on to onCodeItemsLoaded
        // unchanged, along with the original type.
        param.setCheckCode(codeItems.get(0).code);
        insurerService.saveVerificationCodeAsync(param, new Callback<YxBox<Object>>() {
            @Override
            public void onResponse(Call<YxBox<Object>> call, Response<YxBox<Object>> response) {
                // On a refusal, succeeded shows the toast and the code items are not passed on.
                if (succeeded(response)) {
                    singlePayCallback.onCodeItemsLoaded(codeItems, type);
                }
            }

            @Override
            public void onFailure(Call<YxBox<Object>> call, Throwable t) {
                failed(t);
            }
        });
    }

    /*** 只留投保且保费不为 0 的险种，顺序不变 **/
    public List<GetPremiumResult.CoverageList> filterCoverageList(List<GetPremiumResult.CoverageList> coverageList) {
        List<GetPremiumResult.CoverageList> list = new ArrayList<>();
        for (GetPremiumResult.CoverageList item : coverageList) {
            // Keeps an item only when it is insured and has a non-null premium whose sign is not
            // zero. For example, insured premiums 0, null and 350 leave only 350, and an uninsured
            // item of 80 is dropped too.
            if (item.getIsInsure() && item.getInsurePremium() != null && item.getInsurePremium().signum() != 0) {
                list.add(item);
            }
        }
        return list;
    }

    /*** 显示的金额（如 "5万"）转成接口传的数值 **/
    public String parseAmount(String text) {
        return InsuranceAmountUtils.getString(text);
    }

    /*** 接口的金额数值转成显示的金额 **/
    public String formatAmount(String amount) {
        return InsuranceAmountUtils.getZuoString(amount);
    }

    /*** 服务器成功返回时为 true；否则提示其信息并告诉页面 **/
    private <T> boolean succeeded(Response<YxBox<T>> response) {
        // Retrofit leaves body() null for a non-2xx HTTP reply, which falls to the generic message
        // just as an empty server message does.
        YxBox<T> box = response.body();
        if (box != null && box.isSuccess()) {
            return true;
        }
        ToastUtil.showToast(getContext(), box == null || TextUtils.isEmpty(box.getMessage()) ? "请求服务器失败~" : box.getMessage());
        if (singlePayView != null) {
            singlePayView.onLoadFailed();
        }
        return false;
    }

    private void failed(Throwable t) {
        // Only SocketTimeoutException counts as a timeout; any other Throwable is reported through
        // onLoadFailed.
        boolean timeout = t instanceof SocketTimeoutException;
        ToastUtil.showToast(getContext(), timeout ? "请求超时" : "请求服务器失败~");
        if (singlePayView != null) {
            if (timeout) {
                singlePayView.onTimeout();
            } else {
                singlePayView.onLoadFailed();
            }
        }
    }

    private void showMessage(String message) {
        // A new dialog is made for each message, and show() comes before setMessage, the same
        // order askCodes uses for setTitle.
        SingleDialog dialog = new SingleDialog(getContext(), R.style.commonDialogStyle);
        dialog.show();
        dialog.setMessage(message);
    }
}

/*
 * Drives a four-row price request form for one insurer or for all of them. InputLoader.load builds
 * the rows, fills the city from the stored located city and tells the page to lay them out. The
 * city row opens a selector, whose result comes back through onActivityResult. requestOfferPrice
 * trims and validates the inputs, saves the chosen city and submits the form. The server's
 * redirect flag then decides between opening vehicle entry for a new order and fetching the
 * existing order to open the comparison page. Requests go through send, which adds the shared
 * headers, shows progress and unwraps the Head/Body reply.
 */
package com.talderix.yxautoinsurance.price.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.common.view.BaseActivity;
import com.talderix.yxautoinsurance.common.view.CitySelectorActivity;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.HttpRetrofitService;
import com.talderix.yxautoinsurance.network.OperationUtil;
import com.talderix.yxautoinsurance.network.ServiceFactory;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.network.bean.home.NowFindPriceBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.price.listener.ViewRefreshListener;
import com.talderix.yxautoinsurance.price.model.PriceOrder;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.talderix.yxautoinsurance.utils.Tools;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报价表单：投保城市、车牌、车主、手机号四行输入；城市从 CitySelectorActivity 选（限定保险公司时只列其承保城市），
 * 询价提交 Parity/SaveUserInfo，新订单进入车辆信息页，已有车辆信息的订单取 Parity/GetInfo 后进入报价页。
 */
public class PricePresenter extends BasePresenter {

    /*** CitySelectorActivity 选中城市时的结果码 **/
    private static final int RESULT_CITY_SELECTED = 10087;
    /**
     * Request code used when opening the city selector.
     */
    private static final int REQUEST_CITY = 10086;

    /**
     * Fixed at construction; it is passed to the city selector and stored on each order.
     */
    private final Insurer insurer;
    /**
     * Filled by InputLoader.load. getInputViews returns this same list object, not a copy.
     */
    private final List<View> inputViews = new ArrayList<>();
    /**
     * Each PricePresenter creates its own Retrofit proxy over the client shared in ServiceFactory.
     */
    private final HttpRetrofitService service = ServiceFactory.createServiceFrom(HttpRetrofitService.class,
            "https://openapi.autoquote.example/app/v1/");
    private ViewRefreshListener refreshListener;
    /**
     * The selected region, set by load and replaced by a selector result. Its region id and name
     * go into the request and the saved choice.
     */
    private CityItemBean city;
    private TextView cityView;
    private EditText plateView;
    private EditText nameView;
    private EditText phoneView;

    public PricePresenter(Context context, Insurer insurer) {
        super(context);
        this.insurer = insurer;
    }

    public List<View> getInputViews() {
        return inputViews;
    }

    public void setRefreshListener(ViewRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Each call returns a new inner loader, which writes into this presenter's fields.
     */
    public InputLoader getInputLoader() {
        return new InputLoader();
    }

    /**
     * 建立输入行：城市取定位城市，没有时为北京，车牌预填该城市的简称
     */
    public class InputLoader {
        public void load() {
            String located = UserInfoStorageManager.instance().getLocationCity(getContext());
            // showCity dereferences city right after this, so load relies on this lookup returning
            // a row.
            city = new RegionDbo().getCityCode(TextUtils.isEmpty(located) ? "北京" : located);
            // Clearing first means a second load rebuilds the rows instead of appending
            // duplicates.
            inputViews.clear();
            // Each row's input field is found by the shared id. The city row reuses the editable
            // layout, made non-focusable so that a tap opens the selector instead of the keyboard.
            cityView = addRow("投保城市", null).findViewById(R.id.et_price_input_item_layout);
            cityView.setFocusable(false);
            cityView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CitySelectorActivity.class);
                    // Sent so the selector can restrict its list to this insurer and mark the
                    // current city.
                    intent.putExtra("insurer_extra_key", insurer);
                    intent.putExtra("default_select_city_extra", city);
                    ((Activity) getContext()).startActivityForResult(intent, REQUEST_CITY);
                }
            });
            plateView = addRow("车牌号码", "请输入车牌号").findViewById(R.id.et_price_input_item_layout);
            nameView = addRow("车主姓名", "请输入车主姓名").findViewById(R.id.et_price_input_item_layout);
            phoneView = addRow("手机号码", "请输入手机号").findViewById(R.id.et_price_input_item_layout);
            // Runs only after all rows exist, because it writes into both the city and plate
            // fields.
            showCity();
            // The listener is told last, once inputViews holds all four rows.
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    private View addRow(String label, String hint) {
        // Inflated without a parent and added to a container by the page later, so the XML root's
        // layout parameters are not applied here.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.price_input_item_layout, null);
        ((TextView) row.findViewById(R.id.tv_price_input_item_layout)).setText(label);
        ((EditText) row.findViewById(R.id.et_price_input_item_layout)).setHint(hint);
        // Rows are kept in call order: city, plate, name, phone.
        inputViews.add(row);
        return row;
    }

    private void showCity() {
        cityView.setText(city.getName());
        // A city choice overwrites any plate text already entered with that city's prefix.
        plateView.setText(city.getLicencePlatePrefix());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matched only on the result code and a non-null selected_city extra; requestCode is not
        // checked.
        if (resultCode == RESULT_CITY_SELECTED && data != null && data.getSerializableExtra("selected_city") != null) {
            city = (CityItemBean) data.getSerializableExtra("selected_city");
            showCity();
        }
    }

    /**
     * 依次校验，第一个不通过的给出提示；都通过后提交询价
     */
    public void requestOfferPrice() {
        // The order object only carries the form values for validation and sending.
        PriceOrder order = new PriceOrder();
        order.setInsurer(insurer);
        order.setTableRegion(city);
        // Trimmed and upper-cased before validation, so the normalized plate is both checked and
        // sent.
        order.setCarLicence(plateView.getText().toString().trim().toUpperCase());
        order.setUserName(nameView.getText().toString().trim());
        order.setUserPhone(phoneView.getText().toString().trim());
        // The first failing check wins. For example, an empty name together with a bad phone
        // number reports only the name.
        String message = null;
        if (TextUtils.isEmpty(order.getCarLicence())) {
            message = "请输入车牌号";
        } else if (!Tools.isCarNumber(order.getCarLicence())) {
            message = "请输入正确的车牌号";
        } else if (TextUtils.isEmpty(order.getUserName())) {
            message = "请输入姓名";
        } else if (!Tools.isOwnerName(order.getUserName())) {
            message = "姓名为2-15个中文字符（英文4-30）";
        } else if (TextUtils.isEmpty(order.getUserPhone())) {
            message = "请输入手机号";
        } else if (!Tools.isMobilePhoneNumberValid(order.getUserPhone())) {
            message = "请输入正确的11位手机号码";
        }
        if (message != null) {
            ToastUtil.showToast(getContext(), message);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The region id is sent as text by appending an empty string, and the invoice fields go as
        // empty strings.
        map.put("CityId", order.getTableRegion().getRegionId() + "");
        map.put("LicensePlate", order.getCarLicence());
        map.put("OwnerName", order.getUserName());
        map.put("Phone", order.getUserPhone());
        map.put("InvoiceNo", "");
        map.put("InvoiceDate", "");
        // Stored as soon as validation passes and before the server answers, so the choice is kept
        // even if the request fails.
        UserInfoStorageManager.instance().saveChooseCity(getContext(), city.getName());
        send(OperationUtil.HOME_SAVE_USER_INFO, map, NowFindPriceBean.class, new ResultHandler<NowFindPriceBean>() {
            @Override
            public void onResult(NowFindPriceBean bean) {
                // The server's isRedirect picks the route. True fetches the existing order first;
                // false opens vehicle entry for the returned order id.
                if (bean.isRedirect()) {
                    loadOrder(bean.getpOrderId());
                } else {
                    Intent intent = new Intent(getContext(), CarMessageActivity.class);
                    intent.putExtra("order_id", bean.getpOrderId());
                    intent.putExtra("isRedirect", false);
                    intent.putExtra("isNew", false);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /*** 已有车辆信息的订单：取订单后直接进入报价页 **/
    private void loadOrder(final String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pOrderId", orderId);
        send(OperationUtil.GET_ORDER_MESSAGE, map, OrderMessageDataBean.class, new ResultHandler<OrderMessageDataBean>() {
            @Override
            public void onResult(OrderMessageDataBean bean) {
                Intent intent = new Intent(getContext(), ComparePriceActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("isRedirect", true);
                // putExtra accepts this bean, so OrderMessageDataBean must be Serializable or
                // Parcelable.
                intent.putExtra("message", bean);
                intent.putExtra("car_frame", bean.getVinNo());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Receives the parsed Body of a successful reply.
     */
    private interface ResultHandler<T> {
        void onResult(T bean);
    }

    /**
     * SaveUserInfo 为表单 POST，其余为 GET；Head.Result 为真且有 Body 时交给 handler，否则提示服务器的消息
     */
    private <T> void send(String operation, Map<String, Object> map, final Class<T> bodyClass, final ResultHandler<T> handler) {
        Map<String, Object> headers = Tools.getHeaders(getContext());
        // Eleven slots, filled in the order of keys and passed positionally to the service
        // methods.
        String[] v = new String[11];
        String[] keys = {"Authorization", "DeviceType", "DeviceVersion", "ClientVersion", "Ts", "UserID", "CityId",
                "DeviceIdentifier", "AppChannel", "DeviceModel", "NetworkStatus"};
        for (int i = 0; i < keys.length; i++) {
            // String concatenation turns a header missing from the map into the text "null".
            v[i] = headers.get(keys[i]) + "";
        }
        // SaveUserInfo is the only operation sent through postNet; every other operation,
        // including GET_ORDER_MESSAGE, uses getNet.
        Call<JsonObject> call = OperationUtil.HOME_SAVE_USER_INFO.equals(operation)
                ? service.postNet(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], operation, map)
                : service.getNet(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], operation, map);
        // Shown before enqueue; both callbacks hide it again first.
        showProgress(true);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // With Retrofit's default Android executor, callbacks arrive on the main thread,
                // so views and toasts can be used here.
                showProgress(false);
                Gson gson = new Gson();
                // Retrofit gives a null body for unsuccessful HTTP statuses, which leads to the
                // generic message.
                BaseResultBean result = response.body() == null ? null : gson.fromJson(response.body(), BaseResultBean.class);
                // Success needs Head.Result to be true and a Body key present. A true result
                // without Body still shows the error toast.
                if (result != null && result.Head != null && result.Head.Result && response.body().has("Body")) {
                    handler.onResult(gson.fromJson(response.body().get("Body"), bodyClass));
                } else {
                    // The server's Head.Message is preferred; an empty or missing message falls
                    // back to the fixed text.
                    ToastUtil.showToast(getContext(), result != null && result.Head != null && !TextUtils.isEmpty(result.Head.Message)
                            ? result.Head.Message : "请求服务器失败~");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                // Network errors and conversion failures end here with the fixed text.
                ToastUtil.showToast(getContext(), "请求服务器失败~");
            }
        });
    }

    private void showProgress(boolean show) {
        // Progress is shown only when the Context is this BaseActivity type; otherwise requests
        // run with no indicator.
        if (getContext() instanceof BaseActivity) {
            if (show) {
                ((BaseActivity) getContext()).showProgressDialog();
            } else {
                ((BaseActivity) getContext()).dismissProgressDialog();
            }
        }
    }
}

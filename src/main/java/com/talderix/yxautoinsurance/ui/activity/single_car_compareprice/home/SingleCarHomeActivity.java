/*
 * Collects city, plate, owner, phone and no-plate invoice data for a single car and turns it into
 * a save-user request through HomePresenter. The answer goes either to the car-details screen or,
 * for a redirected order, to price comparison after an order lookup. cityCode is shared state:
 * initTitle seeds it from the stored or default city, onActivityResult replaces it when a city is
 * picked, and searchPriceOnClick sends it. The presenter calls back intoCarMessageActivity and
 * then, only on the redirect branch, orderMessage, which depends on the priceBean saved in
 * between.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.home.iview.IHome;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.network.bean.home.CarInsuranceBean;
import com.talderix.yxautoinsurance.network.bean.home.NowFindPriceBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.home.HomePresenter;
import com.talderix.yxautoinsurance.ui.activity.city.CityActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceActivity;
import com.talderix.yxautoinsurance.ui.activity.home.ClaimsActivity;
import com.talderix.yxautoinsurance.ui.activity.home.OnLineServiceActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.ui.adapter.homeadaper.CarInsuranceAdapter;
import com.talderix.yxautoinsurance.ui.fragment.home.CarInsuranceFragment;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;
import com.talderix.yxautoinsurance.view.InputPhoneEditText;
import com.talderix.yxautoinsurance.view.DatePop;
import com.talderix.yxautoinsurance.view.SingleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Single car insurance home page with city, plate, no-plate invoice fields, and links to claims
 * and service. Its views and click methods are wired by the matching ViewBinder. The form makes
 * the order as the price tab does, through HomePresenter.
 */
public class SingleCarHomeActivity extends BaseActivity implements IHome {


    //定义地址管理
    private LocationManager locationManager;
    private String TAG = "SingleCarHomeActivity";

    private List<CarInsuranceBean> datalist;
    private CarInsuranceAdapter adapter;
    private String car_number,car_owner,car_phone,invoice_number,invoice_date;
    /**
     * Passed to CarInsuranceFragment.userInfo together with the form values; it is created once in
     * initData.
     */
    private SingleDialog dialog;
    /** Region id of the shown city, sent as "CityId". */
    private String cityCode;
    /**
     * Built in initData with this activity passed in as the IHome whose callbacks are overridden
     * below.
     */
    private HomePresenter homePresenter;
    /** The redirect answer, read by orderMessage. */
    private NowFindPriceBean priceBean;

    private View car_insurance_view;


    @Bind(R.id.tv_title_title_fragment_layout)
    TextView tv_title;
    @Bind(R.id.iv_banner_car_insurance)
    ImageView iv_banner;
    @Bind(R.id.ll_content_car_insurance_layout)
    LinearLayout ll_content;

    //城市名称
    @Bind(R.id.tv_location_city_car_insurance_layout)
    TextView tv_location_city;

    //车牌号
    @Bind(R.id.et_car_number_car_insurance_layout)
    EditText et_car_number;

    /**
     * Its checked state shows the no-plate section. Combined with a city name containing 北京, it
     * also sets the no-plate flag sent with the form.
     */
    @Bind(R.id.cb_no_shangpai_car_insurance_layout)
    CheckBox cb_no_shangpai;

    @Bind(R.id.btn_search_price_car_insurance_layout)
    Button btn_search_price;

    @Bind(R.id.ll_two_content_car_insurance_layout)
    LinearLayout ll_two_content;

    @Bind(R.id.tv_two_content_car_insurance_layout)
    TextView  tv_two_content;

    @Bind(R.id.ll_no_shangpai_car_insurance_layout)
    LinearLayout ll_no_shangpai;

    @Bind(R.id.tv_invoice_date_car_insurance_layout)
    TextView  tv_invoice_date;

    @Bind(R.id.et_car_zhu_name_car_insurance_layout)
    EditText et_car_zhu_name;

    /**
     * The form reads this field's number through getPhone rather than getText.
     */
    @Bind(R.id.et_phone_number_car_insurance_layout)
    InputPhoneEditText et_phone;

    @Bind(R.id.et_invoice_number_car_insurance_layout)
    EditText et_invoice_number;


    @Bind(R.id.ll_back_title_fragment_layout)
    LinearLayout ll_back;

    //合作伙伴
    @Bind(R.id.ll_cooperation_car_insurance_layout)
    LinearLayout ll_cooperation;
    @Bind(R.id.gv_hezuo_car_insurance_layout)
    GridView gv_hezuo;


    /**
     * The generated ViewBinder looks up ids in this layout, and every id it requires must exist in
     * it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.car_insurance_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

        datalist=new ArrayList<>();
        for (int i = 0; i <6 ; i++) {
            CarInsuranceBean bean=new CarInsuranceBean();
            datalist.add(bean);
        }

        dialog=new SingleDialog(this,R.style.dialog_style);
        // The presenter must exist before searchPriceOnClick or the redirect branch of
        // intoCarMessageActivity use it.
        homePresenter = new HomePresenter(this, this);

        // The button text is set in code, replacing whatever text the layout gives it.
        btn_search_price.setText("为爱车投保");


    }

    @Override
    protected void initView() {
        // The layout's back row is shown and its partner section hidden for this page.
        ll_back.setVisibility(View.VISIBLE);
        ll_cooperation.setVisibility(View.GONE);
        initTitle();
    }

    /**
     * Only the shown name changes; a caller that changes the city must also set cityCode, as
     * onActivityResult does.
     */
    public void setLocationCity(String city) {
        tv_location_city.setText(city);
    }

    private void initTitle() {
        tv_title.setText("安行车险");
        // A stored location city takes precedence. A null or empty one falls back to 北京市, since
        // TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(UserInfoStorageManager.instance().getLocationCity(this))){
        tv_location_city.setText(UserInfoStorageManager.instance().getLocationCity(this));
        }else {
            tv_location_city.setText("北京市");
        }
        // A city the region table lacks (such as 北京市) is quoted as 北京, as on the price tab.
        CityItemBean city = new RegionDbo().getCityCode(tv_location_city.getText().toString());
        // A region id of 0 is treated as no match and replaced by "110100"; any other id is turned
        // into text, so id 42 gives "42".
        cityCode = city.getRegionId() == 0 ? "110100" : city.getRegionId() + "";
    }

    //选择城市
    @OnClick(R.id.ll_city_car_insurance_layout)
    public void cityOnClick() {
        // CityActivity receives the current name under "choose". A picked city is handled in
        // onActivityResult when the result code is 200.
        Bundle bundle = new Bundle();
        bundle.putString("choose", tv_location_city.getText().toString());
        intoActivity(CityActivity.class, bundle);
    }

    //搜索方案查询
    @OnClick(R.id.btn_search_price_car_insurance_layout)
    public void searchPriceOnClick() {
        // userInfo gets every form value as text. The no-plate flag is true only when the box is
        // checked and the city name contains 北京, so a checked box with 上海市 sends false.
        Map<String, Object> map = CarInsuranceFragment.userInfo(dialog, cityCode, et_car_number.getText().toString(),
                et_car_zhu_name.getText().toString(), et_phone.getPhone(),
                cb_no_shangpai.isChecked() && tv_location_city.getText().toString().contains("北京"),
                et_invoice_number.getText().toString(), tv_invoice_date.getText().toString());
        // A null map sends no request.
        if (map != null) {
            homePresenter.requestNetSaveUser(map);
        }
    }

    /** A redirect order first fetches the order details; otherwise the car screen opens at once. */
    @Override
    public void intoCarMessageActivity(NowFindPriceBean priceBean) {
        // On redirect the bean is kept for orderMessage and only its order id goes to the
        // presenter; no screen opens until orderMessage arrives.
        if (priceBean.isRedirect()) {
            this.priceBean = priceBean;
            homePresenter.requestGetOrderMessage(priceBean.getpOrderId());
        } else {
            Bundle bundle = new Bundle();
            // isNew copies the checkbox as it is when the answer arrives, which may differ from
            // the state the form was sent with if the box was changed in the meantime.
            bundle.putBoolean("isSingle", true);
            bundle.putString("order_id", priceBean.getpOrderId());
            bundle.putBoolean("isNew", cb_no_shangpai.isChecked());
            intoActivity(CarMessageActivity.class, bundle);
        }
    }

    @Override
    public void orderMessage(OrderMessageDataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", priceBean.getpOrderId());
        bundle.putBoolean("isRedirect", true);
        bundle.putSerializable("message", dataBean);
        bundle.putString("car_frame", dataBean.getVinNo());
        intoActivity(ComparePriceActivity.class, bundle);
    }

    /**
     * These three IHome callbacks are left empty, so this page ignores city lists, plain results
     * and version updates.
     */
    @Override
    public void getCitys(BaseResultBean resultBean) {
    }

    @Override
    public void getResultDataBean(BaseResultBean resultBean) {
    }

    @Override
    public void updateVersion(BaseResultBean basebean) {
    }

    //没上牌
    @OnClick(R.id.cb_no_shangpai_car_insurance_layout)
    public void noShangPaiOnClick() {
        // ll_no_shangpai is shown exactly while the box is checked.
        if (cb_no_shangpai.isChecked()){
            ll_no_shangpai.setVisibility(View.VISIBLE);
        }else {
            ll_no_shangpai.setVisibility(View.GONE);
        }

    }


    //发票日期选择
    @OnClick(R.id.ll_invoice_date_car_insurance_layout)
    public void invoiceDateOnClick() {
        // A new popup is made for each tap and given tv_invoice_date, whose text
        // searchPriceOnClick later sends as the invoice date.
        DatePop datePop=new DatePop(this);
        datePop.setTv_date(tv_invoice_date);
        datePop.setTitle("发票日期");
        datePop.show(getWindow().getDecorView());

    }

    //跳转至理赔
    @OnClick(R.id.tv_lipei_car_insurance_layout)
    public void lipeiOnClick() {
        // With null extras the claims page starts with no data from here.
        intoActivity(ClaimsActivity.class,null);

    }


    //跳转至客服中心
    @OnClick(R.id.tv_kefu_car_insurance_layout)
    public void kefuOnClick() {
        intoActivity(OnLineServiceActivity.class, null);
    }


    @OnClick(R.id.ll_back_title_fragment_layout)
    public void backOnClick() {
        finish();
    }




    /**
     * Only resultCode is checked, so any request code that returns 200 updates the city; other
     * results leave it unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 200:
                // A result of 200 must carry a CityItemBean under "city".
                CityItemBean city = (CityItemBean) data.getSerializableExtra("city");
                setLocationCity(city.getName());
                // The region id is used as text directly, so 42 becomes "42".
                cityCode = city.getRegionId() + "";
                break;
        }

    }


}

/*
 * Runs the car-insurance price comparison form. The city in effect sets the region code, the
 * licence-plate prefix and the grid of partner logos; the user then fills in plate, owner and
 * phone, plus invoice details for a car without plates. onCreateView binds the views, then
 * initData resolves the city from stored values; picking another city goes through CityActivity,
 * and a result with code 200 in onActivityResult resets the same state. cityCode and suoxie_name
 * are shared by those paths and searchPriceOnClick, which validates input through the static
 * userInfo and passes the resulting map to the host MainActivity. The stored chosen city decides
 * whether the invoice fields are shown and required.
 */
package com.talderix.yxautoinsurance.ui.fragment.home;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.home.MainActivity;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.ui.activity.city.CityActivity;
import com.talderix.yxautoinsurance.ui.activity.home.ClaimsActivity;
import com.talderix.yxautoinsurance.ui.activity.home.OnLineServiceActivity;
import com.talderix.yxautoinsurance.ui.adapter.homeadaper.CarInsuranceAdapter;
import com.talderix.yxautoinsurance.ui.fragment.base.BaseFragment;
import com.talderix.yxautoinsurance.utils.Tools;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;
import com.talderix.yxautoinsurance.view.InputPhoneEditText;
import com.talderix.yxautoinsurance.view.DatePop;
import com.talderix.yxautoinsurance.view.SingleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车险比价的fragment
 */
public class CarInsuranceFragment extends BaseFragment {

    @Bind(R.id.ll_content_car_insurance_layout)
    LinearLayout ll_content;
    @Bind(R.id.tv_location_city_car_insurance_layout)
    TextView tv_location_city;
    @Bind(R.id.et_car_number_car_insurance_layout)
    EditText et_car_number;

    @Bind(R.id.cb_no_shangpai_car_insurance_layout)
    CheckBox cb_no_shangpai;

    @Bind(R.id.btn_search_price_car_insurance_layout)
    Button btn_search_price;

    @Bind(R.id.tv_two_content_car_insurance_layout)
    TextView tv_two_content;
    @Bind(R.id.ll_two_content_car_insurance_layout)
    LinearLayout ll_two_content;
    @Bind(R.id.iv_banner_car_insurance)
    ImageView iv_banner;
    @Bind(R.id.tv_title_title_fragment_layout)
    TextView tv_title;

    @Bind(R.id.ll_no_shangpai_car_insurance_layout)
    LinearLayout ll_no_shangpai;
    @Bind(R.id.tv_invoice_date_car_insurance_layout)
    TextView tv_invoice_date;
    @Bind(R.id.et_car_zhu_name_car_insurance_layout)
    EditText et_car_zhu_name;
    @Bind(R.id.et_phone_number_car_insurance_layout)
    InputPhoneEditText et_phone;
    @Bind(R.id.et_invoice_number_car_insurance_layout)
    EditText et_invoice_number;
    @Bind(R.id.gv_hezuo_car_insurance_layout)
    GridView gv_hezuo;
    /**
     * Replaced with a new adapter on every setCooperationList call, so it always wraps the current
     * datalist.
     */
    private CarInsuranceAdapter adapter;


    private String TAG = "CarInsuranceFragment";

    private View car_insurance_view;


    private LocationManager locationManager;

    /**
     * Plate prefix written into the plate field. It and cityCode keep these defaults when no
     * stored location city exists: that branch sets cityCode to the same "110100" and leaves
     * suoxie_name at "京".
     */
    private String suoxie_name = "京";
    private String cityCode = "110100";


    /**
     * Snapshots of the form taken by searchPriceOnClick just before validation; nothing else reads
     * them.
     */
    private String car_number;
    private String car_owner;
    private String car_phone;
    private String invoice_number;
    private String invoice_date;
    private RegionDbo cityManager;
    /**
     * Created once in initData and shared by every userInfo call as the place to show the first
     * failed check.
     */
    private SingleDialog dialog;
    /**
     * One list reused for the fragment's lifetime; setCooperationList clears and refills it.
     */
    private List<PremiumItemBean> datalist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not applied
        // against a container.
        car_insurance_view = inflater.inflate(R.layout.car_insurance_layout, null);
        // Must run before initTitle and initData, because both write to bound views.
        ButterKnife.bind(this, car_insurance_view);
        initTitle();

        initData();
        return car_insurance_view;
    }

    private void initTitle() {
        tv_title.setText("车险比价");
    }


    /**
     * Resolves the starting city from the stored location city. Any stored value containing "北京"
     * collapses to "北京" and is saved as the chosen city. Other values are looked up as they stand
     * and saved as the chosen city; one missing from the region table falls back to "北京". An empty
     * value falls back to "北京" and stores it as both the chosen and the location city.
     */
    private void initData() {
        // datalist and cityManager must exist before any setCooperationList or getCityCode call
        // below.
        datalist = new ArrayList<>();
        cityManager = new RegionDbo();
        if (!TextUtils.isEmpty(UserInfoStorageManager.instance().getLocationCity(getBaseActivity()))) {
            tv_location_city.setText(UserInfoStorageManager.instance().getLocationCity(getBaseActivity()));
            CityItemBean itemBean ;
            // A stored value such as "北京市" contains "北京" and so takes this branch, ending up shown
            // and stored as plain "北京".
            if(UserInfoStorageManager.instance().getLocationCity(getBaseActivity()).contains("北京")){
                itemBean  = cityManager.getCityCode("北京");
                tv_location_city.setText("北京");
                setCooperationList(itemBean);
                // The numeric region id becomes the string form that userInfo sends as "CityId".
                cityCode = itemBean.getRegionId()+"";
                suoxie_name = itemBean.getLicencePlatePrefix();
                UserInfoStorageManager.instance().saveChooseCity(getBaseActivity(),"北京");
            }else{
                itemBean  = cityManager.getCityCode(UserInfoStorageManager.instance().getLocationCity(getBaseActivity()));
                // A city the region table lacks has no RegionId and no plate prefix: use 北京.
                if (itemBean.getRegionId() == 0) {
                    itemBean = cityManager.getCityCode("北京");
                    tv_location_city.setText("北京");
                }
                setCooperationList(itemBean);
                cityCode = itemBean.getRegionId()+"";
                suoxie_name = itemBean.getLicencePlatePrefix();
                // The shown city decides the new-car invoice fields, so it is the chosen one.
                UserInfoStorageManager.instance().saveChooseCity(getBaseActivity(), tv_location_city.getText().toString());
            }

        } else {
            // With no stored location, cityCode is set directly instead of from itemBean, and
            // suoxie_name keeps its default.
            CityItemBean itemBean  = cityManager.getCityCode("北京");
            setCooperationList(itemBean);
            cityCode = "110100";
            tv_location_city.setText("北京");
            UserInfoStorageManager.instance().saveChooseCity(getBaseActivity(),"北京");
            UserInfoStorageManager.instance().saveLocationCity(getBaseActivity(),"北京");
        }
        // The plate field starts with only the prefix, for example "京", so the user types the
        // rest.
        et_car_number.setText(suoxie_name);
        dialog = new SingleDialog(getBaseActivity(), R.style.dialog_style);
        gv_hezuo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // clicking a partner logo does nothing
            }
        });

    }
    /**
     * Adds one logo entry for each partner flag that is true, in a fixed order. A city with only
     * isPICC and isPAIC true yields two entries, PICC first; a city with no flags yields an empty
     * grid. A fresh adapter is then attached to gv_hezuo.
     */
    private void setCooperationList(CityItemBean cityItemBean) {
        datalist.clear();
        if(cityItemBean.isYGBX()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.ygbx);
            datalist.add(itemBean);
        }

        if(cityItemBean.isCCIC()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.ccic);
            datalist.add(itemBean);
        }

        if(cityItemBean.isAXATP()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.axatp);
            datalist.add(itemBean);
        }

        if(cityItemBean.isPICC()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.picc);
            datalist.add(itemBean);
        }

        if(cityItemBean.isCPIC()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.cpic);
            datalist.add(itemBean);
        }

        if(cityItemBean.isPAIC()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.paic);
            datalist.add(itemBean);
        }

        if(cityItemBean.isZABX()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.zabx);
            datalist.add(itemBean);
        }

        if(cityItemBean.isAIC()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.aic);
            datalist.add(itemBean);
        }

        if(cityItemBean.isBOCI()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.boci);
            datalist.add(itemBean);
        }

        if(cityItemBean.isCLIC()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.clic);
            datalist.add(itemBean);
        }

        if(cityItemBean.isCIC()){
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.cic);
            datalist.add(itemBean);
        }
        adapter = new CarInsuranceAdapter(getBaseActivity(), datalist);
        gv_hezuo.setAdapter(adapter);

    }

    /**
     * Changes only the shown text; cityCode, the prefix and the logos are left to the caller, as
     * onActivityResult does.
     */
    public void setLocationCity(String city) {
        tv_location_city.setText(city);
    }

    @OnClick(R.id.ll_city_car_insurance_layout)
    public void cityOnClick() {
        // Passes the currently shown city to CityActivity under the key "choose".
        Bundle bundle = new Bundle();
        bundle.putString("choose", tv_location_city.getText().toString());
        getBaseActivity().intoActivity(CityActivity.class, bundle);
    }
    @OnClick(R.id.btn_search_price_car_insurance_layout)
    public void searchPriceOnClick() {
        car_number = et_car_number.getText().toString();
        car_owner = et_car_zhu_name.getText().toString();
        // The phone comes from the custom view's getPhone rather than its raw text.
        car_phone = et_phone.getPhone();
        invoice_number = et_invoice_number.getText().toString();
        invoice_date = tv_invoice_date.getText().toString();
        // The invoice is required only when the checkbox is ticked and the stored chosen city
        // contains "北京". For example, ticked with "上海" gives false, and the invoice fields go
        // unchecked.
        Map<String,Object> map = userInfo(dialog, cityCode, car_number, car_owner, car_phone,
                cb_no_shangpai.isChecked() && UserInfoStorageManager.instance().getChooseCity(getBaseActivity()).contains("北京"),
                invoice_number, invoice_date);
        // The cast requires the host activity to be MainActivity.
        if (map != null) {
            ((MainActivity)getBaseActivity()).saveUserInfo(map);
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message in dialog and returns
     * null. Nothing is submitted until every check passes. The invoice is checked only when
     * invoiceNeeded (a new car in 北京). Also used by SingleCarHomeActivity's form.
     */
    public static Map<String,Object> userInfo(SingleDialog dialog, String cityCode, String car_number, String car_owner,
                                              String car_phone, boolean invoiceNeeded, String invoice_number, String invoice_date) {
        // An empty plate stops here with "请输入车牌号", and none of the later checks run. dialog.show()
        // comes before setMessage each time.
        if (TextUtils.isEmpty(car_number)) {
            dialog.show();
            dialog.setMessage("请输入车牌号");
            return null;
        }else if (!Tools.isCarNumber(car_number)) {
            dialog.show();
            dialog.setMessage("请输入正确的车牌号");
            return null;
        }else if (TextUtils.isEmpty(car_owner)) {
            dialog.show();
            dialog.setMessage("请输入姓名");
            return null;
        }else if (!Tools.isOwnerName(car_owner)) {
            dialog.show();
            dialog.setMessage("姓名为2-15个中文字符（英文4-30）");
            return null;
        }else if (TextUtils.isEmpty(car_phone)) {
            dialog.show();
            dialog.setMessage("请输入手机号");
            return null;
        }else if (!Tools.isMobilePhoneNumberValid(car_phone)) {
            dialog.show();
            dialog.setMessage("请输入正确的11位手机号码");
            return null;
        }else if(invoiceNeeded){
            if (TextUtils.isEmpty(invoice_number)) {
                dialog.show();
                dialog.setMessage("请输入发票号");
                return null;
            }else if (TextUtils.isEmpty(invoice_date)) {
                dialog.show();
                dialog.setMessage("请选择发票日期");
                return null;
            }else if ( invoice_number.length() < 8){
                dialog.show();
                dialog.setMessage("请输入8位数字发票号");
                return null;
            }
        }

        // Invoice values are always sent, even when they were not required, so they may be empty
        // strings.
        Map<String,Object> map = new HashMap<>();
        // The map holds six keys, with CityId as the string form of the region id.
        map.put("CityId",cityCode);
        map.put("LicensePlate",car_number);
        map.put("OwnerName",car_owner);
        map.put("Phone",car_phone);
        map.put("InvoiceNo",invoice_number);
        map.put("InvoiceDate",invoice_date);
        return map;
    }

    @OnClick(R.id.cb_no_shangpai_car_insurance_layout)
    public void noShangPaiOnClick() {
        // The CheckBox has already toggled when this click handler runs, so isChecked reports the
        // new state.
        if (cb_no_shangpai.isChecked()) {
            // The invoice block appears only when the chosen city is empty or contains "北京"; in
            // other cities the checkbox only changes the plate field.
            if(TextUtils.isEmpty(UserInfoStorageManager.instance().getChooseCity(getBaseActivity())) || UserInfoStorageManager.instance().getChooseCity(getBaseActivity()).contains("北京")){
                ll_no_shangpai.setVisibility(View.VISIBLE);
            }

            // The plate becomes the prefix plus "*", for example "京*", and is locked. Unticking
            // restores just the prefix, discarding anything the user typed.
            et_car_number.setText(suoxie_name + "*");
            et_car_number.setEnabled(false);
        } else {
            ll_no_shangpai.setVisibility(View.GONE);
            et_car_number.setText(suoxie_name);
            et_car_number.setEnabled(true);
        }

    }

    @OnClick(R.id.ll_invoice_date_car_insurance_layout)
    public void invoiceDateOnClick() {
        // The popup receives tv_invoice_date, whose text searchPriceOnClick later reads as the
        // invoice date. It is shown against the activity's decor view.
        DatePop datePop = new DatePop(getBaseActivity());
        datePop.setTv_date(tv_invoice_date);
        datePop.setTitle("发票日期");
        datePop.setType(1);
        datePop.show(getBaseActivity().getWindow().getDecorView());
    }

    @OnClick(R.id.tv_lipei_car_insurance_layout)
    public void lipeiOnClick() {
        intoActivity(ClaimsActivity.class, null);
    }

    @OnClick(R.id.tv_kefu_car_insurance_layout)
    public void kefuOnClick() {
        intoActivity(OnLineServiceActivity.class, null);
    }


    /**
     * Reads the checkbox directly, so the result is only meaningful while the views are bound.
     */
    public boolean getIsNewCar() {
        return cb_no_shangpai.isChecked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 200 is handled, and requestCode is ignored; the Intent must carry a
        // CityItemBean under "city".
        if (resultCode == 200) {
            CityItemBean itemBean = (CityItemBean) data.getSerializableExtra("city");
            cityCode = itemBean.getRegionId() + "";
            setLocationCity(itemBean.getName());
            et_car_number.setText(itemBean.getLicencePlatePrefix());
            // Puts the cursor after the prefix; a one-character prefix gives selection 1, so
            // typing continues the plate.
            et_car_number.setSelection(itemBean.getLicencePlatePrefix().length());
            suoxie_name = itemBean.getLicencePlatePrefix();
            setCooperationList(itemBean);
            // setChecked does not fire the click handler, so the new-car reset that
            // noShangPaiOnClick would do is repeated explicitly in the next two lines.
            cb_no_shangpai.setChecked(false);
            et_car_number.setEnabled(true);
            ll_no_shangpai.setVisibility(View.GONE);
        }
    }

}

/*
 * Runs the pay page for a loaded insurance order. initViews reads the order id and company code
 * from the intent and asks SinglePayPresenter to load the order. onOrderLoaded then fills the page
 * and fixes the policy type, invoice type, region ids and area picker. payOnClick validates the
 * form, writes it back into the loaded GetViewOrderResult and calls submitUnderwriting. The
 * presenter answers through onCodeItemsLoaded, onUnderwritingResult and onRetryUnderwriting, and
 * the first and last of these resubmit with the stored request type and codes. orderResult is the
 * state that the later steps read and edit, so payOnClick submits nothing until the order has
 * loaded.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.android.api.model.param.UnderwritingParam;
import com.talderix.android.api.model.response.GetPremiumResult;
import com.talderix.android.api.model.response.GetViewOrderResult;
import com.talderix.android.api.model.response.UnderwritingResult;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.utils.InsuranceLogoUtil;
import com.talderix.yxautoinsurance.utils.TextFormatUtils;
import com.talderix.yxautoinsurance.utils.Tools;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.common.view.BaseActivity;
import com.talderix.yxautoinsurance.common.view.CommonWebActivity;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.ui.adapter.compareprice.CoverageListAdapter;
import com.talderix.yxautoinsurance.ui.activity.cost.BaoDanActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.contract.AddressSelector;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.contract.SinglePayCallback;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.contract.SinglePayView;
import com.talderix.yxautoinsurance.view.EditTextWithDelete;
import com.talderix.yxautoinsurance.view.IdentifyKeyboardPop;
import com.talderix.yxautoinsurance.view.InputPhoneEditText;
import com.talderix.yxautoinsurance.view.NoTitleSingleButtonDialog;
import com.talderix.yxautoinsurance.view.SelectAddressPop;
import com.talderix.yxautoinsurance.view.SingleButtonDialog;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.talderix.yxautoinsurance.view.TitleTwoButtonDialog;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

/**
 * 描述: 单车询价-点击订单支付按钮后，去支付页页面
 */
public class SinglePayActivity extends BaseActivity implements AddressSelector, SinglePayView, SinglePayCallback, EditTextWithDelete.IDeleteText {

    @Bind(R.id.ll_beibaoren_message_pay_layout)
    LinearLayout ll_beibaoren_message; //被保人信息
    @Bind(R.id.cb_beibaoren_pay_layout)
    CheckBox cb_beibaoren; //投保人是否同时被保人
    @Bind(R.id.rg_pay_layout)
    RadioGroup rg_change; //险种选择（险种或车）
    @Bind(R.id.rb_xianzhong_pay_layout)
    RadioButton rb_xianzhong; //险种
    @Bind(R.id.rb_car_pay_layout)
    RadioButton rb_car; //车
    @Bind(R.id.ll_xianzhong_pay_layout)
    LinearLayout ll_xianzhong;
    @Bind(R.id.ll_car_pay_layout)
    LinearLayout ll_car;
    @Bind(R.id.cb_agree_pay_layout)
    CheckBox cb_agree; //单选框
    @Bind(R.id.tv_total_price_pay_layout)
    TextView tv_total_price; //总价
    @Bind(R.id.ll_content_pay_layout)
    LinearLayout ll_content;
    @Bind(R.id.ll_awrad_pay_layout)
    LinearLayout ll_awrad;
    @Bind(R.id.iv_logo_pay_layout)
    ImageView iv_logo;//保险公司logo
    @Bind(R.id.tv_insurance_name_pay_layout)
    TextView tv_insurance_name;  //保险公司名称
    @Bind(R.id.tv_insurance_price_pay_layout)
    TextView tv_insurance_price;
    @Bind(R.id.et_award_phone_pay_layout)
    InputPhoneEditText et_award_phone;  //投保有礼接收手机号
    @Bind(R.id.btn_gift_more_pay_layout)
    Button btn_gift_more_pay_layout;
    @Bind(R.id.tv_content1_pay_layout)
    TextView tv_content1_pay_layout; //礼品显示
    @Bind(R.id.btn_gift_time_limit_pay_layout)
    Button btn_gift_time_limit_pay_layout;
    @Bind(R.id.tv_content2_pay_layout)
    TextView tv_content2_pay_layout; //礼品显示

    @Bind(R.id.tv_province_pay_layout)
    TextView tv_province; //省
    @Bind(R.id.tv_city_pay_layout)
    TextView tv_city; //市
    @Bind(R.id.et_address_pay_layout)
    EditText et_address; //具体地址
    @Bind(R.id.tv_beijing_baodan_pay_layout)
    TextView tv_beijing_baodan;//北京保单详情页面
    @Bind(R.id.et_username_pay_layout)
    EditTextWithDelete et_username; //收件人
    @Bind(R.id.et_phone_pay_layout)
    InputPhoneEditText et_phone; //手机号
    @Bind(R.id.et_email_pay_layout)
    EditText et_email; //邮箱
    @Bind(R.id.tv_car_owner_pay_layout)
    TextView tv_car_owner;  //车主
    @Bind(R.id.tv_car_owner_identity_pay_layout)
    TextView tv_car_owner_identity;  //车主证件号
    @Bind(R.id.et_by_the_applicant_name_pay_layout)
    EditText et_by_the_applicant_name;  //被保人姓名（被保人与投保人不同时显示，相同时隐藏）
    @Bind(R.id.tv_by_the_applicant_identity_pay_layout)
    TextView tv_by_the_applicant_identity;  //被保人证件号（被保人与投保人不同时显示，相同时隐藏）
    @Bind(R.id.et_by_the_applicant_phone_pay_layout)
    InputPhoneEditText et_by_the_applicant_phone;  //被保人手机号（被保人与投保人不同时显示，相同时隐藏）
    @Bind(R.id.tv_car_number_pay_layout)
    TextView tv_car_number;  //车牌号
    @Bind(R.id.tv_change_name_pay_layout)
    TextView tv_change_name;  //是否过户
    @Bind(R.id.tv_peizhi_xinghao_pay_layout)
    TextView tv_peizhi_xinghao;  //配置型号
    @Bind(R.id.tv_chejiahao_pay_layout)
    TextView tv_chejiahao;  //车架号
    @Bind(R.id.tv_fadongji_number_pay_layout)
    TextView tv_fadongji_number;  //发动机号
    @Bind(R.id.tv_zhuce_date_pay_layout)
    TextView tv_zhuce_date;  //注册日期
    @Bind(R.id.ll_change_name_date_pay_layout)
    LinearLayout ll_change_name_date;
    @Bind(R.id.tv_change_name_date_pay_layout)
    TextView tv_change_name_date;  //过户日期（是否过户选择是时显示）
    @Bind(R.id.ll_invoice_number_pay_layout)
    LinearLayout ll_invoice_number; //购车发票号
    @Bind(R.id.tv_invoice_number_pay_layout)
    TextView tv_invoice_number;  //购车发票号（无值隐藏）
    @Bind(R.id.tv_invoice_date_pay_layout)
    TextView tv_invoice_date;  //发票日期（无值隐藏）
    @Bind(R.id.ll_baodan_pay_layout)
    LinearLayout ll_baodan;  //保单选择
    @Bind(R.id.rb_zhizhi_baodan_pay_layout)
    RadioButton rb_zhizhi_baodan;//纸质保单（单选框）
    @Bind(R.id.rb_dianzi_baodan_pay_layout)
    RadioButton rb_dianzi_baodan; //电子保单（单选框）
    @Bind(R.id.rg_baodan_pay_layout)
    RadioGroup rg_baodan; //保单类型（单选框类型选择）
    @Bind(R.id.ll_fapiao_pay_layout)
    LinearLayout ll_fapiao;//发票类型
    @Bind(R.id.rb_zhizhi_fapiao_pay_layout)
    RadioButton rb_zhizhi_fapiao; //纸质发票
    @Bind(R.id.rb_dianzi_fapiao_pay_layout)
    RadioButton rb_dianzi_fapiao; //电子发票
    @Bind(R.id.rg_fapiao_pay_layout)
    RadioGroup rg_fapiao; //发票类型(单选框类型选择）
    @Bind(R.id.iv_tishi_fapiao_pay_layout)
    ImageView iv_tishi_fapiao; //发票提示
    @Bind(R.id.tv_toubao_company_pay_layout)
    TextView tv_toubao_company; //投报保险公司
    @Bind(R.id.tv_toubao_city_pay_layout)
    TextView tv_toubao_city; //投报城市
    @Bind(R.id.ll_jq_date_pay_layout)
    LinearLayout ll_jq_date; //交强险布局
    @Bind(R.id.tv_qibao_date_pay_layout)
    TextView tv_qibao_date; //起报日期
    @Bind(R.id.tv_jqxian_price_pay_layout)
    TextView tv_jqxian_price; //交强险
    @Bind(R.id.tv_chechuanshui_price_pay_layout)
    TextView tv_chechuanshui_price; //车船税
    @Bind(R.id.lv_car_insurce_pay_layout)
    ListView lv_car_insurce; //车险布局
    @Bind(R.id.ll_biz_pay_layout)
    LinearLayout ll_biz; //商业险布局
    @Bind(R.id.tv_business_date_pay_layout)
    TextView tv_business_date; //商业险日期
    @Bind(R.id.tv_business_price_pay_layout)
    TextView tv_business_price; //商业险价格
    @Bind(R.id.tv_xieyi_pay_layout)
    TextView tv_xieyi;//协议
    @Bind(R.id.tv_title_title_layout)
    TextView tv_title;//标题
    @Bind(R.id.tv_gift_provider_pay_layout)
    TextView tv_gift_provider;

    /**
     * Turns the order's numeric city id into the city name, province id and county list used on this
     * page.
     */
    private RegionDbo regionDbo;
    /**
     * Read once from the intent's order_id extra in initViews. If it is empty, no order is loaded.
     */
    private String orderId; //订单id
    /**
     * Read from the code extra. onOrderLoaded and payOnClick compare it with equals, so those
     * checks are case-sensitive, while the ygbx check in initViews lowercases it first.
     */
    private String companyCode; //公司code
    private String receiverName;  //收件人名称
    private String receiverPhone;  //手机号
    private String receiverEmail; //邮箱
    private String deliveryAddress; //详细地址
    private String insuredPhone; //被保人手机号
    private String insuredName; //被保人姓名
    /**
     * Starts as an empty string. It is refilled, with spaces removed, only when payOnClick runs
     * with cb_beibaoren unchecked.
     */
    private String insuredIdNo = ""; //被保人身份证号

    /**
     * Copied from the gift data in showGiftInfo. It is false by default, so without gift data
     * payOnClick skips the gift phone checks.
     */
    private boolean isSelfGrant;
    /**
     * Null until the first tap on the ID view, then reused for the life of the page.
     */
    private IdentifyKeyboardPop identityKeyboard;

    /**
     * Stays 0 until onCodeItemsLoaded runs. With 0, submitUnderwriting sets no request type and no
     * codes.
     */
    private int requestType; //提交核保时的请求类型（1标准请求类型 2商业险校验码 3交强险校验码）
    private String checkCode;//标准校验码
    private String bizCheckCode;//商业险校验码
    private String forceCheckCode;//交强险校验码

    /**
     * -1 means unset. Once an order is present, every branch of onOrderLoaded sets it to 1 or 2,
     * and the rg_baodan listener can change it afterwards.
     */
    private int policyType = -1;//保单类型
    /**
     * -1 means unset. onOrderLoaded sets 2 for cpic and 1 otherwise, and payOnClick copies it into
     * the delivery record only when it is not -1.
     */
    private int invoiceType = -1;//发票类型

    /**
     * Derived from the city's region id in onOrderLoaded. It stays null when the city is not found
     * and is then sent as null in the delivery record.
     */
    private String provinceId;
    /**
     * Stays -1 when getCity finds no city for the order's city id.
     */
    private int cityId = -1;
    /**
     * Read from the area picker on each pay tap. It is null while no picker exists.
     */
    private String countyId;

    /**
     * The last list from onCodeItemsLoaded. Only the three codes picked out of it are used later.
     */
    private List<CodeItemBean> codeItems;

    /**
     * Set true only in the second policy branch of onOrderLoaded, then passed to BaoDanActivity.
     */
    private boolean isSiChuan;

    /**
     * Null until onOrderLoaded. payOnClick edits this object in place before submitUnderwriting
     * reads it.
     */
    private GetViewOrderResult orderResult;
    /**
     * Read on each pay tap, and sent with the underwriting request only when it is not empty.
     */
    private String giftPhone; //投保有礼手机号
    /**
     * One dialog reused for every validation message. Each message is set after show.
     */
    private SingleDialog errorDialog;
    private SinglePayPresenter singlePayPresenter;
    /**
     * Replaced by a new dialog on every submitUnderwriting call. dismissLoading closes the current
     * one.
     */
    private SingleDialog loadingDialog;
    /**
     * Null until onOrderLoaded builds it, because it lists the order city's counties.
     */
    private SelectAddressPop areaPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_layout;
    }

    /**
     * Hides the soft keyboard first so it does not cover the picker. Does nothing until
     * onOrderLoaded has made areaPicker.
     */
    @OnClick({R.id.ll_address_pay_layout, R.id.ll_down_pay_layout, R.id.iv_down_pay_layout})
    public void addressOnClick() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        if (areaPicker == null) {
            return;
        }
        areaPicker.show(getWindow().getDecorView());
        // The picker writes the chosen county into tv_city.
        areaPicker.setTv_city(tv_city);//省市地址选择器
    }

    /**
     * Called by the presenter with the loaded order. A null order leaves the page unfilled and
     * orderResult null, so payOnClick stops early. Policy and invoice choices are settled before
     * the sections are filled. The region lookup here must happen before a pay tap, because
     * payOnClick reads provinceId, cityId and areaPicker.
     */
    @Override
    public void onOrderLoaded(GetViewOrderResult orderResult) {
        this.orderResult = orderResult;
        if (this.orderResult != null) {
            /**有支付地址时打开支付链接**/
            if (!TextUtils.isEmpty(this.orderResult.getPayUrl())) {
                // Opening the pay address does not end this method, so the page is filled whether
                // or not a pay address exists.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(this.orderResult.getPayUrl());
                intent.setData(content_url);
                startActivity(intent);
            }
            //根据城市和保险公司确定保单类型
            if (this.orderResult.getCityId() == 110100) {
                // The four branches are tried in order and the first match wins. For cpic, a city
                // id of 510100 gives 510100 / 10000 = 51 and takes the second branch, while 310100
                // and 440100 take the third.
                tv_beijing_baodan.setVisibility(View.VISIBLE);
                ll_baodan.setVisibility(View.GONE);
                policyType = 2;
            } else if ((this.orderResult.getCityId() / 10000 == 51) && (companyCode.equals("cpic"))) {
                tv_beijing_baodan.setVisibility(View.VISIBLE);
                ll_baodan.setVisibility(View.GONE);
                tv_beijing_baodan.setText("四川地区强制电子保单");
                isSiChuan = true;
                policyType = 2;
            } else if (companyCode.equals("cpic") && (this.orderResult.getCityId() == 310100 || this.orderResult.getCityId() == 440100)) {
                // rb_dianzi_baodan is checked first as the default. The order's stored policy type
                // overrides it when that type is 1 or 2, and any other stored value keeps type 2.
                tv_beijing_baodan.setVisibility(View.GONE);
                ll_baodan.setVisibility(View.VISIBLE);
                rb_zhizhi_baodan.setChecked(false);
                rb_dianzi_baodan.setChecked(true);
                policyType = 2;
                if (this.orderResult.getPolicyType() == 1) {//纸质保单
                    rb_zhizhi_baodan.setChecked(true);
                    rb_dianzi_baodan.setChecked(false);
                    policyType = 1;
                } else if (this.orderResult.getPolicyType() == 2) {//电子保单
                    rb_zhizhi_baodan.setChecked(false);
                    rb_dianzi_baodan.setChecked(true);
                    policyType = 2;
                }
            } else {//其他省份都是纸质保单
                // Every other combination of city and company hides both policy views and uses
                // type 1.
                tv_beijing_baodan.setVisibility(View.GONE);
                ll_baodan.setVisibility(View.GONE);
                policyType = 1;
            }
            /**选择发票类型**/
            if (companyCode.equals("cpic")) {
                // For cpic, rb_zhizhi_fapiao is hidden, so the user cannot pick type 1 and
                // invoiceType stays at 2 unless code checks that button.
                ll_fapiao.setVisibility(View.VISIBLE);
                invoiceType = 2;
                rb_dianzi_fapiao.setChecked(true);
                rb_zhizhi_fapiao.setVisibility(View.GONE);
                iv_tishi_fapiao.setVisibility(View.VISIBLE);
            } else {
                ll_fapiao.setVisibility(View.GONE);
                invoiceType = 1;
            }
            /**行政区域**/
            CityItemBean city = regionDbo.getCity(this.orderResult.getCityId() + "");
            if (city != null) {
                // For example, a region id of 440106 gives cityId 440106 and, on the next line,
                // provinceId 440106 / 10000 * 10000 = 440000.
                cityId = city.getRegionId();
                // The province id is the city id with its last four digits zeroed.
                provinceId = city.getRegionId() / 10000 * 10000 + "";
                tv_province.setText(city.getName());
                // The picker is made here, not in initViews, because it lists this city's
                // counties.
                areaPicker = new SelectAddressPop(this, city.getRegionId() + "");
            }

            // Only the names are compared. When both records exist and the names match,
            // cb_beibaoren starts checked and the insured entry section is hidden. If either
            // record is missing, the box keeps its layout state.
            if (this.orderResult.getOwnerInfo() != null && this.orderResult.getInsuredInfo() != null) {//被保人和投保人
                if (this.orderResult.getOwnerInfo().getName().equals(this.orderResult.getInsuredInfo().getName())) {//投保人等于被保人
                    cb_beibaoren.setChecked(true);
                    ll_beibaoren_message.setVisibility(View.GONE);
                } else {//投保人不等于被保人
                    cb_beibaoren.setChecked(false);
                    ll_beibaoren_message.setVisibility(View.VISIBLE);
                }
            }

            // Each show method runs only when its part of the order is present, because each reads
            // that part without its own null check.
            if (this.orderResult.getQuoteInfo() != null) {
                showPriceInfo();
            }
            if (this.orderResult.getInsuredGiftData() != null) {//投保有礼
                ll_awrad.setVisibility(View.VISIBLE);
                showGiftInfo();
            } else {//否则隐藏投保有礼布局
                ll_awrad.setVisibility(View.GONE);
            }

            if (this.orderResult.getOwnerInfo() != null) {
                showContactInfo();
            }

            if (this.orderResult.getInsuredInfo() != null) {
                showInsuredInfo();
            }

            if (this.orderResult.getVehicleInfo() != null) {
                showVehicleInfo();
            }
        }
    }

    /**
     * The presenter made here is the one initViews later fetches with getPresenter and casts to
     * SinglePayPresenter, so the two must stay the same type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createSinglePayPresenter();
    }

    @OnClick(R.id.tv_beijing_baodan_pay_layout)
    public void beijingbaodanOnClick() {
        // Passes the isSiChuan flag set in onOrderLoaded. Before the order loads, the flag is
        // false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSiChuan", isSiChuan);
        Intent intent = new Intent(SinglePayActivity.this, BaoDanActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onUnderwritingResult(UnderwritingResult result) {
        // A null result is ignored. Otherwise the presenter handles it, using the order id and
        // company code read in initViews.
        if (result != null) {//投保出单
            singlePayPresenter.handleUnderwritingResult(result, orderId, companyCode);
        }
    }

    /**
     * Nothing on the page changes when loading fails.
     */
    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onCodeItemsLoaded(List<CodeItemBean> codeItems, int requestType) {
        // Stores the request type and picks out the code whose name matches each of the three
        // labels. Items with other names are skipped, and a later duplicate name overwrites an
        // earlier one. The list must not be null, as its size is read directly.
        this.requestType = requestType;
        this.codeItems = codeItems;
        for (int i = 0; i < this.codeItems.size(); i++) {
            if (this.codeItems.get(i).name.equals("验证码")) {
                checkCode = this.codeItems.get(i).code;
            } else if (this.codeItems.get(i).name.equals("商业险")) {
                bizCheckCode = this.codeItems.get(i).code;
            } else if (this.codeItems.get(i).name.equals("交强险")) {
                forceCheckCode = this.codeItems.get(i).code;
            }
        }

        // Types 1, 5, 6 and 7 are exactly the types whose submission includes checkCode, and they
        // wait for the next pay tap or retry. Every other type resubmits at once with the stored
        // codes; for example, type 4 sends bizCheckCode and forceCheckCode.
        switch (requestType) {
            //含验证码的类型不自动提交核保
            case 1:
            case 5:
            case 6:
            case 7:
                break;
            default:
                submitUnderwriting();
                break;
        }

    }

    /**
     * et_username calls this back, as registered in initViews, when its delete control is used,
     * and the recipient name is cleared.
     */
    @Override
    public void setDeleteText() {
        et_username.setText("");
    }

    /**
     * ButterKnife.bind must run first, because the lines after it use bound views. The presenter
     * gets its callback, address selector and view targets before loadOrder, so results can reach
     * this activity. getExtras is read without a null check, so the intent must carry extras.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        singlePayPresenter = (SinglePayPresenter) getPresenter();
        singlePayPresenter.setSinglePayCallback(this);
        singlePayPresenter.setAddressSelector(this);
        singlePayPresenter.setSinglePayView(this);
        et_username.setIDeleteText(this);//设置点击删除按钮
        regionDbo = new RegionDbo();
        errorDialog = new SingleDialog(SinglePayActivity.this, R.style.commonDialogStyle);
        orderId = getIntent().getExtras().getString("order_id");//订单ID
        companyCode = getIntent().getExtras().getString("code");//保险公司code
        tv_xieyi.setText("《" + InsuranceLogoUtil.getName(companyCode) + "网络服务协议》");
        // Only the ygbx code (any case) saves its fees and gets the special terms, and it does so
        // before the order loads.
        if (!TextUtils.isEmpty(companyCode) && companyCode.toLowerCase().equals("ygbx")) {
            singlePayPresenter.saveFeesAndGetSpecial(orderId);
        }
        // With no order id nothing is loaded. orderResult then stays null, and payOnClick returns
        // before submitting.
        if (!TextUtils.isEmpty(orderId)) {
            showProgressDialog();
            singlePayPresenter.loadOrder(orderId);
        }
    }

    @Override
    public void dismissLoading() {
        // Closes both the progress dialog opened in initViews and the underwriting dialog from
        // submitUnderwriting, whichever is open.
        dismissProgressDialog();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void closePage() {
        this.finish();
    }

    @Override
    protected void initData() {
        tv_title.setText("去支付");
        // Checking rb_xianzhong this way does not fire its click handler. Section visibility
        // therefore comes from the layout until the user taps a radio button.
        rg_change.check(rb_xianzhong.getId());
        // Keeps the system keyboard closed on entry. The ID field uses IdentifyKeyboardPop instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The reflective call turns off the system keyboard on focus for the ID view. Any
        // exception is printed and ignored, which leaves the default behaviour.
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(tv_by_the_applicant_identity, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any checked id other than that of rb_zhizhi_baodan maps to 2. A setChecked call in
        // onOrderLoaded fires this listener when it is already attached, and gives the same value
        // that method assigns.
        rg_baodan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_zhizhi_baodan.getId()) {
                    policyType = 1;
                } else {
                    policyType = 2;
                }
            }
        });

        // Any checked id other than that of rb_zhizhi_fapiao maps to 2, matching the values
        // onOrderLoaded uses.
        rg_fapiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_zhizhi_fapiao.getId()) {
                    invoiceType = 1;
                } else {
                    invoiceType = 2;
                }
            }
        });


    }

    /**
     * Called from the radio button's click handler. Together with carOnClick, it keeps exactly one
     * of ll_xianzhong and ll_car visible.
     */
    @OnClick(R.id.rb_xianzhong_pay_layout)
    public void xianzhongOnClick() {
        ll_car.setVisibility(View.GONE);
        ll_xianzhong.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rb_car_pay_layout)
    public void carOnClick() {
        ll_car.setVisibility(View.VISIBLE);
        ll_xianzhong.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_tishi_fapiao_pay_layout})
    public void fapiaoOnclick() {
        // A new dialog is built on every tap, and its text is set after show. The cancel button is
        // hidden, so a single confirm button closes it.
        TitleTwoButtonDialog twoButtonDialog = new TitleTwoButtonDialog(SinglePayActivity.this, R.style.commonDialogStyle);
        twoButtonDialog.show();
        twoButtonDialog.setTitle("电子发票使用须知");
        twoButtonDialog.setMessage(" 1、增值税电子普通发票和增值税发票的一种，其法律效力、基本用途、基本使用规定等与税务机关监制的增值税普通发票相同。   2、请录入正确的手机号码、证件号码及邮箱地址，以确保正常接收和查询电子发票信息。3、您可以登录上海市税务局电子发票查询平台进行查询及验证，查询地址如下：http://dzfp.tax.sh.gov.cn");
        twoButtonDialog.setCancelButtonVisibility(View.GONE);
        twoButtonDialog.setConfirmButtonText("我知道了");
    }

    @OnClick({R.id.ll_dianzi_baodan_pay_layout})
    public void dianziBaodanOnclick() {
        SingleButtonDialog dialog = new SingleButtonDialog(SinglePayActivity.this, R.style.commonDialogStyle);
        dialog.show();
        dialog.setTitle("电子保单");
        dialog.setMessage("电子保单及电子交强险标志，是纸质单证的电子替代品，具有同等法律效力。");
    }

    @OnClick(R.id.cb_beibaoren_pay_layout)
    public void isBeiBaoRenOnClick() {
        // The check box has already toggled when this click handler runs, so isChecked gives the
        // new state: checked hides the insured section and unchecked shows it.
        if (cb_beibaoren.isChecked()) {
            ll_beibaoren_message.setVisibility(View.GONE);
        } else {
            ll_beibaoren_message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 被保人
     */
    @OnClick(R.id.tv_by_the_applicant_identity_pay_layout)
    public void showIdentifyKeyboard() {
        // Built once on first tap and reused after that. The keys type straight into the ID
        // view, which groups the digits itself; payOnClick strips the spaces again before
        // validation.
        if (identityKeyboard == null) {
            identityKeyboard = new IdentifyKeyboardPop(this, tv_by_the_applicant_identity, null, null);
            tv_by_the_applicant_identity.setFilters(createInputFilters());
        }

        if (!identityKeyboard.isShowing()) {
            identityKeyboard.show();
        }
    }

    /**
     * The limit of 20 fits an 18-character ID split into groups of 6, 8 and 4 with two spaces, the
     * same grouping that showInsuredInfo gives the masked ID.
     */
    private InputFilter[] createInputFilters() {
        return new InputFilter[]{
                new InputFilter.LengthFilter(20)
        };
    }


    /**
     * 回退键
     */
    @OnClick(R.id.ll_back_title_layout)
    public void onBackButtonClick() {
        finish();
    }

    /**
     * 现在支付按钮
     */
    @OnClick(R.id.btn_now_cost_pay_layout)
    public void payOnClick() {

        // These reads happen before the agreement and order checks. Until the order has loaded
        // there is no areaPicker and so no county.
        receiverName = et_username.getText().toString(); //收货人姓名
        receiverPhone = et_phone.getPhone(); //收货人手机号
        countyId = areaPicker == null ? null : areaPicker.getRegionID();
        deliveryAddress = et_address.getText().toString();
        receiverEmail = et_email.getText().toString();

        // The insured fields are read only when cb_beibaoren is unchecked. Otherwise the earlier
        // values stay and the insured checks below are skipped.
        if (!cb_beibaoren.isChecked()) {//投保人与被保人是否一致(true为一致，false为不一致)
            insuredName = et_by_the_applicant_name.getText().toString();
            insuredIdNo = tv_by_the_applicant_identity.getText().toString();
            if (!TextUtils.isEmpty(insuredIdNo)) {
                // Spaces added by CustomIdentityTextView are removed so the ID check sees bare
                // characters.
                insuredIdNo = insuredIdNo.replace(" ", "");
            }
            insuredPhone = et_by_the_applicant_phone.getPhone();
        }
        if(!cb_agree.isChecked()){
            NoTitleSingleButtonDialog singleDialog = new NoTitleSingleButtonDialog(this);
            singleDialog.show();
            return;
        }

        if (orderResult == null) {
            return;
        }

        giftPhone = et_award_phone.getPhone();

        // Gift phone rules apply only to self-granted gifts. A value containing * skips isMobile
        // but must be exactly 11 characters, so a prefilled masked phone of 11 characters is
        // accepted and one of 10 is rejected.
        if (orderResult.getInsuredGiftData() != null && isSelfGrant) {//自行发放礼品时校验接收短信的手机号
            if (TextUtils.isEmpty(giftPhone)) {
                errorDialog.show();
                errorDialog.setMessage("请输入接收短信的手机号码");
                return;
            }
            if ((!com.talderix.android.yxutils.validate.ValidateUtils.isMobile(giftPhone) && !giftPhone.contains("*"))
                    || (giftPhone.contains("*") && giftPhone.length() != 11)) {
                errorDialog.show();
                errorDialog.setMessage("请输入正确接收短信的手机号码");
                return;
            }
        }

        if (TextUtils.isEmpty(receiverName)) {
            errorDialog.show();
            errorDialog.setMessage("请输入收件人");
            return;
        }

        if (TextUtils.isEmpty(receiverPhone)) {
            errorDialog.show();
            errorDialog.setMessage("请输入手机号");
            return;
        }

        // The same rule as the gift phone, written positively: the value passes when isMobile
        // accepts it or it contains *, and a value with * must be exactly 11 characters long.
        if (!((com.talderix.android.yxutils.validate.ValidateUtils.isMobile(receiverPhone) || receiverPhone.contains("*"))
                && (!receiverPhone.contains("*") || receiverPhone.length() == 11))) {
            errorDialog.show();
            errorDialog.setMessage("请输入正确的11位手机号码");
            return;
        }

        // countyId is null when the area picker was never made, so an order whose city was not
        // found also stops here.
        if (TextUtils.isEmpty(countyId)) {
            errorDialog.show();
            errorDialog.setMessage("请选择区县");
            return;
        }

        if (TextUtils.isEmpty(deliveryAddress)) {
            errorDialog.show();
            errorDialog.setMessage("请输入详细地址");
            return;
        }

        if (!cb_beibaoren.isChecked()) {

            if (TextUtils.isEmpty(insuredName)) {
                errorDialog.show();
                errorDialog.setMessage("请输入被保人");
                return;
            }

            if (!com.talderix.android.yxutils.validate.ValidateUtils.isChineseName(insuredName)) {
                errorDialog.show();
                errorDialog.setMessage("被保人姓名为2-30个中文字符");
                return;
            }

            if (TextUtils.isEmpty(insuredIdNo)) {
                errorDialog.show();
                errorDialog.setMessage("请输入被保人身份证号");
                return;
            }

            if (!com.talderix.android.yxutils.validate.ValidateUtils.isIdCard(insuredIdNo)) {
                errorDialog.show();
                errorDialog.setMessage("请输入正确的身份证号");
                return;
            }

            if (TextUtils.isEmpty(insuredPhone)) {
                errorDialog.show();
                errorDialog.setMessage("请输入被保人手机号");
                return;
            }

            // Here && binds tighter than ||, so isMobile must accept the insured phone even when
            // it contains *. The length test only adds another way to fail, unlike the receiver
            // and gift checks.
            if (!com.talderix.android.yxutils.validate.ValidateUtils.isMobile(insuredPhone)
                    || insuredPhone.contains("*") && insuredPhone.length() != 11) {
                errorDialog.show();
                errorDialog.setMessage("请输入正确的11位手机号码");
                return;
            }

            orderResult.getInsuredInfo().setName(insuredName);
            orderResult.getInsuredInfo().setPhone(insuredPhone);
            orderResult.getInsuredInfo().setIdNo(insuredIdNo);
        }


        // Email is required for city 110100 and for the cpic, zabx and cic codes. In every other
        // case it may be empty, but must be valid if given.
        if (this.orderResult.getCityId() == 110100 || companyCode.equals("cpic") || companyCode.equals("zabx") || companyCode.equals("cic")) {
            if (TextUtils.isEmpty(receiverEmail)) {
                errorDialog.show();
                errorDialog.setMessage("请输入邮箱");
                return;
            }

            if (!com.talderix.android.yxutils.validate.ValidateUtils.isEmail(receiverEmail)) {
                errorDialog.show();
                errorDialog.setMessage("请输入正确的邮箱");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(receiverEmail) && !com.talderix.android.yxutils.validate.ValidateUtils.isEmail(receiverEmail)) {
                errorDialog.show();
                errorDialog.setMessage("请输入正确的邮箱");
                return;
            }
        }
        // The owner record takes the recipient's name, phone and email, replacing the loaded
        // values. The owner's ID number stays as showInsuredInfo stored it.
        GetViewOrderResult.OwnerInfo ownerInfo = orderResult.getOwnerInfo();
        ownerInfo.setName(receiverName);
        ownerInfo.setPhone(receiverPhone);
        ownerInfo.setEmail(receiverEmail);
        orderResult.setOwnerInfo(ownerInfo);

        // With the box checked, the insured record copies the recipient's name and phone and keeps
        // its stored ID number.
        if (!cb_beibaoren.isChecked()) {
            orderResult.getInsuredInfo().setName(insuredName);
            orderResult.getInsuredInfo().setPhone(insuredPhone);
            orderResult.getInsuredInfo().setIdNo(insuredIdNo);
        } else {
            orderResult.getInsuredInfo().setName(receiverName);
            orderResult.getInsuredInfo().setPhone(receiverPhone);
        }

        orderResult.getInsuredInfo().setEmail(receiverEmail);

        if (policyType != -1) {
            orderResult.setPolicyType(policyType);
        }


        // A fresh delivery record replaces the one the order loaded with, so earlier delivery data
        // is dropped. provinceId and cityId come from onOrderLoaded, and countyId comes from the
        // picker.
        GetViewOrderResult.DeliveryInfo deliveryInfo = new GetViewOrderResult.DeliveryInfo();

        orderResult.setDeliveryInfo(deliveryInfo);
        orderResult.getDeliveryInfo().setName(receiverName);
        orderResult.getDeliveryInfo().setPhone(receiverPhone);
        orderResult.getDeliveryInfo().setProvinceId(provinceId);
        orderResult.getDeliveryInfo().setCityId(cityId);
        orderResult.getDeliveryInfo().setCountyId(countyId);
        orderResult.getDeliveryInfo().setAddress(deliveryAddress);

        if (invoiceType != -1) {
            orderResult.getDeliveryInfo().setInvoiceType(invoiceType);
        }

        // The stored requestType and codes go along with this submission, so a pay tap after
        // onCodeItemsLoaded carries those codes.
        submitUnderwriting();
    }

    @OnClick(R.id.tv_xieyi_pay_layout)
    public void xieyiOnClick() {
        // Builds the agreement page address from the company's page name, its upper-cased code,
        // the order id and the quote's flow code. The flow code is sent empty when the order, the
        // quote or the code itself is missing.
        Bundle bundle = new Bundle();
        String insureFlowCode = "";
        if (orderResult != null && orderResult.getQuoteInfo() != null) {
            if (!TextUtils.isEmpty(orderResult.getQuoteInfo().getInsureFlowCode())) {
                insureFlowCode = orderResult.getQuoteInfo().getInsureFlowCode();
            }
        }
        bundle.putString("url_extra_key", "https://m.autoinsure.example/InsuranceApi/" + InsuranceLogoUtil.getUrlName(companyCode) + "?ShortEName=" + companyCode.toUpperCase() + "&orderId=" + orderId + "&isapp=1" + "&InsureFlowCode=" + insureFlowCode);
        Intent intent = new Intent(SinglePayActivity.this, CommonWebActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 投保出单相关
     */
    @Override
    public void onRetryUnderwriting() {
        // Resubmits with the same request type and codes as the last attempt.
        submitUnderwriting();
    }

    /**
     * Requires orderResult, since the request is built from its policy type and records. Request
     * types 1 to 7 choose which of the three stored codes go along. Any other type, including the
     * starting 0, sends neither a request type nor codes.
     */
    public void submitUnderwriting() {

        UnderwritingParam param = new UnderwritingParam();
        param.setOrderId(orderId);
        param.setCompanyCode(companyCode);
        param.setPolicyType(orderResult.getPolicyType());
        param.setDeliveryInfo(orderResult.getDeliveryInfo());
        param.setOwnerInfo(orderResult.getOwnerInfo());
        param.setInsuredInfo(orderResult.getInsuredInfo());
        if (!TextUtils.isEmpty(giftPhone)) {
            param.setGiftReceivePhone(giftPhone);
        }

        // For example, type 6 sends checkCode and bizCheckCode but not forceCheckCode, and type 3
        // sends only forceCheckCode.
        switch (requestType) {
            case 1:
                param.setRequestType(requestType);
                param.setCheckCode(checkCode);
                break;
            case 2:
                param.setRequestType(requestType);
                param.setBizCheckCode(bizCheckCode);
                break;
            case 3:
                param.setRequestType(requestType);
                param.setForceCheckCode(forceCheckCode);
                break;
            case 4:
                param.setRequestType(requestType);
                param.setBizCheckCode(bizCheckCode);
                param.setForceCheckCode(forceCheckCode);
                break;
            case 5:
                param.setRequestType(requestType);
                param.setCheckCode(checkCode);
                param.setBizCheckCode(bizCheckCode);
                param.setForceCheckCode(forceCheckCode);
                break;
            case 6:
                param.setRequestType(requestType);
                param.setCheckCode(checkCode);
                param.setBizCheckCode(bizCheckCode);
                break;
            case 7:
                param.setRequestType(requestType);
                param.setCheckCode(checkCode);
                param.setForceCheckCode(forceCheckCode);
                break;
            default:
                break;
        }


        singlePayPresenter.submitUnderwriting(param);

        // Shown after the presenter call, with no buttons, and outside taps do not close it.
        // dismissLoading is the path this class uses to close it.
        loadingDialog = new SingleDialog(this, R.style.commonDialogStyle);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setButtonVisible(false);
        loadingDialog.setMessage("保险公司正在核对您的信息，请稍候");
    }


    protected SinglePayPresenter createSinglePayPresenter() {
        return new SinglePayPresenter(this);
    }

    /**
     * Fills the quote section. ll_jq_date and ll_biz are shown or hidden by the quote's
     * getIsInsureForce and getIsInsureBiz flags. Every amount is rounded half-up to two places by
     * Tools.round.
     */
    private void showPriceInfo() {

        tv_total_price.setText("¥" + Tools.round(orderResult.getQuoteInfo().getPolicyActualAmount(), 2, BigDecimal.ROUND_HALF_UP));

        tv_toubao_company.setText(InsuranceLogoUtil.getName(orderResult.getCompanyCode()));

        // The city is looked up again by the order's city id, this time for the display name.
        CityItemBean city = regionDbo.getCity(orderResult.getCityId() + "");
        tv_toubao_city.setText(city.getName());

        if (orderResult.getQuoteInfo().getIsInsureForce()) {
            ll_jq_date.setVisibility(View.VISIBLE);
            tv_jqxian_price.setText("￥" + Tools.round(orderResult.getQuoteInfo().getForcePremium(), 2, BigDecimal.ROUND_HALF_UP));//交强险
            tv_qibao_date.setText("起保日期[" + orderResult.getQuoteInfo().getForceBeginDate() + "]");
            tv_chechuanshui_price.setText("￥" + Tools.round(orderResult.getQuoteInfo().getVehicleTax(), 2, BigDecimal.ROUND_HALF_UP));
        } else {
            ll_jq_date.setVisibility(View.GONE);
        }

        if (orderResult.getQuoteInfo().getIsInsureBiz()) {
            ll_biz.setVisibility(View.VISIBLE);
            tv_business_price.setText("￥" + Tools.round(orderResult.getQuoteInfo().getBizPremium(), 2, BigDecimal.ROUND_HALF_UP));
            tv_business_date.setText("起保日期[" + orderResult.getQuoteInfo().getBizBeginDate() + "]"); //起保日期

            if (orderResult.getQuoteInfo().getCoverageList() != null && orderResult.getQuoteInfo().getCoverageList().size() != 0) {
                // The presenter filters the coverage list first. The adapter is set only when
                // something remains, so an empty result leaves the list without a new adapter.
                List<GetPremiumResult.CoverageList> list = singlePayPresenter.filterCoverageList(orderResult.getQuoteInfo().getCoverageList());//险种

                if (list != null && list.size() != 0) {
                    CoverageListAdapter adapter = new CoverageListAdapter(this, list, true);
                    lv_car_insurce.setAdapter(adapter);
                }

            }
        } else {
            ll_biz.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the recipient fields from the owner record, whose name and phone must not be null.
     * Both phone fields get the same masked owner phone, which is why the phone checks in
     * payOnClick accept an 11-character value containing *.
     */
    private void showContactInfo() {
        //手机号要显示“*”号
        et_phone.setText(TextFormatUtils.maskText(orderResult.getOwnerInfo().getPhone(), 3, orderResult.getOwnerInfo().getPhone().length() - 4));
        et_phone.setSelection(orderResult.getOwnerInfo().getPhone().length());

        et_award_phone.setText(TextFormatUtils.maskText(orderResult.getOwnerInfo().getPhone(), 3, orderResult.getOwnerInfo().getPhone().length() - 4));
        et_award_phone.setSelection(orderResult.getOwnerInfo().getPhone().length());
        et_username.setText(orderResult.getOwnerInfo().getName());
        et_username.setSelection(orderResult.getOwnerInfo().getName().length());
        // Address and email are copied only when the order carries them, so empty fields otherwise
        // keep their layout text.
        if (this.orderResult.getDeliveryInfo() != null && this.orderResult.getDeliveryInfo().getAddress() != null) {
            et_address.setText(this.orderResult.getDeliveryInfo().getAddress());
        }

        if (this.orderResult.getOwnerInfo() != null && this.orderResult.getOwnerInfo().getEmail() != null) {
            et_email.setText(this.orderResult.getOwnerInfo().getEmail());
        }
    }

    /**
     * Each date is cut to its first ten characters, so every date string read here must be at
     * least that long. Transfer and invoice dates are read only when the order marks a transfer or
     * carries an invoice number.
     */
    private void showVehicleInfo() {
        tv_car_number.setText(orderResult.getVehicleInfo().getLicenseNumber());
        tv_peizhi_xinghao.setText(orderResult.getVehicleInfo().getVehicleModel());
        tv_chejiahao.setText(orderResult.getVehicleInfo().getVIN());
        tv_fadongji_number.setText(orderResult.getVehicleInfo().getEngineNumber());

        if (!TextUtils.isEmpty(orderResult.getVehicleInfo().getRegisterDate())) {
            tv_zhuce_date.setText(orderResult.getVehicleInfo().getRegisterDate().substring(0, 10));
        }

        if (orderResult.getVehicleInfo().getIsTransfer()) { //是否过户车辆
            tv_change_name.setText("是");
            ll_change_name_date.setVisibility(View.VISIBLE);
            tv_change_name_date.setText(orderResult.getVehicleInfo().getTransferDate().substring(0, 10));
        } else {
            tv_change_name.setText("否");
            ll_change_name_date.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(orderResult.getVehicleInfo().getInvoiceNumber())) {//发票号
            ll_invoice_number.setVisibility(View.VISIBLE);
            tv_invoice_date.setText(orderResult.getVehicleInfo().getInvoiceDate().substring(0, 10));
            tv_invoice_number.setText(orderResult.getVehicleInfo().getInvoiceNumber());
        } else {
            ll_invoice_number.setVisibility(View.GONE);
        }
    }

    /**
     * Masks the insured ID and splits it into 6 characters, 8 characters and the rest. The result
     * replaces the ID on both the insured and owner records, so those records carry the masked
     * form unless payOnClick sets a new insured ID. An 18-character masked ID becomes 20
     * characters, and a masked result under 14 characters would fail the substring calls.
     */
    private void showInsuredInfo() {
        tv_car_owner.setText(orderResult.getInsuredInfo().getName());//车主名字
        /**身份证号要显示“*”号**/
        String maskedIdNo = TextFormatUtils.maskText(orderResult.getInsuredInfo().getIdNo(), 4, orderResult.getInsuredInfo().getIdNo().length() - 5);
        maskedIdNo = maskedIdNo.substring(0, 6) + " " + maskedIdNo.substring(6, 14) + " " + maskedIdNo.substring(14);
        orderResult.getInsuredInfo().setIdNo(maskedIdNo);
        orderResult.getOwnerInfo().setIdNo(maskedIdNo);
        tv_car_owner_identity.setText(maskedIdNo);
    }

    /**
     * Sets isSelfGrant, which decides in payOnClick whether the gift phone is checked. When the
     * gift is not self-granted, the gift phone field is hidden and the provider line is filled.
     * The first gift type option, if any, is added in parentheses, so a gift value A with option B
     * shows as A(B).
     */
    private void showGiftInfo() {
        iv_logo.setImageResource(InsuranceLogoUtil.getLogo(orderResult.getCompanyCode().toLowerCase())); //保险公司图标
        tv_insurance_name.setText(InsuranceLogoUtil.getName(orderResult.getCompanyCode())); //保险公司名字
        if (orderResult.getQuoteInfo() != null) {
            tv_insurance_price.setText("¥" + Tools.round(orderResult.getQuoteInfo().getPolicyActualAmount(), 2, BigDecimal.ROUND_HALF_UP)); //保险价格
        }

        if (orderResult.getInsuredGiftData() != null) {

            isSelfGrant = orderResult.getInsuredGiftData().getIsSelfGrant();

            if (!orderResult.getInsuredGiftData().getIsSelfGrant()) {//随保单发放时显示
                tv_gift_provider.setText("投保礼随保单发放，由" + InsuranceLogoUtil.getName(companyCode) + "提供");
                et_award_phone.setVisibility(View.GONE); //隐藏接受短信电话
            }

            //投保有礼
            if (!TextUtils.isEmpty(orderResult.getInsuredGiftData().getGiftValue())) {
                btn_gift_more_pay_layout.setVisibility(View.VISIBLE);
                tv_content1_pay_layout.setText(orderResult.getInsuredGiftData().getGiftValue());
                if (orderResult.getInsuredGiftData().getGiftTypeOptions() == null || orderResult.getInsuredGiftData().getGiftTypeOptions().size() == 0) {
                } else {//有礼品类型时附加显示
                    tv_content1_pay_layout.setText(orderResult.getInsuredGiftData().getGiftValue() + "(" + (orderResult.getInsuredGiftData().getGiftTypeOptions().get(0)).getValue() + ")");
                }
            }

            //限时礼品
            if (!TextUtils.isEmpty(orderResult.getInsuredGiftData().getTimeLimitGift())) {
                tv_content2_pay_layout.setText(orderResult.getInsuredGiftData().getTimeLimitGift());
                btn_gift_time_limit_pay_layout.setVisibility(View.VISIBLE);
            }
        }
    }
}

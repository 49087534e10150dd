/*
 * Lets the user review an insurance order and submit it for underwriting before payment. initData
 * takes order_id and code from the launching intent and asks PayPresenter for the order; the
 * presenter answers through getResultDataBean, which either opens a payment page or fills the
 * form, picks policy and invoice types and builds the address popup. payOnClick validates the
 * form, copies it into the loaded PayDataBean and sends it back through the presenter, and
 * getCodes and successSaveCode send it again with verification codes. The insured person's ID is
 * typed on an in-page keypad that replaces the system keyboard.
 */
package com.talderix.yxautoinsurance.ui.activity.cost;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CoverageItemBean;
import com.talderix.yxautoinsurance.network.bean.cost.ApplicationUnderingDataBean;
import com.talderix.yxautoinsurance.network.bean.cost.DeliveryInfoBean;
import com.talderix.yxautoinsurance.network.bean.cost.OwnerInfoBean;
import com.talderix.yxautoinsurance.network.bean.cost.PayDataBean;
import com.talderix.yxautoinsurance.presenter.cost.PayPresenter;
import com.talderix.yxautoinsurance.presenter.message.IdentifyKeyboardItemBean;
import com.talderix.yxautoinsurance.ui.activity.cost.iview.IGetCodes;
import com.talderix.yxautoinsurance.ui.activity.cost.iview.IPayView;
import com.talderix.yxautoinsurance.ui.activity.message.iview.IdentifyView;
import com.talderix.yxautoinsurance.ui.activity.webview.WebViewActivity;
import com.talderix.yxautoinsurance.ui.adapter.carmessageadapter.IdentifyKeyBoardAdapter;
import com.talderix.yxautoinsurance.ui.adapter.compareprice.ComparePriceInsuranceAdapter;
import com.talderix.yxautoinsurance.utils.IdentifyKeyDataUtil;
import com.talderix.yxautoinsurance.utils.InsuranceLogoUtil;
import com.talderix.yxautoinsurance.utils.Tools;
import com.talderix.yxautoinsurance.view.CustomIdentityTextView;
import com.talderix.yxautoinsurance.view.InputPhoneEditText;
import com.talderix.yxautoinsurance.view.NoTitleSingleButtonDialog;
import com.talderix.yxautoinsurance.view.SelectAddressPop;
import com.talderix.yxautoinsurance.view.SingleButtonDialog;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.talderix.yxautoinsurance.view.VerificationCodeBeijingDialog;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

//去支付
public class PayActivity extends BaseActivity implements IPayView,IGetCodes,IdentifyView {
    //切换按钮
    @Bind(R.id.rg_pay_layout)
    RadioGroup rg_change;
    //险种按钮
    @Bind(R.id.rb_xianzhong_pay_layout)
    RadioButton rb_xianzhong;
    //车险按钮
    @Bind(R.id.rb_car_pay_layout)
    RadioButton rb_car;
    //全局控件
    @Bind({R.id.cb_beibaoren_pay_layout})
    CheckBox cb_beibaoren;
    /**
     * Section for a separate insured person; it is shown while cb_beibaoren is unchecked and
     * hidden while it is checked.
     */
    @Bind(R.id.ll_beibaoren_message_pay_layout)
    LinearLayout ll_beibaoren_message;
    /**
     * Scrolling container for the form; identityOnClick and showIdentifyKeyboard append a spacer
     * view to it and nullOnClick removes the spacer.
     */
    @Bind(R.id.ll_content_pay_layout)
    LinearLayout ll_content;
    /**
     * payOnClick submits only while this is checked; otherwise it shows a
     * NoTitleSingleButtonDialog and stops.
     */
    @Bind(R.id.cb_agree_pay_layout)
    CheckBox cb_agree;
    /**
     * Filled by updateInsurnceUI with the quote's policy amount behind a currency sign.
     */
    @Bind(R.id.tv_total_price_pay_layout)
    TextView tv_total_price;
    /**
     * xianzhongOnClick and carOnClick always show one of ll_xianzhong and ll_car and hide the
     * other.
     */
    @Bind(R.id.ll_xianzhong_pay_layout)
    LinearLayout ll_xianzhong;
    @Bind(R.id.ll_car_pay_layout)
    LinearLayout ll_car;
    //领取信息控件
    @Bind(R.id.ll_awrad_pay_layout)
    LinearLayout ll_awrad;
    /**
     * Gift section views, filled by updateGiftUI only when the order carries gift data.
     */
    @Bind(R.id.iv_logo_pay_layout)
    ImageView iv_logo;
    @Bind(R.id.tv_insurance_name_pay_layout)
    TextView tv_insurance_name;
    @Bind(R.id.tv_insurance_price_pay_layout)
    TextView tv_insurance_price;
    /**
     * Phone that receives the gift message; updateOwnerUI prefills it with the owner's phone, and
     * payOnClick checks it only when gift data is present.
     */
    @Bind(R.id.et_award_phone_pay_layout)
    InputPhoneEditText et_award_phone;
    /**
     * Shown only when the gift value is non-empty, and the time-limit button only when a
     * time-limit gift is present.
     */
    @Bind(R.id.btn_gift_more_pay_layout)
    Button btn_gift_more_pay_layout;
    @Bind(R.id.tv_content1_pay_layout)
    TextView tv_content1_pay_layout;
    @Bind(R.id.btn_gift_time_limit_pay_layout)
    Button btn_gift_time_limit_pay_layout;
    @Bind(R.id.tv_content2_pay_layout)
    TextView tv_content2_pay_layout;
    //地址信息
    @Bind(R.id.tv_province_pay_layout)
    TextView tv_province;
    /**
     * Handed to addressPop in addressOnClick, so picking a region updates this label.
     */
    @Bind(R.id.tv_city_pay_layout)
    TextView tv_city;
    @Bind(R.id.et_address_pay_layout)
    EditText et_address;
    //地址选择弹窗
    private SelectAddressPop addressPop;
    //北京保单说明
    @Bind(R.id.tv_beijing_baodan_pay_layout)
    TextView tv_beijing_baodan;
    //投保人信息
    @Bind(R.id.et_username_pay_layout)
    EditText et_username;
    /**
     * Owner phone; payOnClick accepts a value containing "****" here as long as it has at least 11
     * characters.
     */
    @Bind(R.id.et_phone_pay_layout)
    InputPhoneEditText et_phone;
    /**
     * Required in payOnClick when the city id is 110100 or code is cpic, zabx or cic; optional
     * elsewhere but still checked with Tools.isEmail when filled.
     */
    @Bind(R.id.et_email_pay_layout)
    EditText et_email;
    //车主信息
    @Bind(R.id.tv_car_owner_pay_layout)
    TextView tv_car_owner;
    @Bind(R.id.tv_car_owner_identity_pay_layout)
    TextView tv_car_owner_identity;
    //被保人信息
    @Bind(R.id.et_by_the_applicant_name_pay_layout)
    EditText et_by_the_applicant_name;
    /**
     * Filled only through the gv_number keypad; payOnClick reads its value with getID.
     */
    @Bind(R.id.tv_by_the_applicant_identity_pay_layout)
    CustomIdentityTextView tv_by_the_applicant_identity;
    @Bind(R.id.et_by_the_applicant_phone_pay_layout)
    InputPhoneEditText et_by_the_applicant_phone;
    //车辆信息
    @Bind(R.id.tv_car_number_pay_layout)
    TextView tv_car_number;
    @Bind(R.id.tv_change_name_pay_layout)
    TextView tv_change_name;
    @Bind(R.id.tv_peizhi_xinghao_pay_layout)
    TextView tv_peizhi_xinghao;
    @Bind(R.id.tv_chejiahao_pay_layout)
    TextView tv_chejiahao;
    @Bind(R.id.tv_fadongji_number_pay_layout)
    TextView tv_fadongji_number;
    @Bind(R.id.tv_zhuce_date_pay_layout)
    TextView tv_zhuce_date;
    /**
     * Visible only when the vehicle has been transferred, with the transfer date inside it.
     */
    @Bind(R.id.ll_change_name_date_pay_layout)
    LinearLayout ll_change_name_date;
    @Bind(R.id.tv_change_name_date_pay_layout)
    TextView tv_change_name_date;
    /**
     * Visible only when the vehicle has a non-empty invoice number.
     */
    @Bind(R.id.ll_invoice_number_pay_layout)
    LinearLayout ll_invoice_number;
    @Bind(R.id.tv_invoice_number_pay_layout)
    TextView tv_invoice_number;
    @Bind(R.id.tv_invoice_date_pay_layout)
    TextView tv_invoice_date;
    //保单
    @Bind(R.id.ll_baodan_pay_layout)
    LinearLayout ll_baodan;
    @Bind(R.id.rb_zhizhi_baodan_pay_layout)
    RadioButton rb_zhizhi_baodan;//纸质按钮
    @Bind(R.id.rb_dianzi_baodan_pay_layout)
    RadioButton rb_dianzi_baodan;//电子按钮
    /**
     * Its change listener keeps baodan at 1 for the paper button and 2 for anything else.
     */
    @Bind(R.id.rg_baodan_pay_layout)
    RadioGroup rg_baodan;
    //发票
    @Bind(R.id.ll_fapiao_pay_layout)
    LinearLayout ll_fapiao;
    @Bind(R.id.rb_zhizhi_fapiao_pay_layout)
    RadioButton rb_zhizhi_fapiao;//纸质按钮
    @Bind(R.id.rb_dianzi_fapiao_pay_layout)
    RadioButton rb_dianzi_fapiao;//电子按钮
    /**
     * Its change listener keeps fapiao at 1 for the paper button and 2 for anything else.
     */
    @Bind(R.id.rg_fapiao_pay_layout)
    RadioGroup rg_fapiao;

    //投保信息
    @Bind(R.id.tv_toubao_company_pay_layout)
    TextView tv_toubao_company;
    @Bind(R.id.tv_toubao_city_pay_layout)
    TextView tv_toubao_city;
    /**
     * Shown only when the quote insures the force policy, together with its premium, start date
     * and vehicle tax.
     */
    @Bind(R.id.ll_jq_date_pay_layout)
    LinearLayout ll_jq_date;
    @Bind(R.id.tv_qibao_date_pay_layout)
    TextView tv_qibao_date;
    @Bind(R.id.tv_jqxian_price_pay_layout)
    TextView tv_jqxian_price;
    @Bind(R.id.tv_chechuanshui_price_pay_layout)
    TextView tv_chechuanshui_price;
    /**
     * Receives a ComparePriceInsuranceAdapter only when the quote insures biz and has coverage
     * items left after PayPresenter.initData.
     */
    @Bind(R.id.lv_car_insurce_pay_layout)
    ListView lv_car_insurce;
    /**
     * Shown only when the quote insures biz.
     */
    @Bind(R.id.ll_biz_pay_layout)
    LinearLayout ll_biz;
    @Bind(R.id.tv_business_date_pay_layout)
    TextView tv_business_date;
    @Bind(R.id.tv_business_price_pay_layout)
    TextView tv_business_price;
    //身份证键盘
    @Bind(R.id.ll_identity_pay_layout)
    LinearLayout ll_identity;
    /**
     * Keypad grid whose last entry deletes a character and whose other entries insert their name
     * into the ID field.
     */
    @Bind(R.id.gv_number_pay_layout)
    GridView gv_number;
    //网络数据
    private String order_id;
    /**
     * Values read from the form by payOnClick and copied into payDataBean before submission.
     */
    private String addressee;
    private String phone;
    private String email;
    private String country_id;
    private String address_detail;
    /**
     * The three insured values are refreshed only while cb_beibaoren is unchecked; otherwise they
     * keep whatever they last held.
     */
    private String insured_person;
    private String insured_ID="";
    private String insured_phone;
    /**
     * Read in payOnClick and passed with every underwriting request, including the ones sent again
     * from getCodes and successSaveCode.
     */
    private String gift_phone;
    /**
     * Filled in initData from IdentifyKeyDataUtil.getData; the keypad treats its last index as the
     * delete key.
     */
    private List<IdentifyKeyboardItemBean> identifyList;
    /**
     * Spacer appended to ll_content while the keypad is open, so the ID field can scroll above it;
     * null until the keypad first opens.
     */
    private TextView tv_null;
    /**
     * Insurer code from the intent; it picks the agreement title, the extra agreement request, the
     * policy and invoice options, the email rule and the agreement URL.
     */
    private String code;
    private PayPresenter payPresenter;
    /**
     * Null until getResultDataBean runs; payOnClick does nothing while it is null and later writes
     * the form values back into it.
     */
    private PayDataBean payDataBean;
    /**
     * -1 means no choice yet, and payOnClick then leaves the order's policy type as loaded;
     * getResultDataBean sets it to 1 or 2 in each branch.
     */
    private int baodan=-1;//保单类型默认值
    /**
     * Same convention as baodan: the invoice type is only written into the delivery info when this
     * is not -1.
     */
    private int fapiao=-1;//发票类型默认值
    @Bind(R.id.tv_xieyi_pay_layout)
    TextView tv_xieyi;
    //地区数据库
    private RegionDbo cityManager;
    /**
     * -1 until getResultDataBean stores the order's city id, which payOnClick sends as the
     * delivery city.
     */
    private int cityId=-1;
    /**
     * Derived from the city id in getResultDataBean and sent as the delivery province.
     */
    private String province_id;
    /**
     * Shared dialog that shows each validation message from payOnClick.
     */
    private SingleDialog dialog;
    // 验证码Dialog
    private VerificationCodeBeijingDialog codeDialog;
    private int checkCodeType; // 验证码类型
    /**
     * Last list received in getCodes; the three code strings below are picked out of it by entry
     * name and stay null until the first call.
     */
    private List<CodeItemBean> codelist;
    private String bizCheckCode;
    private String forceCheckCode;
    private String checkCode;
    private boolean isSaveCode;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Region lookups for the order's province and city.
        cityManager=new RegionDbo();
        dialog=new SingleDialog(PayActivity.this, R.style.dialog_style);
        payPresenter=new PayPresenter(PayActivity.this,this,PayActivity.this);
        // Both extras are read without a fallback, so the screen expects to be launched with a
        // Bundle that carries them.
        order_id = getIntent().getExtras().getString("order_id");
        code = getIntent().getExtras().getString("code");
        // Agreement title built from the insurer name for code, wrapped in title marks.
        tv_xieyi.setText("《"+ InsuranceLogoUtil.getName(code)+"网络服务协议》");
        // Only for code "ygbx" is the agreement requested from the network as well.
        if (code.equals("ygbx")){
            payPresenter.requestNetXieYi(order_id);
        }
        // Without an order id nothing is requested, so payDataBean stays null and the pay button
        // has no effect.
        if (!TextUtils.isEmpty(order_id)) {
            payPresenter.requestNetOrderMessage(order_id);
        }
        identifyList= IdentifyKeyDataUtil.getData();
        // The adapter draws the keys; item clicks are wired in initView.
        IdentifyKeyBoardAdapter adapter=new IdentifyKeyBoardAdapter(PayActivity.this,identifyList);
        gv_number.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        initTitle("去支付");
        // check() does not trigger the tab buttons' click handlers, so ll_xianzhong and ll_car
        // keep their layout visibility until a tab is tapped.
        rg_change.check(rb_xianzhong.getId());
        gv_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last keypad key deletes one character and every other key inserts its name,
                // up to the 18 characters of an ID number.
                if (position==identifyList.size()-1){
                    IdentifyKeyDataUtil.deleteText(tv_by_the_applicant_identity);
                }else{
                    if (tv_by_the_applicant_identity.getID().length()<18){
                        IdentifyKeyDataUtil.insertText(tv_by_the_applicant_identity,identifyList.get(position).name);
                    }
                }
            }
        });
        //隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Turns off the system keyboard for the ID field by calling
        // EditText.setShowSoftInputOnFocus(false) through reflection; any failure is only printed,
        // and the field then behaves as before.
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                    boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(tv_by_the_applicant_identity, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hands this activity to the field as its IdentifyView, the interface whose
        // showIdentifyKeyboard opens the in-page keypad.
        tv_by_the_applicant_identity.setIdentifyView(this);
        //纸质和电子保单请求参数变化
        rg_baodan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Any id other than the paper button, including -1 when the group is cleared, sets
                // 2; programmatic setChecked calls in getResultDataBean also pass through here.
                if(id==rb_zhizhi_baodan.getId()){
                    baodan=1;
                }else {
                    baodan=2;
                }
            }
        });
        rg_fapiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Same rule as for the policy group: paper gives 1 and every other id gives 2.
                if(id==rb_zhizhi_fapiao.getId()){
                    fapiao=1;
                }else {
                    fapiao=2;
                }
            }
        });
    }@OnClick(R.id.cb_beibaoren_pay_layout)
    //是否被保人
    public void isBeiBaoRenOnClick() {
        // Checked means the insured person is the applicant, so the separate section is hidden and
        // payOnClick uses the recipient name and phone as the insured's.
        if (cb_beibaoren.isChecked()){
            ll_beibaoren_message.setVisibility(View.GONE);
        }else {
            ll_beibaoren_message.setVisibility(View.VISIBLE);
        }
    }
    //被保人身份证
    @OnClick(R.id.tv_by_the_applicant_identity_pay_layout)
    public void identityOnClick(){
        // A 20x1000 spacer is appended so ll_content has room to scroll the ID field above the
        // keypad. nullOnClick removes the view held in tv_null, so an earlier spacer goes first.
        ll_content.removeView(tv_null);
        tv_null = new TextView(PayActivity.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20,1000);
        ll_content.addView(tv_null, params);
        // Unlike showIdentifyKeyboard, this always rebuilds the spacer and shows the keypad, even
        // when it is already open.
        ll_content.scrollTo(0,400);
        ll_identity.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rb_xianzhong_pay_layout)
    //点击险种
    public void xianzhongOnClick() {
        // Shows the coverage panel and hides the vehicle panel.
        ll_car.setVisibility(View.GONE);
        ll_xianzhong.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.rb_car_pay_layout)
    //点击车险
    public void carOnClick() {
        // Shows the vehicle panel and hides the coverage panel.
        ll_car.setVisibility(View.VISIBLE);
        ll_xianzhong.setVisibility(View.GONE);
    }
    @OnClick(R.id.btn_now_cost_pay_layout)
    //立即付款
    public void payOnClick(){
        // All form values are read before any check, so the fields below hold what was on screen
        // at this tap.
        addressee=et_username.getText().toString();
        phone=et_phone.getPhone();
        // addressPop is created only in getResultDataBean; before that no county is chosen.
        country_id=addressPop==null?null:addressPop.getRegionID();
        address_detail=et_address.getText().toString();
        email=et_email.getText().toString();
        // Insured values are only read while the section is visible.
        if (!cb_beibaoren.isChecked()){
            insured_person=et_by_the_applicant_name.getText().toString();
            insured_ID=tv_by_the_applicant_identity.getID();
            insured_phone=et_by_the_applicant_phone.getPhone();
        }
        if (cb_agree.isChecked()){
            if(payDataBean!=null){
                // Read even without gift data, because it is passed to the underwriting request
                // either way.
                gift_phone=et_award_phone.getPhone();
                if(payDataBean.getInsuredGiftData()!=null){

                    if (TextUtils.isEmpty(gift_phone)){
                        dialog.show();
                        dialog.setMessage("请输入接收短信的手机号码");
                        return;
                    }
                    // A value containing "****" skips the validity check but must still have at
                    // least 11 characters; "138****" (7 characters) is rejected by the next check.
                    if(!Tools.isMobilePhoneNumberValid(gift_phone)){
                        if(!gift_phone.contains("****")){
                            dialog.show();
                            dialog.setMessage("请输入正确接收短信的手机号码");
                            return;
                        }

                    }
                    if(gift_phone.contains("****")&&gift_phone.length()<11){
                        dialog.show();
                        dialog.setMessage("请输入正确接收短信的手机号码");
                        return;
                    }
                }
                // Recipient checks run in order (name, phone, masked phone length, county,
                // address), and the first failure shows its message; the else-if chain stops
                // without a return.
                if(TextUtils.isEmpty(addressee)){
                    dialog.show();
                    dialog.setMessage("请输入收件人");
                }else if(TextUtils.isEmpty(phone)){
                    dialog.show();
                    dialog.setMessage("请输入手机号");
                }else if(!Tools.isMobilePhoneNumberValid(phone)&&!phone.contains("****")){
                    dialog.show();
                    dialog.setMessage("请输入正确的11位手机号码");
                }else if(phone.contains("****")&&phone.length()<11){
                    dialog.show();
                    dialog.setMessage("请输入正确的11位手机号码");
                }else if(TextUtils.isEmpty(country_id)){
                    dialog.show();
                    dialog.setMessage("请选择区县");
                }else if (TextUtils.isEmpty(address_detail)){
                    dialog.show();
                    dialog.setMessage("请输入详细地址");
                }else{
                    // Insured person checks apply only when a separate insured is entered; the
                    // first failing one shows its message and returns before anything is sent.
                    if(!cb_beibaoren.isChecked()){
                        if(TextUtils.isEmpty(insured_person)){
                            dialog.show();
                            dialog.setMessage("请输入被保人");
                            return;
                        }else if(!Tools.isOwnerName(insured_person)){
                            dialog.show();
                            dialog.setMessage("被保人姓名为2-15个中文字符（英文4-30）");
                            return;
                        }else if(TextUtils.isEmpty(insured_ID)){
                            dialog.show();
                            dialog.setMessage("请输入被保人身份证号");
                            return;
                        }else if(!Tools.isIDcard(insured_ID)){
                            dialog.show();
                            dialog.setMessage("请输入正确的身份证号");
                            return;
                        }else if(TextUtils.isEmpty(insured_phone)){
                            dialog.show();
                            dialog.setMessage("请输入被保人手机号");
                            return;
                        }else if(!Tools.isMobilePhoneNumberValid(insured_phone)){
                            dialog.show();
                            dialog.setMessage("请输入正确的11位手机号码");
                            return;
                        }else if (insured_phone.contains("****")&&insured_phone.length()>11){
                            dialog.show();
                            dialog.setMessage("请输入正确的11位手机号码");
                            return;
                        }
                        payDataBean.getInsuredInfo().setName(insured_person);
                        payDataBean.getInsuredInfo().setPhone(insured_phone);
                        payDataBean.getInsuredInfo().setIdNo(insured_ID);
                    }
                    // Email becomes mandatory for city 110100 or for code cpic, zabx or cic.
                    if (payDataBean.getCityId()==110100||code.equals("cpic")||code.equals("zabx")||code.equals("cic")){
                        if (TextUtils.isEmpty(email)){
                            dialog.show();
                            dialog.setMessage("请输入邮箱");
                            return;
                        }else {
                            if (!Tools.isEmail(email)){
                                dialog.show();
                                dialog.setMessage("请输入正确的邮箱");
                                return;
                            }
                        }
                    }else {
                        if(!TextUtils.isEmpty(email)){
                            if (!Tools.isEmail(email)){
                                dialog.show();
                                dialog.setMessage("请输入正确的邮箱");
                                return;
                            }
                        }
                    }
                        // The owner gets the recipient's name and phone plus the email,
                        // overwriting what the order carried.
                        OwnerInfoBean ownerInfoBean=payDataBean.getOwnerInfo();
                        ownerInfoBean.setName(addressee);
                        ownerInfoBean.setPhone(phone);
                        ownerInfoBean.setEmail(email);
                        payDataBean.setOwnerInfo(ownerInfoBean);
                    // When the box is checked, the insured takes the recipient's name and phone
                    // and keeps the ID number loaded with the order.
                    if (!cb_beibaoren.isChecked()){
                        payDataBean.getInsuredInfo().setName(insured_person);
                        payDataBean.getInsuredInfo().setPhone(insured_phone);
                        payDataBean.getInsuredInfo().setIdNo(insured_ID);
                    }else {
                        payDataBean.getInsuredInfo().setName(addressee);
                        payDataBean.getInsuredInfo().setPhone(phone);
                    }
                    // The email goes to the insured in both cases.
                    payDataBean.getInsuredInfo().setEmail(email);

                    if(baodan!=-1){
                        payDataBean.setPolicyType(baodan);
                    }
                    // A fresh DeliveryInfoBean replaces the one the order carried, so only the
                    // fields set below, plus the invoice type when fapiao is set, are sent.
                    DeliveryInfoBean deliveryInfoBean=new DeliveryInfoBean();
                    payDataBean.setDeliveryInfo(deliveryInfoBean);
                    payDataBean.getDeliveryInfo().setName(addressee);
                    payDataBean.getDeliveryInfo().setPhone(phone);
                    payDataBean.getDeliveryInfo().setProvinceId(province_id);
                    payDataBean.getDeliveryInfo().setCityId(cityId);
                    payDataBean.getDeliveryInfo().setCountyId(country_id);
                    payDataBean.getDeliveryInfo().setAddress(address_detail);
                    if(fapiao!=-1){
                        payDataBean.getDeliveryInfo().setInvoiceType(fapiao);
                    }

                    // Codes are null on the first submission; the presenter's answer arrives in
                    // successApplicationUnderWriting.
                    payPresenter.requestNetApplicationUnderwriting(order_id,payDataBean,gift_phone,checkCodeType,checkCode,forceCheckCode,bizCheckCode);
                }
            }
        }else {
            // Shown instead of submitting while the agreement box is unchecked.
            NoTitleSingleButtonDialog singleButtonDialog=new NoTitleSingleButtonDialog(PayActivity.this);
            singleButtonDialog.show();
        }
    }
    @OnClick(R.id.ll_address_pay_layout)
    //地址信息
    public void addressOnClick() {
        // setTv_city hands the popup the city label it updates. Until the order has loaded there
        // is no popup to show.
        if (addressPop==null){
            return;
        }
        addressPop.show(getWindow().getDecorView());
        addressPop.setTv_city(tv_city);
    }
    @OnClick(R.id.tv_beijing_baodan_pay_layout)
    //北京保单说明
    public void beijingbaodanOnClick() {
        // Opens the policy explanation screen with no extras.
        intoActivity(BaoDanActivity.class, null);
    }
    @OnClick(R.id.tv_xieyi_pay_layout)
    public void xieyiOnClick(){
        // The agreement page is opened in WebViewActivity with a URL built from
        // InsuranceLogoUtil.getUrlName(code), code upper-cased as ShortEName, order_id, isapp=1
        // and the quote id as InsureFlowCode; e.g. code "cpic" gives ShortEName=CPIC.
        Bundle bundle =new Bundle();
        // Stays empty when the order or its quote is not loaded yet or the quote id is empty.
        String insureFlowCode="";
        if (payDataBean!=null&&payDataBean.getQuoteInfo()!=null){
            if (!TextUtils.isEmpty(payDataBean.getQuoteInfo().getQuoteId())){
                insureFlowCode=payDataBean.getQuoteInfo().getQuoteId();
            }
        }
        String url="http://m.portal.example/InsuranceApi/"+ InsuranceLogoUtil.getUrlName(code)+"?ShortEName="+code.toUpperCase()+"&orderId="+order_id+"&isapp=1&InsureFlowCode="+insureFlowCode;
        bundle.putString("url", url);
        intoActivity(WebViewActivity.class,bundle);
    }
    //点击电子保单
    @OnClick(R.id.iv_dianzi_baodan_pay_layout)
    public void dianziBaodanOnclick(){
        // A local dialog, separate from the shared validation dialog field.
        SingleButtonDialog dialog=new SingleButtonDialog(PayActivity.this);
        dialog.show();
        dialog.setTitle("电子保单");
        dialog.setMessage("电子保单及电子交强险标志，是纸质单证的电子替代品，具有同等法律效力。");
    }

    /**
     * Presenter callback carrying the order; the Body is cast to PayDataBean, and a null Body
     * leaves the screen unchanged.
     */
    @Override
    public void getResultDataBean(BaseResultBean data) {
        payDataBean= (PayDataBean) data.Body;
        if(payDataBean!=null){
            // A non-empty payUrl opens the payment web page, and none of the form below is filled,
            // so the screen closes instead of staying behind it with an empty form.
            if (!TextUtils.isEmpty(payDataBean.getPayUrl())){
                Bundle bundle=new Bundle();
                bundle.putString("url",payDataBean.getPayUrl());
                bundle.putInt("type", WebViewActivity.TYPE_PAY);
                intoActivity(WebViewActivity.class,bundle);
                finish();
            }else {
                if(payDataBean.getCityId()==110100){//判断是不是北京
                    // For city id 110100 the policy-type selector is hidden, the explanation link
                    // is shown and the policy type is fixed at 2.
                    tv_beijing_baodan.setVisibility(View.VISIBLE);
                    ll_baodan.setVisibility(View.GONE);
                    baodan=2;
                }else if ((payDataBean.getCityId()==440100||payDataBean.getCityId()==310100)&&code.equals("cpic")){
                    tv_beijing_baodan.setVisibility(View.GONE);
                    ll_baodan.setVisibility(View.VISIBLE);
                    rb_zhizhi_baodan.setChecked(false);
                    rb_dianzi_baodan.setChecked(true);
                    baodan=2;//默认电子保单
                    if (payDataBean.getPolicyType()==1){//纸质保单
                        rb_zhizhi_baodan.setChecked(true);
                        rb_dianzi_baodan.setChecked(false);
                        baodan=1;
                    }else if(payDataBean.getPolicyType()==2){//电子保单
                        rb_zhizhi_baodan.setChecked(false);
                        rb_dianzi_baodan.setChecked(true);
                        baodan=2;
                    }
                }else{
                    // Every other case hides both and uses paper, 1.
                    tv_beijing_baodan.setVisibility(View.GONE);
                    ll_baodan.setVisibility(View.GONE);
                    baodan=1;
                }

                // The invoice selector appears only for city 110100, 310100 or 120100 with code
                // cpic; it defaults to paper (1) and switches to electronic only when the delivery
                // info carries invoice type 2.
                if((payDataBean.getCityId()==110100||payDataBean.getCityId()==310100||payDataBean.getCityId()==120100)&&code.equals("cpic")){
                    ll_fapiao.setVisibility(View.VISIBLE);
                    fapiao=1;//默认纸质发票
                    rb_zhizhi_fapiao.setChecked(true);
                    if (payDataBean.getDeliveryInfo()!=null){
                        if (payDataBean.getDeliveryInfo().getInvoiceType()==1){//纸质发票
                            rb_zhizhi_fapiao.setChecked(true);
                            rb_dianzi_fapiao.setChecked(false);
                            fapiao=1;
                        }else if(payDataBean.getDeliveryInfo().getInvoiceType()==2){//电子发票
                            rb_zhizhi_fapiao.setChecked(false);
                            rb_dianzi_fapiao.setChecked(true);
                            fapiao=2;
                        }
                    }

                }else {
                    // Hidden selector still sends paper, 1.
                    ll_fapiao.setVisibility(View.GONE);
                    fapiao=1;//默认纸质发票
                }
                // If no province is found for the city id, addressPop stays null, the address row
                // does nothing and payOnClick stops at the county check.
                CityItemBean city=cityManager.getProvince(payDataBean.getCityId()+"");//查询所在省份
                cityId=payDataBean.getCityId();
                String cityidS=payDataBean.getCityId()+"";
                // The province id is the first two digits of the city id followed by "0000", so
                // 110100 gives "110000" and 341100 gives "340000"; a city id shorter than two
                // digits makes substring throw.
                province_id=cityidS.substring(0,2)+"0000";
                if(city!=null){
                    tv_province.setText(city.getName());
                    addressPop = new SelectAddressPop(PayActivity.this,city.getRegionId()+"");
                }
                // The checkbox is preset by comparing owner and insured names; equal names mean
                // one person, so the insured section is hidden.
                if (payDataBean.getOwnerInfo()!=null&&payDataBean.getInsuredInfo()!=null){
                    if(payDataBean.getOwnerInfo().getName().equals(payDataBean.getInsuredInfo().getName())){
                        cb_beibaoren.setChecked(true);
                        ll_beibaoren_message.setVisibility(View.GONE);
                    }else{
                        cb_beibaoren.setChecked(false);
                        ll_beibaoren_message.setVisibility(View.VISIBLE);
                    }
                }

                // Each section is filled only when its part of the order is present, and the gift
                // section is hidden when there is no gift data.
                if(payDataBean.getQuoteInfo()!=null){
                    updateInsurnceUI();
                }
                if(payDataBean.getInsuredGiftData()!=null){
                    ll_awrad.setVisibility(View.VISIBLE);
                    updateGiftUI();
                }else{
                    ll_awrad.setVisibility(View.GONE);

                }
                if(payDataBean.getOwnerInfo()!=null){
                    updateOwnerUI();
                }
                if(payDataBean.getInsuredInfo()!=null){
                    updateInsurceUI();
                }
                if(payDataBean.getVehicleInfo()!=null){
                    updateCarUI();
                }
            }
        }
    }

    @Override
    public void successApplicationUnderWriting(BaseResultBean resultBean) {
        // Passed on to the presenter together with order_id only when the body is not null.
        ApplicationUnderingDataBean applicationUnderingDataBean= (ApplicationUnderingDataBean) resultBean.Body;
        if(applicationUnderingDataBean!=null){
            payPresenter.result(applicationUnderingDataBean,order_id);
        }
    }

    @Override
    public void successCode(BaseResultBean resultBean) {

    }

    @Override
    public void successSaveCode(BaseResultBean resultBean) {
        // Marks that codes were saved, shows a progress message and sends the underwriting request
        // again with the codes stored by getCodes.
        isSaveCode = true;
        final SingleDialog singleDialog = new SingleDialog(PayActivity.this, R.style.dialog_style);
        singleDialog.show();
        singleDialog.setMessage("正在核保中...");
        payPresenter.requestNetApplicationUnderwriting(order_id,payDataBean,gift_phone,checkCodeType,checkCode,forceCheckCode,bizCheckCode);
    }

    //更新投保信息
    private void updateInsurnceUI() {
        // The total is shown as received, while the premiums below go through Tools.round with two
        // digits and ROUND_HALF_UP.
        tv_total_price.setText("¥"+payDataBean.getQuoteInfo().getPolicyActualAmount());
        tv_toubao_company.setText(InsuranceLogoUtil.getName(payDataBean.getShortEName()));
        // The city name comes from the region database by the order's city id, separate from the
        // province lookup in getResultDataBean.
        CityItemBean city=cityManager.getCity(payDataBean.getCityId()+"");//查询所在城市
        tv_toubao_city.setText(city.getName());
        if (payDataBean.getQuoteInfo().isInsureForce()){
            ll_jq_date.setVisibility(View.VISIBLE);
            tv_jqxian_price.setText("￥"+Tools.round(payDataBean.getQuoteInfo().getForcePremium(),2,BigDecimal.ROUND_HALF_UP));
            tv_qibao_date.setText("起保日期["+payDataBean.getQuoteInfo().getForceBeginDate()+"]");
            tv_chechuanshui_price.setText("￥"+ Tools.round(payDataBean.getQuoteInfo().getVehicleTax(),2,BigDecimal.ROUND_HALF_UP));
        }else {
            ll_jq_date.setVisibility(View.GONE);
        }
        if (payDataBean.getQuoteInfo().isInsureBiz()){
            ll_biz.setVisibility(View.VISIBLE);
            tv_business_price.setText("￥"+Tools.round(payDataBean.getQuoteInfo().getBizPremium(),2,BigDecimal.ROUND_HALF_UP));
            tv_business_date.setText("起保日期["+payDataBean.getQuoteInfo().getBizBeginDate()+"]");
            // With no coverage items the biz section stays visible but the list gets no adapter.
            if (payDataBean.getQuoteInfo().getCoverageItemList()==null||payDataBean.getQuoteInfo().getCoverageItemList().size()==0){
                return;
            }
            // The presenter reworks the coverage list before display; an empty result again leaves
            // the list without an adapter.
            List<CoverageItemBean> itemList=payPresenter.initData(payDataBean.getQuoteInfo().getCoverageItemList());
            if (itemList==null||itemList.size()==0){
                return;
            }
            // The adapter also receives code, the vehicle VIN and the glass breakage option from
            // the order.
            ComparePriceInsuranceAdapter insuanceAdapter=new ComparePriceInsuranceAdapter(PayActivity.this, itemList,true,code, payDataBean.getVehicleInfo().getVIN(), payDataBean.getGlassBrokenOption());
            lv_car_insurce.setAdapter(insuanceAdapter);
        }else {
            ll_biz.setVisibility(View.GONE);
        }
    }

    //更新投保人信息
    private void updateOwnerUI() {
        // The owner phone fills both the applicant phone and the gift phone, so the gift phone
        // starts as the owner's; each cursor is placed at the end of its text.
        et_phone.setText(payDataBean.getOwnerInfo().getPhone());
        et_phone.setSelection(payDataBean.getOwnerInfo().getPhone().length());
        et_award_phone.setText(payDataBean.getOwnerInfo().getPhone());
        et_award_phone.setSelection(payDataBean.getOwnerInfo().getPhone().length());
        et_username.setText(payDataBean.getOwnerInfo().getName());
        et_username.setSelection(payDataBean.getOwnerInfo().getName().length());
        // Address and email are only written when present, so null values leave the fields as they
        // are.
        if (payDataBean.getDeliveryInfo()!=null&&payDataBean.getDeliveryInfo().getAddress()!=null){
            et_address.setText(payDataBean.getDeliveryInfo().getAddress());
        }
        if (payDataBean.getOwnerInfo()!=null&&payDataBean.getOwnerInfo().getEmail()!=null){
            et_email.setText(payDataBean.getOwnerInfo().getEmail());
        }
    }

    //更新车辆信息
    private void updateCarUI() {
        tv_car_number.setText(payDataBean.getVehicleInfo().getLicenseNumber());
        tv_peizhi_xinghao.setText(payDataBean.getVehicleInfo().getVehicleModel());
        tv_chejiahao.setText(payDataBean.getVehicleInfo().getVIN());
        tv_fadongji_number.setText(payDataBean.getVehicleInfo().getEngineNumber());
        // Keeps the first ten characters of the registration date string; transfer and invoice
        // dates below are cut the same way.
        tv_zhuce_date.setText(payDataBean.getVehicleInfo().getRegisterDate().substring(0,10));
        if (payDataBean.getVehicleInfo().isTransfer()){//是否有过户
            tv_change_name.setText("是");
            ll_change_name_date.setVisibility(View.VISIBLE);
            tv_change_name_date.setText(payDataBean.getVehicleInfo().getTransferDate().substring(0,10));
        }else {
            tv_change_name.setText("否");
            ll_change_name_date.setVisibility(View.GONE);
        }
        // The invoice number decides visibility, and the invoice date is read only in that case.
        if (!TextUtils.isEmpty(payDataBean.getVehicleInfo().getInvoiceNumber())){
            ll_invoice_number.setVisibility(View.VISIBLE);
            tv_invoice_date.setText(payDataBean.getVehicleInfo().getInvoiceDate().substring(0,10));
            tv_invoice_number.setText(payDataBean.getVehicleInfo().getInvoiceNumber());
        }else {
            ll_invoice_number.setVisibility(View.GONE);
        }
    }

    //更新被保人信息
    private void updateInsurceUI() {
        tv_car_owner.setText(payDataBean.getInsuredInfo().getName());
        // Splits the ID number at positions 6 and 14 with spaces, so an 18-character ID shows as
        // groups of 6, 8 and 4 characters.
        tv_car_owner_identity.setText(payDataBean.getInsuredInfo().getIdNo().substring(0,6)+" "+payDataBean.getInsuredInfo().getIdNo().substring(6,14)+" "+payDataBean.getInsuredInfo().getIdNo().substring(14));
    }

    //更新有礼信息
    private void updateGiftUI() {

        // The logo is looked up with the lower-cased insurer name and the display name with the
        // name as received.
        iv_logo.setImageResource(InsuranceLogoUtil.getLogo(payDataBean.getShortEName().toLowerCase()));
        tv_insurance_name.setText(InsuranceLogoUtil.getName(payDataBean.getShortEName()));
        if(payDataBean.getQuoteInfo()!=null){
            tv_insurance_price.setText("¥"+payDataBean.getQuoteInfo().getPolicyActualAmount());
        }
        if(payDataBean.getInsuredGiftData()!=null){
            if(!TextUtils.isEmpty(payDataBean.getInsuredGiftData().getGiftValue())){
                btn_gift_more_pay_layout.setVisibility(View.VISIBLE);
                // Shows the gift value, then replaces it with the value followed by the first gift
                // type option in parentheses when options exist.
                tv_content1_pay_layout.setText(payDataBean.getInsuredGiftData().getGiftValue());
                if(payDataBean.getInsuredGiftData().getGiftTypeOptions()!=null&&payDataBean.getInsuredGiftData().getGiftTypeOptions().size()!=0){
                    tv_content1_pay_layout.setText(payDataBean.getInsuredGiftData().getGiftValue()+"("+payDataBean.getInsuredGiftData().getGiftTypeOptions().get(0).getValue()+")");
                }
            }
            if(!TextUtils.isEmpty(payDataBean.getInsuredGiftData().getTimeLimitGift())){
                // The time-limit gift text and its button appear only when that text is non-empty.
                tv_content2_pay_layout.setText(payDataBean.getInsuredGiftData().getTimeLimitGift());
                btn_gift_time_limit_pay_layout.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void getCodes(List<CodeItemBean> codes, final int checkCodeType) {
        // Stores the check type and list, then picks codes by entry name; a repeated name
        // overwrites the earlier code and unmatched names are ignored.
        this.checkCodeType = checkCodeType;
        this.codelist = codes;
        for (int i = 0; i < codelist.size(); i++) {
            if (codelist.get(i).name.equals("验证码")) {
                checkCode = codelist.get(i).code;
                continue;
            } else if (codelist.get(i).name.equals("商业险")) {
                bizCheckCode = codelist.get(i).code;
                continue;
            } else if (codelist.get(i).name.equals("交强险")) {
                forceCheckCode = codelist.get(i).code;
            }
        }
        // For types 1, 5, 6 and 7 the codes are only stored; any other type sends the underwriting
        // request again right away with them.
        if (checkCodeType == 1 || checkCodeType == 5 || checkCodeType == 6 || checkCodeType==7) {
            return;
        }
        //进行核保工作
        payPresenter.requestNetApplicationUnderwriting(order_id,payDataBean,gift_phone,checkCodeType,checkCode,forceCheckCode,bizCheckCode);
    }
    //点击空白区域取消键盘
    @OnClick({R.id.ll_null_pay_layout,R.id.tv_finish_pay_layout})
    public void nullOnClick(){
        // Closes the keypad, removes the spacer added when it opened and scrolls the form back to
        // the top.
        ll_identity.setVisibility(View.GONE);
        ll_content.removeView(tv_null);
        ll_content.scrollTo(0,0);
    }

    @Override
    public void showIdentifyKeyboard() {
        // Acts only while the keypad is hidden, so repeated calls do not stack spacers; it scrolls
        // to 500 rather than the 400 used by identityOnClick and gives the ID field focus.
        if (ll_identity.getVisibility()==View.GONE){
            tv_null = new TextView(PayActivity.this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20,1000);
            ll_content.addView(tv_null, params);
            ll_content.scrollTo(0,500);
            tv_by_the_applicant_identity.requestFocus();
            ll_identity.setVisibility(View.VISIBLE);
        }
    }
}

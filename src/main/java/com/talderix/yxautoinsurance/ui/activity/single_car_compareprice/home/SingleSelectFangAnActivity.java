/*
 * Lets the user pick compulsory and commercial cover, their begin dates, and which commercial
 * coverages to include, then returns the choice as a PremiumItem. initViews reads the "code",
 * "content" and "vin" extras, sets tomorrow as both default dates and calls restoreSelections to
 * prefill the rows from a previous PremiumItem. Checkbox handlers only toggle visibility. Chooser
 * popups report picks through setAmountByType into the remembered amount strings. collectCoverages
 * reads the checkboxes and texts, builds the CoverageList entries and finishes with result 600.
 * The back paths finish with 800 or no result, and finishWithResult picks 400 or 300 from
 * lookTaiBaoPressed.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.android.api.model.response.GetInfoResult;
import com.talderix.android.api.model.response.GetPremiumResult.CoverageList;
import com.talderix.android.api.model.response.GetPremiumResult.PremiumItem;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.common.view.BaseActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.CoverageStrategyActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.view.CoverageSelectView;
import com.talderix.yxautoinsurance.utils.InsuranceAmountUtils;
import com.talderix.yxautoinsurance.utils.InsuranceLogoUtil;
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.talderix.yxautoinsurance.view.CheXianContentPop;
import com.talderix.yxautoinsurance.view.SingleButtonDialog;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.shark.wheelpicker.picker.date.OnDateSelectedListener;
import com.shark.wheelpicker.picker.date.WheelDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements CoverageSelectView, so both the chooser popups (constructed with this as their second
 * argument) and the presenter can call back into it. setAmountByType and finishWithResult are the
 * callbacks this class acts on.
 */
public class SingleSelectFangAnActivity extends BaseActivity implements CoverageSelectView {

    /**
     * Master switch for commercial cover. Its checked state becomes isInsure on every coverage
     * entry that collectCoverages builds, and it controls whether ll_content is shown.
     */
    @Bind(R.id.cb_business_select_fangan_layout)
    CheckBox cb_business;
    /**
     * When checked, collectCoverages sets isInsureForce on the result. Either this box or
     * cb_business must be checked before coverages are collected.
     */
    @Bind(R.id.cb_jq_select_fangan_layout)
    CheckBox cb_jq;
    @Bind(R.id.ll_jq_date_select_fangan_layout)
    LinearLayout ll_jq_date;
    @Bind(R.id.ll_business_date_select_fangan_layout)
    LinearLayout ll_business_date;
    /**
     * Holds the compulsory begin date as yyyy-MM-dd. It starts as tomorrow, may be overwritten
     * from the restored item or the picker, and is sent as the ForceBeginDate text.
     */
    @Bind(R.id.tv_jq_date_select_fangan_layout)
    TextView compulsoryInsuranceDateTextView;
    @Bind(R.id.tv_business_date_select_fangan_layout)
    TextView commericalInsuranceTextView;
    /**
     * Vehicle coverage that gates six others. Unchecking it clears and disables boli, huaheng,
     * ziran, sheshui, zhiding and disanfang, and checking it only re-enables them.
     */
    @Bind(R.id.cb_chesun_select_fangan_layout)
    CheckBox cb_chesun;
    @Bind(R.id.cb_chesun_mianpei_select_fangan_layout)
    CheckBox cb_chesun_mianpei;
    /**
     * Each "_no" text is shown while its coverage is off and hidden while it is on, the reverse of
     * the row's amount or option text.
     */
    @Bind(R.id.tv_chesun_no_select_fangan_layout)
    TextView tv_chesun_no;
    @Bind(R.id.ll_chesun_select_fangan_layout)
    LinearLayout ll_chesun;
    /**
     * Shows "¥" plus the restored amount. Checking the box makes it visible even when no amount
     * was ever restored.
     */
    @Bind(R.id.tv_chesun_amount_select_fangan_layout)
    TextView tv_chesun_amount;//车损金额
    @Bind(R.id.cb_sanzhe_select_fangan_layout)
    CheckBox cb_sanzhe;
    @Bind(R.id.cb_sanzhe_mianpei_select_fangan_layout)
    CheckBox cb_sanzhe_mianpei;
    /**
     * Clickable amount text. Its displayed value is what collectCoverages parses through the
     * presenter.
     */
    @Bind(R.id.tv_sanzhe_select_fangan_layout)
    TextView tv_sanzhe;//三者金额
    @Bind(R.id.tv_sanzhe_no_select_fangan_layout)
    TextView tv_sanzhe_no;
    @Bind(R.id.ll_sanzhe_select_fangan_layout)
    LinearLayout ll_sanzhe;
    @Bind(R.id.cb_siji_select_fangan_layout)
    CheckBox cb_siji;
    @Bind(R.id.cb_siji_mianpei_select_fangan_layout)
    CheckBox cb_siji_mianpei;
    @Bind(R.id.tv_siji_select_fangan_layout)
    TextView tv_siji;//司机金额
    @Bind(R.id.tv_siji_no_select_fangan_layout)
    TextView tv_siji_no;
    @Bind(R.id.ll_siji_select_fangan_layout)
    LinearLayout ll_siji;
    @Bind(R.id.cb_chengke_select_fangan_layout)
    CheckBox cb_chengke;
    @Bind(R.id.cb_chengke_mianpei_select_fangan_layout)
    CheckBox cb_chengke_mianpei;
    @Bind(R.id.tv_chengke_select_fangan_layout)
    TextView tv_chengke;//乘客金额
    @Bind(R.id.tv_chengke_no_select_fangan_layout)
    TextView tv_chengke_no;
    @Bind(R.id.ll_chengke_select_fangan_layout)
    LinearLayout ll_chengke;
    @Bind(R.id.cb_daoqiang_select_fangan_layout)
    CheckBox cb_daoqiang;
    @Bind(R.id.cb_daoqiang_mianpei_select_fangan_layout)
    CheckBox cb_daoqiang_mianpei;
    /**
     * In this row the plain text view acts as the "off" label: it is visible while cb_daoqiang is
     * unchecked. tv_ziran, tv_sheshui, tv_zhiding and tv_disanfang work the same way.
     */
    @Bind(R.id.tv_daoqiang_select_fangan_layout)
    TextView tv_daoqiang;
    @Bind(R.id.ll_daoqiang_select_fangan_layout)
    LinearLayout ll_daoqiang;
    @Bind(R.id.tv_daoqiang_amount_select_fangan_layout)
    TextView tv_daoqiang_amount;//盗抢金额
    @Bind(R.id.cb_huaheng_select_fangan_layout)
    CheckBox cb_huaheng;
    @Bind(R.id.cb_huaheng_mianpei_select_fangan_layout)
    CheckBox cb_huaheng_mianpei;
    @Bind(R.id.tv_huaheng_select_fangan_layout)
    TextView tv_huaheng;
    @Bind(R.id.tv_huaheng_no_select_fangan_layout)
    TextView tv_huaheng_no;
    @Bind(R.id.ll_huaheng_select_fangan_layout)
    LinearLayout ll_huaheng;
    @Bind(R.id.cb_boli_select_fangan_layout)
    CheckBox cb_boli;
    @Bind(R.id.tv_boli_select_fangan_layout)
    TextView tv_boli;
    @Bind(R.id.tv_boli_no_select_fangan_layout)
    TextView tv_boli_no;
    @Bind(R.id.ll_boli_select_fangan_layout)
    LinearLayout ll_boli;
    @Bind(R.id.cb_ziran_select_fangan_layout)
    CheckBox cb_ziran;
    @Bind(R.id.cb_ziran_mianpei_select_fangan_layout)
    CheckBox cb_ziran_mianpei;
    @Bind(R.id.tv_ziran_select_fangan_layout)
    TextView tv_ziran;
    @Bind(R.id.ll_ziran_select_fangan_layout)
    LinearLayout ll_ziran;
    @Bind(R.id.tv_ziran_amount_select_fangan_layout)
    TextView tv_ziran_amount;//自燃金额
    @Bind(R.id.cb_sheshui_select_fangan_layout)
    CheckBox cb_sheshui;
    @Bind(R.id.cb_sheshui_mianpei_select_fangan_layout)
    CheckBox cb_sheshui_mianpei;
    @Bind(R.id.tv_sheshui_select_fangan_layout)
    TextView tv_sheshui;
    @Bind(R.id.ll_sheshui_select_fangan_layout)
    LinearLayout ll_sheshui;
    @Bind(R.id.cb_zhiding_select_fangan_layout)
    CheckBox cb_zhiding;
    @Bind(R.id.tv_zhiding_select_fangan_layout)
    TextView tv_zhiding;
    @Bind(R.id.ll_zhiding_select_fangan_layout)
    LinearLayout ll_zhiding;
    @Bind(R.id.cb_disanfang_select_fangan_layout)
    CheckBox cb_disanfang;
    @Bind(R.id.tv_disanfang_select_fangan_layout)
    TextView tv_disanfang;
    @Bind(R.id.ll_disanfang_select_fangan_layout)
    LinearLayout ll_disanfang;

    /**
     * Its label is built in initViews from the product code, after restoreSelections has run.
     */
    @Bind(R.id.btn_look_taibao_select_fangan_layout)
    Button btn_look_taibao;
    @Bind(R.id.ll_content_select_fangan_layout)
    LinearLayout ll_content;
    @Bind(R.id.ll_back_recommend_select_fangan_layout)
    LinearLayout ll_back_recommend;
    @Bind(R.id.tv_title_title_layout)
    TextView tv_title;
    /**
     * Shares lookTaiBaoOnClick with btn_look_taibao. initViews makes it visible.
     */
    @Bind(R.id.btn_save_scheme_select_fangan_layout)
    Button btn_save_scheme;
    @Bind(R.id.ll_two_button_select_fangan_layout)
    LinearLayout ll_two_button;

    /**
     * Replaced with a new dialog each time cb_chesun is unchecked, and only that path uses it.
     */
    private SingleButtonDialog buttonDialog;
    /**
     * getPresenter() cast to SinglePayPresenter in initViews. It supplies parseAmount for
     * collectCoverages and formatAmount for restoreSelections, so it must be set before either
     * runs.
     */
    private SinglePayPresenter singlePayPresenter;
    /**
     * Comes from the "code" extra. It selects the glass rules in boliChoiceOnClick and
     * restoreSelections, labels btn_look_taibao, and goes back in the 400 result.
     */
    private String productCode;

    /**
     * Both pickers are built on the first tap and then reused. Their start and end dates stay
     * fixed from that first build for the rest of the activity's life.
     */
    private WheelDatePicker compulsoryDatePicker;
    private WheelDatePicker businessDatePicker;
    /**
     * Default texts that also remember the last pick per chooser. setAmountByType updates them,
     * and the checkbox handlers copy them into the visible text when a row is switched on.
     */
    private String thirdPartyAmount = "5万";
    private String driverAmount = "1万*座";
    private String passengerAmount = "1万*座";
    private String windowScratchAmount = "2千";
    private String glassOptionText = "国产玻璃";
    /**
     * True after the look or save button and false after compare-again. Only finishWithResult
     * reads it.
     */
    private boolean lookTaiBaoPressed;
    /**
     * The previous selection from the "content" extra, possibly null. It prefills the rows and may
     * supply the compulsory picker's default date.
     */
    private PremiumItem premiumItem;
    /**
     * Stays 0 unless restoreSelections sets 1 or 2. For products that InsuranceLogoUtil.isContains
     * accepts, any value other than 0 stops boliChoiceOnClick from opening the glass popup.
     */
    private int glassOption;
    private String vin;
    /**
     * Raw amounts from the restored item. An empty string means none was given. Pilfer and burn
     * fall back to vehicleLossAmount when their own amount is empty.
     */
    private String vehicleLossAmount = "";
    private String theftAmount = "";
    private String fireAmount = "";

    /**
     * Clears lookTaiBaoPressed, so a later finishWithResult reports 300. Without jq or business
     * checked, it only shows a toast asking the user to choose cover and stays on the screen.
     */
    @OnClick(R.id.btn_once_again_compare_price_select_fangan_layout)
    public void againComparePriceOnClick() {
        lookTaiBaoPressed = false;
        if (cb_jq.isChecked() || cb_business.isChecked()) {
            collectCoverages();
        } else {
            ToastUtil.showToast(this, "请选择险种");
        }
    }

    /**
     * Finishes without calling setResult, so unless a result was set earlier, the caller gets
     * Android's default RESULT_CANCELED. This differs from both onBackPressed and the
     * recommend-back row.
     */
    @OnClick(R.id.ll_back_title_layout)
    public void backButtonOnClick() {
        finish();
    }

    /**
     * Returns 800 with no data, the same code onBackPressed uses.
     */
    @OnClick(R.id.ll_back_recommend_select_fangan_layout)
    public void backRecommendOnClick() {
        setResult(800);
        finish();
    }

    /**
     * Checking shows the glass option text using glassOptionText, the last pick or restored value.
     * Glass has no mianpei box to toggle.
     */
    @OnClick(R.id.cb_boli_select_fangan_layout)
    public void boliOnClick() {
        if (cb_boli.isChecked()) {
            tv_boli.setVisibility(View.VISIBLE);
            tv_boli_no.setVisibility(View.GONE);
            tv_boli.setText(glassOptionText);
        } else {
            tv_boli.setVisibility(View.GONE);
            tv_boli_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides whether the glass popup may open. For products that InsuranceLogoUtil.isContains
     * accepts, glassOption 1 or 2 (a restored "1" or "2") returns at once, and only 0 opens the
     * popup. For "axatp", a non-empty vin whose first character is "L" returns, and any other vin
     * opens it. All other products always open it.
     */
    @OnClick(R.id.tv_boli_select_fangan_layout)
    public void boliChoiceOnClick() {
        CheXianContentPop dialog;
        if (InsuranceLogoUtil.isContains(productCode)) {
            if (glassOption == 1) {
                return;
            } else if (glassOption == 2) {
                return;
            } else if (glassOption == 0) {
                dialog = new CheXianContentPop(this, this);
            } else {
                return;
            }
        } else if (productCode.equals("axatp")) {
            if (!TextUtils.isEmpty(vin) && vin.substring(0, 1).equals("L")) {
                return;
            } else {
                dialog = new CheXianContentPop(this, this);
            }
        } else {
            dialog = new CheXianContentPop(this, this);
        }
        dialog.setTitle("玻璃");
        dialog.setTv_name(tv_boli);
        dialog.initData(4);
        dialog.setSelect(glassOptionText);
        // glassOptionText is overwritten with the current tv_boli text after setSelect has already
        // been given the earlier value. A pick made in the popup later arrives through
        // setAmountByType type 4.
        glassOptionText = tv_boli.getText().toString();
        dialog.show(getWindow().getDecorView());
    }

    /**
     * Hiding ll_content does not uncheck anything. With business off, collectCoverages still sends
     * every checked coverage, but with isInsure false.
     */
    @OnClick(R.id.cb_business_select_fangan_layout)
    public void businessOnClick() {
        if (cb_business.isChecked()) {
            ll_business_date.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
        } else {
            ll_business_date.setVisibility(View.GONE);
            ll_content.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to both btn_look_taibao and btn_save_scheme. On success collectCoverages finishes with
     * 600, and lookTaiBaoPressed matters only if finishWithResult is called.
     */
    @OnClick({R.id.btn_look_taibao_select_fangan_layout, R.id.btn_save_scheme_select_fangan_layout})
    public void lookTaiBaoOnClick() {
        lookTaiBaoPressed = true;
        if (cb_jq.isChecked() || cb_business.isChecked()) {
            collectCoverages();
        } else {
            ToastUtil.showToast(this, "请选择险种");
        }
    }

    /**
     * The picker's start and default date is tomorrow and its end is today plus 90 days, both
     * fixed at first build. For example, first opened on day D, it offers D+1 through D+90 even if
     * reopened days later. It ignores any restored business date for its default. Cancel leaves
     * the text unchanged.
     */
    @OnClick(R.id.tv_business_edit_date_select_fangan_layout)
    public void changeBusinessfDateOnClick() {
        if (businessDatePicker == null) {
            Calendar defaultDate = Calendar.getInstance();
            defaultDate.add(Calendar.DATE, 1);
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.DAY_OF_YEAR, 90);//最长90天
            businessDatePicker = new WheelDatePicker.Builder(this).setSelectedDate(defaultDate).setStartDate(defaultDate).setEndDate(maxDate).
                    setParentView(getWindow().getDecorView())
                    .setOnDateSelectedListener(new OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(int type, Calendar calendar) {
                            commericalInsuranceTextView.setText(com.talderix.android.yxutils.date.DateUtils.format(calendar.getTime(), "yyyy-MM-dd"));
                        }

                        @Override
                        public void onCancel(int type) {

                        }
                    }).build();
        }
        businessDatePicker.show();
    }

    /**
     * The default and start date is the restored ForceBeginDate, parsed with a pattern that
     * includes a trailing space. If that date is missing or parses to null, tomorrow is used
     * instead, and the end is today plus 90 days. Because the start equals the default, dates
     * before a restored begin date cannot be picked.
     */
    @OnClick(R.id.tv_jq_edit_date_select_fangan_layout)
    public void changeJqDateOnClick() {
        if (compulsoryDatePicker == null) {
            Calendar defaultDate = Calendar.getInstance();
            Date forceBeginDate = null;
            if (premiumItem != null && !TextUtils.isEmpty(premiumItem.getForceBeginDate())) {
                forceBeginDate = com.talderix.android.yxutils.date.DateUtils.parse(premiumItem.getForceBeginDate(), "yyyy-MM-dd HH:mm:ss:SSS ");
            }
            if (forceBeginDate != null) {
                defaultDate.setTime(forceBeginDate);
            } else {
                defaultDate.add(Calendar.DATE, 1);
            }
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.DAY_OF_YEAR, 90);//最长90天
            compulsoryDatePicker = new WheelDatePicker.Builder(this).setSelectedDate(defaultDate).setStartDate(defaultDate).setEndDate(maxDate).
                    setParentView(getWindow().getDecorView())
                    .setOnDateSelectedListener(new OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(int type, Calendar calendar) {
                            compulsoryInsuranceDateTextView.setText(com.talderix.android.yxutils.date.DateUtils.format(calendar.getTime(), "yyyy-MM-dd"));
                            // 首次选择交强险日期时，商业险日期随之同步
                            if (!dateSynced) {
                                commericalInsuranceTextView.setText(compulsoryInsuranceDateTextView.getText());
                                dateSynced = true;
                            }
                        }

                        @Override
                        public void onCancel(int type) {

                        }
                    }).build();
        }
        compulsoryDatePicker.show();
    }

    /**
     * Checking shows the amount from passengerAmount and turns the mianpei box on. Unchecking only
     * hides the mianpei box and keeps its checked state, but collectCoverages ignores it while
     * cb_chengke is unchecked.
     */
    @OnClick(R.id.cb_chengke_select_fangan_layout)
    public void chengkeOnClick() {
        if (cb_chengke.isChecked()) {
            cb_chengke_mianpei.setVisibility(View.VISIBLE);
            tv_chengke.setVisibility(View.VISIBLE);
            tv_chengke_no.setVisibility(View.GONE);
            tv_chengke.setText(passengerAmount);
            cb_chengke_mianpei.setChecked(true);
        } else {
            cb_chengke_mianpei.setVisibility(View.GONE);
            tv_chengke.setVisibility(View.GONE);
            tv_chengke_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initData(2) must match case 2 in setAmountByType, so the popup's pick lands in
     * passengerAmount. The copy of the current text into passengerAmount runs before the popup
     * shows.
     */
    @OnClick(R.id.tv_chengke_select_fangan_layout)
    public void chengkeChoiceOnClick() {
        CheXianContentPop dialog = new CheXianContentPop(SingleSelectFangAnActivity.this, SingleSelectFangAnActivity.this);
        dialog.setTitle("乘客");
        dialog.setTv_name(tv_chengke);
        dialog.initData(2);
        dialog.setSelect(passengerAmount);
        passengerAmount = tv_chengke.getText().toString();
        dialog.show(getWindow().getDecorView());
    }

    /**
     * setChecked(false) on the dependent boxes does not fire their click handlers, so this branch
     * resets each dependent's side views itself. Checking re-enables the six boxes but leaves them
     * unchecked. Unchecking then shows the notice dialog listing the coverages that cannot be
     * taken without this one.
     */
    @OnClick(R.id.cb_chesun_select_fangan_layout)
    public void chesunOnClick() {
        if (cb_chesun.isChecked()) {
            cb_chesun_mianpei.setVisibility(View.VISIBLE);
            tv_chesun_no.setVisibility(View.GONE);
            tv_chesun_amount.setVisibility(View.VISIBLE);
            cb_chesun_mianpei.setChecked(true);
            cb_boli.setEnabled(true);
            cb_huaheng.setEnabled(true);
            cb_ziran.setEnabled(true);
            cb_sheshui.setEnabled(true);
            cb_zhiding.setEnabled(true);
            cb_disanfang.setEnabled(true);
        } else {
            cb_chesun_mianpei.setVisibility(View.GONE);
            tv_chesun_no.setVisibility(View.VISIBLE);
            tv_chesun_amount.setVisibility(View.GONE);
            cb_boli.setChecked(false);
            cb_boli.setEnabled(false);
            tv_boli.setVisibility(View.GONE);
            tv_boli_no.setVisibility(View.VISIBLE);
            cb_huaheng_mianpei.setVisibility(View.GONE);
            cb_huaheng.setChecked(false);
            cb_huaheng.setEnabled(false);
            tv_huaheng.setVisibility(View.GONE);
            tv_huaheng_no.setVisibility(View.VISIBLE);
            cb_ziran.setChecked(false);
            cb_ziran.setEnabled(false);
            cb_ziran_mianpei.setVisibility(View.GONE);
            tv_ziran.setVisibility(View.VISIBLE);
            tv_ziran_amount.setVisibility(View.GONE);
            cb_sheshui.setChecked(false);
            cb_sheshui.setEnabled(false);
            cb_sheshui_mianpei.setVisibility(View.GONE);
            tv_sheshui.setVisibility(View.VISIBLE);
            cb_zhiding.setChecked(false);
            cb_zhiding.setEnabled(false);
            tv_zhiding.setVisibility(View.VISIBLE);
            cb_disanfang.setChecked(false);
            cb_disanfang.setEnabled(false);
            tv_disanfang.setVisibility(View.VISIBLE);
            buttonDialog = new SingleButtonDialog(SingleSelectFangAnActivity.this, R.style.commonDialogStyle);
            buttonDialog.show();
            buttonDialog.setTitle("保险公司规定");
            buttonDialog.setMessage("未投保车损不能投保以下险种：玻璃、划痕、自燃、涉水、指定专修、无法找到第三方");
        }
    }

    /**
     * Shows tv_daoqiang_amount whenever the box is checked, even if no amount was restored and its
     * text is empty.
     */
    @OnClick(R.id.cb_daoqiang_select_fangan_layout)
    public void daoqiangOnClick() {
        if (cb_daoqiang.isChecked()) {
            cb_daoqiang_mianpei.setVisibility(View.VISIBLE);
            tv_daoqiang.setVisibility(View.GONE);
            tv_daoqiang_amount.setVisibility(View.VISIBLE);
            cb_daoqiang_mianpei.setChecked(true);
        } else {
            cb_daoqiang_mianpei.setVisibility(View.GONE);
            tv_daoqiang.setVisibility(View.VISIBLE);
            tv_daoqiang_amount.setVisibility(View.GONE);
        }
    }

    /**
     * Shows windowScratchAmount as the amount text and turns the mianpei box on by default.
     */
    @OnClick(R.id.cb_huaheng_select_fangan_layout)
    public void huahengOnClick() {
        if (cb_huaheng.isChecked()) {
            cb_huaheng_mianpei.setVisibility(View.VISIBLE);
            tv_huaheng.setVisibility(View.VISIBLE);
            tv_huaheng_no.setVisibility(View.GONE);
            tv_huaheng.setText(windowScratchAmount);
            cb_huaheng_mianpei.setChecked(true);
        } else {
            cb_huaheng_mianpei.setVisibility(View.GONE);
            tv_huaheng.setVisibility(View.GONE);
            tv_huaheng_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initData(3) pairs with case 3 in setAmountByType, which updates windowScratchAmount.
     */
    @OnClick(R.id.tv_huaheng_select_fangan_layout)
    public void huahengChoiceOnClick() {
        CheXianContentPop dialog = new CheXianContentPop(SingleSelectFangAnActivity.this, SingleSelectFangAnActivity.this);
        dialog.setTitle("划痕");
        dialog.setTv_name(tv_huaheng);
        dialog.initData(3);
        dialog.setSelect(windowScratchAmount);
        windowScratchAmount = tv_huaheng.getText().toString();
        dialog.show(getWindow().getDecorView());
    }

    /**
     * Starts CoverageStrategyActivity without a request code. This screen stays open underneath
     * and its state is kept.
     */
    @OnClick(R.id.ll_xianzhong_gonglue_select_fangan_layout)
    public void insuranceOnClick() {
        startActivity(new Intent(this, CoverageStrategyActivity.class));
    }

    @OnClick(R.id.cb_jq_select_fangan_layout)
    public void jqOnClick() {
        if (cb_jq.isChecked()) {
            ll_jq_date.setVisibility(View.VISIBLE);
        } else {
            ll_jq_date.setVisibility(View.GONE);
        }
    }

    /**
     * The condition is inverted compared with most handlers: the text shows while the box is
     * unchecked and hides once it is checked.
     */
    @OnClick(R.id.cb_disanfang_select_fangan_layout)
    public void sanfangOnClick() {
        if (!cb_disanfang.isChecked()) {
            tv_disanfang.setVisibility(View.VISIBLE);
        } else {
            tv_disanfang.setVisibility(View.GONE);
        }
    }

    /**
     * Shows thirdPartyAmount as the amount text and turns its mianpei box on. Unchecking hides the
     * box and keeps its checked state.
     */
    @OnClick(R.id.cb_sanzhe_select_fangan_layout)
    public void sanzheOnClick() {
        if (cb_sanzhe.isChecked()) {
            cb_sanzhe_mianpei.setVisibility(View.VISIBLE);
            tv_sanzhe.setVisibility(View.VISIBLE);
            tv_sanzhe_no.setVisibility(View.GONE);
            tv_sanzhe.setText(thirdPartyAmount);
            cb_sanzhe_mianpei.setChecked(true);
        } else {
            cb_sanzhe_mianpei.setVisibility(View.GONE);
            tv_sanzhe.setVisibility(View.GONE);
            tv_sanzhe_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initData(0) pairs with case 0 in setAmountByType, which updates thirdPartyAmount.
     */
    @OnClick(R.id.tv_sanzhe_select_fangan_layout)
    public void sanzheChoiceOnClick() {
        CheXianContentPop dialog = new CheXianContentPop(SingleSelectFangAnActivity.this, SingleSelectFangAnActivity.this);
        dialog.setTitle("三者");
        dialog.setTv_name(tv_sanzhe);
        dialog.initData(0);
        dialog.setSelect(thirdPartyAmount);
        thirdPartyAmount = tv_sanzhe.getText().toString();
        dialog.show(getWindow().getDecorView());
    }

    /**
     * Sheshui has no amount. Checking only swaps the "off" text for the mianpei box and checks it.
     */
    @OnClick(R.id.cb_sheshui_select_fangan_layout)
    public void sheshuiOnClick() {
        if (cb_sheshui.isChecked()) {
            cb_sheshui_mianpei.setVisibility(View.VISIBLE);
            tv_sheshui.setVisibility(View.GONE);
            cb_sheshui_mianpei.setChecked(true);
        } else {
            cb_sheshui_mianpei.setVisibility(View.GONE);
            tv_sheshui.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows driverAmount, which has the per-seat shape such as the default, and turns its mianpei
     * box on.
     */
    @OnClick(R.id.cb_siji_select_fangan_layout)
    public void sijiOnClick() {
        if (cb_siji.isChecked()) {
            cb_siji_mianpei.setVisibility(View.VISIBLE);
            tv_siji.setVisibility(View.VISIBLE);
            tv_siji_no.setVisibility(View.GONE);
            tv_siji.setText(driverAmount);
            cb_siji_mianpei.setChecked(true);
        } else {
            cb_siji_mianpei.setVisibility(View.GONE);
            tv_siji.setVisibility(View.GONE);
            tv_siji_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initData(1) pairs with case 1 in setAmountByType, which updates driverAmount.
     */
    @OnClick(R.id.tv_siji_select_fangan_layout)
    public void sijiChoiceOnClick() {
        CheXianContentPop dialog = new CheXianContentPop(SingleSelectFangAnActivity.this, SingleSelectFangAnActivity.this);
        dialog.setTitle("司机");
        dialog.setTv_name(tv_siji);
        dialog.initData(1);
        dialog.setSelect(driverAmount);
        driverAmount = tv_siji.getText().toString();
        dialog.show(getWindow().getDecorView());
    }

    /**
     * Handler for cb_zhiding, despite its name. The text is visible only while the box is
     * unchecked.
     */
    @OnClick(R.id.cb_zhiding_select_fangan_layout)
    public void zhuanxiuOnClick() {
        if (!cb_zhiding.isChecked()) {
            tv_zhiding.setVisibility(View.VISIBLE);
        } else {
            tv_zhiding.setVisibility(View.GONE);
        }
    }

    /**
     * Like daoqiangOnClick, it shows tv_ziran_amount whenever checked, whatever its text.
     */
    @OnClick(R.id.cb_ziran_select_fangan_layout)
    public void ziranOnClick() {
        if (cb_ziran.isChecked()) {
            cb_ziran_mianpei.setVisibility(View.VISIBLE);
            tv_ziran.setVisibility(View.GONE);
            tv_ziran_amount.setVisibility(View.VISIBLE);
            cb_ziran_mianpei.setChecked(true);
        } else {
            cb_ziran_mianpei.setVisibility(View.GONE);
            tv_ziran.setVisibility(View.VISIBLE);
            tv_ziran_amount.setVisibility(View.GONE);
        }
    }

    /**
     * Builds entries in a fixed order: chesun, sanzhe, siji, chengke, daoqiang, huaheng, boli,
     * ziran, sheshui, zhiding, disanfang. Each non-deductible entry is added before its base
     * coverage. For example, with business, chesun and its mianpei checked and nothing else, the
     * list is LossVehicleNonDeductible then LossVehicleInsurance, both with isInsure true.
     */
    private void collectCoverages() {
        List<CoverageList> coverages = new ArrayList<>();
        //车损险
        CoverageList coverageList;
        if (cb_chesun.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("LossVehicleInsurance");
            coverageList.setIsInsure(cb_business.isChecked());
            // Sets an amount only when restoreSelections stored one. Otherwise
            // LossVehicleInsurance is sent without an amount.
            if (!TextUtils.isEmpty(vehicleLossAmount)) {
                coverageList.setInsureAmount(vehicleLossAmount);
            }
            if (cb_chesun_mianpei.isChecked()) {
                CoverageList nonDeductible = new CoverageList();
                nonDeductible.setCoverageEName("LossVehicleNonDeductible");
                nonDeductible.setIsInsure(cb_business.isChecked());
                coverages.add(nonDeductible);
            }
            coverages.add(coverageList);
        }
        if (cb_sanzhe.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("ThirdDuty");
            // The displayed text, for example the default "5万", is converted by the presenter's
            // parseAmount. restoreSelections produces that text with formatAmount.
            coverageList.setInsureAmount(singlePayPresenter.parseAmount(tv_sanzhe.getText().toString()));
            coverageList.setIsInsure(cb_business.isChecked());
            if (cb_sanzhe_mianpei.isChecked()) {
                CoverageList nonDeductible = new CoverageList();
                nonDeductible.setCoverageEName("ThirdDutyNonDeductible");
                nonDeductible.setIsInsure(cb_business.isChecked());
                coverages.add(nonDeductible);
            }
            coverages.add(coverageList);
        }
        if (cb_siji.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("DriverDuty");
            coverageList.setIsInsure(cb_business.isChecked());
            // Per-seat text such as the default "1万*座" goes through InsuranceAmountUtils.getString.
            // restoreSelections writes the same "…*座" shape, so restored values parse the same
            // way.
            coverageList.setInsureAmount(InsuranceAmountUtils.getString(tv_siji.getText().toString()));
            if (cb_siji_mianpei.isChecked()) {
                CoverageList nonDeductible = new CoverageList();
                nonDeductible.setCoverageEName("DriverNonDeductible");
                nonDeductible.setIsInsure(cb_business.isChecked());
                coverages.add(nonDeductible);
            }
            coverages.add(coverageList);
        }
        if (cb_chengke.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("PassengerDuty");
            coverageList.setIsInsure(cb_business.isChecked());
            coverageList.setInsureAmount(InsuranceAmountUtils.getString(tv_chengke.getText().toString()));
            if (cb_chengke_mianpei.isChecked()) {
                CoverageList nonDeductible = new CoverageList();
                nonDeductible.setCoverageEName("PassengerNonDeductible");
                nonDeductible.setIsInsure(cb_business.isChecked());
                coverages.add(nonDeductible);
            }
            coverages.add(coverageList);
        }
        if (cb_daoqiang.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("Pilfer");
            coverageList.setIsInsure(cb_business.isChecked());
            // Fallback chain: theftAmount, else vehicleLossAmount, else no amount. For example, if
            // the restored LossVehicleInsurance carried "100000" and Pilfer carried none, Pilfer
            // is sent with "100000".
            if (!TextUtils.isEmpty(theftAmount)) {
                coverageList.setInsureAmount(theftAmount);
            } else if (!TextUtils.isEmpty(vehicleLossAmount)) {
                coverageList.setInsureAmount(vehicleLossAmount);
            }
            if (cb_daoqiang_mianpei.isChecked()) {
                CoverageList nonDeductible = new CoverageList();
                nonDeductible.setCoverageEName("PilferNonDeductible");
                nonDeductible.setIsInsure(cb_business.isChecked());
                coverages.add(nonDeductible);
            }
            coverages.add(coverageList);
        }
        if (cb_huaheng.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("VehicleNickInsurance");
            coverageList.setIsInsure(cb_business.isChecked());
            coverageList.setInsureAmount(singlePayPresenter.parseAmount(tv_huaheng.getText().toString()));
            if (cb_huaheng_mianpei.isChecked()) {
                CoverageList nonDeductible = new CoverageList();
                nonDeductible.setCoverageEName("NickNonDeductible");
                nonDeductible.setIsInsure(cb_business.isChecked());
                coverages.add(nonDeductible);
            }
            coverages.add(coverageList);
        }
        if (cb_boli.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("GlassBroken");
            coverageList.setIsInsure(cb_business.isChecked());
            String text = tv_boli.getText().toString();
            // Only the exact domestic-glass text maps to "1". Any other text, including an empty
            // one, maps to "2". No non-deductible entry exists for glass.
            coverageList.setInsureOption(text.equals("国产玻璃") ? "1" : "2");
            coverages.add(coverageList);
        }
        if (cb_ziran.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("BurnInsurance");
            coverageList.setIsInsure(cb_business.isChecked());
            if (!TextUtils.isEmpty(fireAmount)) {
                coverageList.setInsureAmount(fireAmount);
            } else if (!TextUtils.isEmpty(vehicleLossAmount)) {
                coverageList.setInsureAmount(vehicleLossAmount);
            }
            if (cb_ziran_mianpei.isChecked()) {
                CoverageList nonDeductible = new CoverageList();
                nonDeductible.setCoverageEName("BurnNonDeductible");
                nonDeductible.setIsInsure(cb_business.isChecked());
                coverages.add(nonDeductible);
            }
            coverages.add(coverageList);
        }
        if (cb_sheshui.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("VehicleWadingInsurance");
            coverageList.setIsInsure(cb_business.isChecked());
            if (cb_sheshui_mianpei.isChecked()) {
                CoverageList nonDeductible = new CoverageList();
                nonDeductible.setCoverageEName("WadingNonDeductible");
                nonDeductible.setIsInsure(cb_business.isChecked());
                coverages.add(nonDeductible);
            }
            coverages.add(coverageList);
        }
        if (cb_zhiding.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("AppointFactory");
            coverageList.setIsInsure(cb_business.isChecked());
            coverages.add(coverageList);
        }
        if (cb_disanfang.isChecked()) {
            coverageList = new CoverageList();
            coverageList.setCoverageEName("VehicleUnableFind");
            coverageList.setIsInsure(cb_business.isChecked());
            coverages.add(coverageList);
        }
        // The empty check applies only to commercial cover. With business checked and no coverage
        // boxes checked, a dialog appears and nothing is returned. With only jq checked, an empty
        // list is sent.
        if (cb_business.isChecked() && coverages.size() <= 0) {
            SingleDialog dialog = new SingleDialog(this, R.style.commonDialogStyle);
            dialog.show();
            dialog.setContentText("请选择至少一个投保");
            return;
        }
        // Dates are sent as the displayed text, yyyy-MM-dd. The item goes back under the "TOI"
        // extra with result 600, and the activity finishes.
        PremiumItem item = new PremiumItem();
        item.setIsInsureForce(cb_jq.isChecked());
        item.setIsInsureBiz(cb_business.isChecked());
        item.setForceBeginDate(compulsoryInsuranceDateTextView.getText().toString());
        item.setBizBeginDate(commericalInsuranceTextView.getText().toString());
        item.setCoverageList(coverages);
        Intent intent = new Intent();
        intent.putExtra("TOI", item);
        setResult(600, intent);
        finish();
    }

    /**
     * A null premiumItem leaves the defaults from initViews. Otherwise each coverage entry is
     * matched by name, in any order. Base entries set the checkbox, text and mianpei visibility,
     * and the "...NonDeductible" entries only tick their mianpei box. Enabled states are not
     * touched.
     */
    private void restoreSelections() {
        if (premiumItem != null) {
            if (premiumItem.getIsInsureForce()) {
                cb_jq.setChecked(true);
                if (!TextUtils.isEmpty(premiumItem.getForceBeginDate())) {
                    // Keeps the first ten characters, the yyyy-MM-dd part of a longer stamp. A
                    // non-empty date shorter than ten characters throws
                    // StringIndexOutOfBoundsException.
                    compulsoryInsuranceDateTextView.setText(premiumItem.getForceBeginDate().substring(0, 10));
                }
                ll_jq_date.setVisibility(View.VISIBLE);
            } else {
                cb_jq.setChecked(false);
                ll_jq_date.setVisibility(View.GONE);
            }
            if (premiumItem.getIsInsureBiz()) {
                cb_business.setChecked(true);
                if (!TextUtils.isEmpty(premiumItem.getBizBeginDate())) {
                    commericalInsuranceTextView.setText(premiumItem.getBizBeginDate().substring(0, 10));
                }
                ll_business_date.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.VISIBLE);
            } else {
                cb_business.setChecked(false);
                ll_business_date.setVisibility(View.GONE);
                ll_content.setVisibility(View.GONE);
            }
            // Expects a non-null coverage list whenever premiumItem is present.
            List<CoverageList> coverageLists = premiumItem.getCoverageList();
            for (int i = 0; i < coverageLists.size(); i++) {
                if (coverageLists.get(i).getCoverageEName().equals("LossVehicleInsurance")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_chesun.setChecked(true);
                        tv_chesun_no.setVisibility(View.GONE);
                        cb_chesun_mianpei.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(coverageLists.get(i).getInsureAmount())) {
                            tv_chesun_amount.setVisibility(View.VISIBLE);
                        }
                    }
                    // The amount is stored even when isInsure is false, so vehicleLossAmount can
                    // still feed the pilfer and burn fallbacks in collectCoverages.
                    if (!TextUtils.isEmpty(coverageLists.get(i).getInsureAmount())) {
                        tv_chesun_amount.setText("¥" + coverageLists.get(i).getInsureAmount());
                        vehicleLossAmount = coverageLists.get(i).getInsureAmount();

                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("LossVehicleNonDeductible")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_chesun_mianpei.setChecked(true);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("ThirdDuty")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_sanzhe.setChecked(true);
                        if (coverageLists.get(i).getInsureAmount() != null) {
                            // A null amount keeps the previous text, the default "5万" the first
                            // time. The formatted text is what parseAmount reads back later.
                            thirdPartyAmount = singlePayPresenter.formatAmount(coverageLists.get(i).getInsureAmount());
                        }
                        tv_sanzhe.setText(thirdPartyAmount);
                        tv_sanzhe.setVisibility(View.VISIBLE);
                        tv_sanzhe_no.setVisibility(View.GONE);
                        cb_sanzhe_mianpei.setVisibility(View.VISIBLE);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("ThirdDutyNonDeductible")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_sanzhe_mianpei.setChecked(true);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("DriverDuty")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_siji.setChecked(true);
                        if (coverageLists.get(i).getInsureAmount() != null) {
                            // "*座" is appended so the text has the same shape as the default
                            // "1万*座" that InsuranceAmountUtils.getString reads back.
                            driverAmount = InsuranceAmountUtils.getZuoString(coverageLists.get(i).getInsureAmount().toString()) + "*座";
                        }
                        tv_siji.setText(driverAmount);
                        tv_siji.setVisibility(View.VISIBLE);
                        tv_siji_no.setVisibility(View.GONE);
                        cb_siji_mianpei.setVisibility(View.VISIBLE);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("DriverNonDeductible")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_siji_mianpei.setChecked(true);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("PassengerDuty")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_chengke.setChecked(true);
                        if (coverageLists.get(i).getInsureAmount() != null) {
                            passengerAmount = InsuranceAmountUtils.getZuoString(coverageLists.get(i).getInsureAmount().toString()) + "*座";
                        }
                        tv_chengke.setText(passengerAmount);
                        tv_chengke.setVisibility(View.VISIBLE);
                        tv_chengke_no.setVisibility(View.GONE);
                        cb_chengke_mianpei.setVisibility(View.VISIBLE);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("PassengerNonDeductible")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_chengke_mianpei.setChecked(true);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("Pilfer")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_daoqiang.setChecked(true);
                        tv_daoqiang.setVisibility(View.GONE);
                        cb_daoqiang_mianpei.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(coverageLists.get(i).getInsureAmount())) {
                            tv_daoqiang_amount.setVisibility(View.VISIBLE);
                        }
                    }
                    // theftAmount is kept regardless of isInsure. An empty value leaves the
                    // fallback to vehicleLossAmount in place.
                    if (!TextUtils.isEmpty(coverageLists.get(i).getInsureAmount())) {
                        tv_daoqiang_amount.setText("¥" + coverageLists.get(i).getInsureAmount());
                        theftAmount = coverageLists.get(i).getInsureAmount();

                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("PilferNonDeductible")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_daoqiang_mianpei.setChecked(true);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("VehicleNickInsurance")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_huaheng.setChecked(true);
                        if (coverageLists.get(i).getInsureAmount() != null) {
                            // The same formatAmount and parseAmount round trip as
                            // thirdPartyAmount, starting from the default "2千".
                            windowScratchAmount = singlePayPresenter.formatAmount(coverageLists.get(i).getInsureAmount());
                        }
                        tv_huaheng.setText(windowScratchAmount);
                        tv_huaheng.setVisibility(View.VISIBLE);
                        tv_huaheng_no.setVisibility(View.GONE);
                        cb_huaheng_mianpei.setVisibility(View.VISIBLE);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("NickNonDeductible")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_huaheng_mianpei.setChecked(true);
                    }
                }
                // The glass text and glassOption depend on the product. For products that
                // isContains accepts, option "1" gives domestic with 1 and "2" gives imported with
                // 2, both blocking the popup. Option "0" picks the text by vin's first letter and
                // keeps 0. For "axatp", vin starting with "L" gives domestic with 1, and any other
                // vin gives imported. For other products, "1" gives domestic with 1 and any other
                // non-null option gives imported with 2.
                if (coverageLists.get(i).getCoverageEName().equals("GlassBroken")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_boli.setChecked(true);
                        if (InsuranceLogoUtil.isContains(productCode)) {
                            if (!TextUtils.isEmpty(coverageLists.get(i).getInsureOption()) && coverageLists.get(i).getInsureOption().equals("1")) {
                                glassOptionText = "国产玻璃";
                                glassOption = 1;
                            } else if (!TextUtils.isEmpty(coverageLists.get(i).getInsureOption()) && coverageLists.get(i).getInsureOption().equals("2"))

                            {
                                glassOptionText = "进口玻璃";
                                glassOption = 2;
                            } else if (!TextUtils.isEmpty(coverageLists.get(i).getInsureOption()) && coverageLists.get(i).getInsureOption().equals("0"))

                            {
                                if (!TextUtils.isEmpty(vin) && vin.substring(0, 1).equals("L")) {
                                    glassOptionText = "国产玻璃";
                                } else {
                                    glassOptionText = "进口玻璃";
                                }
                            }
                        } else if (productCode.equals("axatp"))
                        {
                            if (!TextUtils.isEmpty(vin) && vin.substring(0, 1).equals("L")) {
                                glassOptionText = "国产玻璃";
                                glassOption = 1;
                            } else {
                                glassOptionText = "进口玻璃";
                            }
                        }

                        else

                        {
                            if (coverageLists.get(i).getInsureOption() != null) {
                                if (coverageLists.get(i).getInsureOption().equals("1")) {
                                    glassOptionText = "国产玻璃";
                                    glassOption = 1;
                                } else {
                                    glassOptionText = "进口玻璃";
                                    glassOption = 2;
                                }
                            }
                        }
                        tv_boli.setText(glassOptionText);
                        tv_boli.setVisibility(View.VISIBLE);
                        tv_boli_no.setVisibility(View.GONE);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("BurnInsurance")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_ziran.setChecked(true);
                        tv_ziran.setVisibility(View.GONE);
                        cb_ziran_mianpei.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(coverageLists.get(i).getInsureAmount())) {
                            tv_ziran_amount.setVisibility(View.VISIBLE);
                        }
                    }
                    // fireAmount is stored whether or not BurnInsurance is insured, like the other
                    // two amounts.
                    if (!TextUtils.isEmpty(coverageLists.get(i).getInsureAmount())) {
                        tv_ziran_amount.setText("¥" + coverageLists.get(i).getInsureAmount());
                        fireAmount = coverageLists.get(i).getInsureAmount();
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("BurnNonDeductible")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_ziran_mianpei.setChecked(true);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("VehicleWadingInsurance")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_sheshui.setChecked(true);
                        tv_sheshui.setVisibility(View.GONE);
                        cb_sheshui_mianpei.setVisibility(View.VISIBLE);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("WadingNonDeductible")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_sheshui_mianpei.setChecked(true);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("AppointFactory")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_zhiding.setChecked(true);
                        tv_zhiding.setVisibility(View.GONE);
                    }
                }
                if (coverageLists.get(i).getCoverageEName().equals("VehicleUnableFind")) {
                    if (coverageLists.get(i).getIsInsure()) {
                        cb_disanfang.setChecked(true);
                        tv_disanfang.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Set once by the first compulsory-date pick and never cleared.
     */
    private boolean dateSynced = false;

    /**
     * Layout resource for this screen. It must contain every id the view binder requires.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.select_fangan_layout;
    }

    /**
     * Option popup callback. The type numbers match those passed to initData in the *ChoiceOnClick
     * methods. Any other value is ignored. Only the field changes here.
     */
    @Override
    public void setAmountByType(int type, String amount) {
        switch (type) {
            case 0:
                thirdPartyAmount = amount;
                break;
            case 1:
                driverAmount = amount;
                break;
            case 2:
                passengerAmount = amount;
                break;
            case 3:
                windowScratchAmount = amount;
                break;
            // This only changes glassOptionText, which boliOnClick shows next time.
            // collectCoverages reads tv_boli's text instead.
            case 4:
                glassOptionText = amount;
                break;
        }
    }

    /**
     * Required by CoverageSelectView. This screen does nothing with the result.
     */
    @Override
    public void onGetInfoResult(GetInfoResult result) {

    }

    /**
     * Delegates to newPresenter so a subclass can supply its own presenter. initViews casts the
     * result to SinglePayPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Order matters. singlePayPresenter, productCode and vin must be set before restoreSelections,
     * which uses all three. The default dates are written first so restoreSelections can
     * overwrite them. Missing extras throw NullPointerException at getString.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tv_title.setText("选方案");
        singlePayPresenter = (SinglePayPresenter) getPresenter();
        singlePayPresenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        productCode = extras.getString("code");
        // Tomorrow is written to both date texts first, so restoreSelections can overwrite them
        // with restored dates.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        commericalInsuranceTextView.setText(com.talderix.android.yxutils.date.DateUtils.format(calendar.getTime(), "yyyy-MM-dd"));
        compulsoryInsuranceDateTextView.setText(commericalInsuranceTextView.getText());
        ll_two_button.setVisibility(View.GONE);
        btn_save_scheme.setVisibility(View.VISIBLE);
        ll_back_recommend.setVisibility(View.VISIBLE);
        // May be null when the caller passes no "content" extra. restoreSelections then leaves the
        // defaults in place.
        premiumItem = (PremiumItem) extras.getSerializable("content");
        vin = extras.getString("vin");
        restoreSelections();
        // Set after restoreSelections so the label reflects productCode. The name comes from
        // InsuranceLogoUtil.getName.
        btn_look_taibao.setText("查看" + InsuranceLogoUtil.getName(productCode) + "报价");
    }

    /**
     * No data is loaded at start. Everything comes from the intent extras read in initViews.
     */
    @Override
    protected void initData() {

    }

    /**
     * Only dismisses the progress dialog. The view state is left as it is.
     */
    @Override
    public void refresh() {
        dismissProgressDialog();
    }

    /**
     * Called from outside this class. It returns 400 with productCode under "code" after the look
     * or save button, otherwise 300, and then finishes.
     */
    @Override
    public void finishWithResult() {
        if (lookTaiBaoPressed) {
            Intent intent = new Intent();
            intent.putExtra("code", productCode);
            setResult(400, intent);
        } else {
            setResult(300);
        }
        finish();
    }

    /**
     * Returns 800 without data, the same as the recommend-back row and unlike the title back
     * button.
     */
    @Override
    public void onBackPressed() {
        setResult(800);
        finish();
    }

    /**
     * Default presenter, bound to this activity. initViews attaches the view again through
     * attachView.
     */
    protected SinglePayPresenter newPresenter() {
        return new SinglePayPresenter(this);
    }
}

/*
 * Lets the user assemble an insurance plan: tick compulsory and commercial cover, pick start
 * dates, choose coverage rows and amounts, then submit. initData reads car_frame, order_id and
 * code from the Intent and asks the presenter to load the order; the loaded order arrives in
 * getResultDataBean, and updateUI copies its coverage list onto the checkboxes. Click handlers
 * keep each row's checkbox, non-deductible box, amount text and "not insured" label consistent.
 * Either submit button goes through requestNetWok, which turns checkbox state into a request map.
 * saveInsuranceSucess then closes the screen with a result code chosen by which button was
 * pressed. The pickers report back through changeSelect and setFirst, which update the amount
 * strings and the commercial date.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CoverageItemBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.network.bean.order.TOIBean;
import com.talderix.yxautoinsurance.presenter.compareprice.SelectFangAnPresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IFirst;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.ISelectFangAnView;
import com.talderix.yxautoinsurance.utils.InsuranceAmountUtils;
import com.talderix.yxautoinsurance.utils.InsuranceLogoUtil;
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.talderix.yxautoinsurance.view.CheXianContentPop;
import com.talderix.yxautoinsurance.view.DatePop;
import com.talderix.yxautoinsurance.view.SingleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选方案
 */

public class SelectFangAnActivity extends BaseActivity implements ISelectFangAnView, IFirst {
    @Bind(R.id.cb_business_select_fangan_layout)
    CheckBox cb_business;//商业险 复选框
    @Bind(R.id.cb_jq_select_fangan_layout)
    CheckBox cb_jq;//交强险 复选框
    @Bind(R.id.ll_jq_date_select_fangan_layout)
    LinearLayout ll_jq_date;//交强险日期布局

    @Bind(R.id.ll_business_date_select_fangan_layout)
    LinearLayout ll_business_date;//商业险日期布局

    @Bind(R.id.tv_jq_date_select_fangan_layout)
    TextView tv_jq_date;//交强险 投保时间
    @Bind(R.id.tv_business_date_select_fangan_layout)
    TextView tv_business_date;//商业险 投保时间
    @Bind(R.id.cb_chesun_select_fangan_layout)
    CheckBox cb_chesun;//车损险 复选框
    @Bind(R.id.cb_chesun_mianpei_select_fangan_layout)
    CheckBox cb_chesun_mianpei;//车损免赔 复选框
    @Bind(R.id.tv_chesun_no_select_fangan_layout)
    TextView tv_chesun_no;//车损险 不投保 文字
    /**
     * ll_content wraps the commercial coverage rows. Hiding it with the commercial checkbox leaves
     * the boxes inside checked, and requestNetWok still reads them.
     */
    @Bind(R.id.ll_content_select_fangan_layout)
    LinearLayout ll_content;//车损险  一下内容布局


    @Bind(R.id.ll_chesun_select_fangan_layout)
    LinearLayout ll_chesun;//车损险 布局
    @Bind(R.id.cb_sanzhe_select_fangan_layout)
    CheckBox cb_sanzhe;//三者险 复选框
    @Bind(R.id.cb_sanzhe_mianpei_select_fangan_layout)
    CheckBox cb_sanzhe_mianpei;//三者险免赔 复选框
    @Bind(R.id.tv_sanzhe_select_fangan_layout)
    TextView tv_sanzhe;//三者险 钱数
    @Bind(R.id.tv_sanzhe_no_select_fangan_layout)
    TextView tv_sanzhe_no;//三者险 不投保 文字
    @Bind(R.id.ll_sanzhe_select_fangan_layout)
    LinearLayout ll_sanzhe;//三者险 布局
    @Bind(R.id.cb_siji_select_fangan_layout)
    CheckBox cb_siji;//司机 复选框
    @Bind(R.id.cb_siji_mianpei_select_fangan_layout)
    CheckBox cb_siji_mianpei;//司机 免赔 复选框
    @Bind(R.id.tv_siji_select_fangan_layout)
    TextView tv_siji;//司机  钱数
    @Bind(R.id.tv_siji_no_select_fangan_layout)
    TextView tv_siji_no;//司机  不投保 文字
    @Bind(R.id.ll_siji_select_fangan_layout)
    LinearLayout ll_siji;//司机   布局
    @Bind(R.id.cb_chengke_select_fangan_layout)
    CheckBox cb_chengke;//乘客 复选框
    @Bind(R.id.cb_chengke_mianpei_select_fangan_layout)
    CheckBox cb_chengke_mianpei;//乘客免赔 复选框
    @Bind(R.id.tv_chengke_select_fangan_layout)
    TextView tv_chengke;//乘客  钱数
    @Bind(R.id.tv_chengke_no_select_fangan_layout)
    TextView tv_chengke_no;//乘客  不投保 文字
    @Bind(R.id.ll_chengke_select_fangan_layout)
    LinearLayout ll_chengke;//乘客   布局

    @Bind(R.id.cb_daoqiang_select_fangan_layout)
    CheckBox cb_daoqiang;//盗抢险 复选框
    @Bind(R.id.cb_daoqiang_mianpei_select_fangan_layout)
    CheckBox cb_daoqiang_mianpei;//盗抢险免赔 复选框
    @Bind(R.id.tv_daoqiang_select_fangan_layout)
    TextView tv_daoqiang;//盗抢险    不投保 文字
    @Bind(R.id.ll_daoqiang_select_fangan_layout)
    LinearLayout ll_daoqiang;//盗抢险    布局

    @Bind(R.id.cb_huaheng_select_fangan_layout)
    CheckBox cb_huaheng;//划痕险 复选框
    @Bind(R.id.cb_huaheng_mianpei_select_fangan_layout)
    CheckBox cb_huaheng_mianpei;//划痕险 免赔 复选框
    @Bind(R.id.tv_huaheng_select_fangan_layout)
    TextView tv_huaheng;//划痕险      钱数
    @Bind(R.id.tv_huaheng_no_select_fangan_layout)
    TextView tv_huaheng_no;//划痕险      不投保 文字
    @Bind(R.id.ll_huaheng_select_fangan_layout)
    LinearLayout ll_huaheng;//划痕险   布局

    @Bind(R.id.cb_boli_select_fangan_layout)
    CheckBox cb_boli;//玻璃 复选框
    @Bind(R.id.tv_boli_select_fangan_layout)
    TextView tv_boli;//玻璃   类型
    @Bind(R.id.tv_boli_no_select_fangan_layout)
    TextView tv_boli_no;//玻璃   不投保 文字
    @Bind(R.id.ll_boli_select_fangan_layout)
    LinearLayout ll_boli;//玻璃     布局

    @Bind(R.id.cb_ziran_select_fangan_layout)
    CheckBox cb_ziran;//自燃 复选框
    @Bind(R.id.cb_ziran_mianpei_select_fangan_layout)
    CheckBox cb_ziran_mianpei;//自燃 免赔 复选框
    @Bind(R.id.tv_ziran_select_fangan_layout)
    TextView tv_ziran;//自燃      不投保 文字
    @Bind(R.id.ll_ziran_select_fangan_layout)
    LinearLayout ll_ziran;//自燃      布局

    @Bind(R.id.cb_sheshui_select_fangan_layout)
    CheckBox cb_sheshui;//涉水 复选框
    @Bind(R.id.cb_sheshui_mianpei_select_fangan_layout)
    CheckBox cb_sheshui_mianpei;//涉水 免赔 复选框
    @Bind(R.id.tv_sheshui_select_fangan_layout)
    TextView tv_sheshui;//涉水       不投保 文字
    @Bind(R.id.ll_sheshui_select_fangan_layout)
    LinearLayout ll_sheshui;//涉水      布局

    @Bind(R.id.cb_zhiding_select_fangan_layout)
    CheckBox cb_zhiding;//指定专修 复选框
    @Bind(R.id.tv_zhiding_select_fangan_layout)
    TextView tv_zhiding;//指定专修      不投保 文字
    @Bind(R.id.ll_zhiding_select_fangan_layout)
    LinearLayout ll_zhiding;//指定专修    布局

    @Bind(R.id.cb_disanfang_select_fangan_layout)
    CheckBox cb_disanfang;//第三方 复选框
    @Bind(R.id.tv_disanfang_select_fangan_layout)
    TextView tv_disanfang;//第三方     不投保 文字
    @Bind(R.id.ll_disanfang_select_fangan_layout)
    LinearLayout ll_disanfang;//第三方   布局

    /**
     * Its label is rebuilt from code by changeCode during initData.
     */
    @Bind(R.id.btn_look_taibao_select_fangan_layout)
    Button btn_look_taibao;//查看报价


    /**
     * These hold the current display text for each amount picker, starting from these defaults.
     * The checkbox handlers copy them into the amount views, changeSelect and updateUI overwrite
     * them, and requestNetWok reads the views, not these strings.
     */
    private String sanzhe = "5万";
    private String siji = "1万*座";
    private String chengke = "1万*座";
    private String huaheng = "2千";
    /**
     * In updateUI boli is set to either "国产玻璃" or "进口玻璃"; requestNetWok maps the first to
     * InsureOption "1" and any other text to "2".
     */
    private String boli = "国产玻璃";
    private SelectFangAnPresenter selectFangAnPresenter;
    /**
     * Stays 0 unless updateUI loads it from the order for a code accepted by
     * InsuranceLogoUtil.isContains; boliChoiceOnClick opens the glass picker for such codes only
     * while it is 0.
     */
    private int glassBrokenOption;
    /**
     * Filled from the launching Intent in initData. The glass branches take car_frame's first
     * character, so car_frame must be non-empty whenever those branches run.
     */
    private String car_frame;
    private String code;
    private String pOrderId;
    /**
     * Last loaded order; updateUI reads coverage from toiBean but the glass option from
     * orderMessageDataBean, so both must be set before updateUI runs.
     */
    private OrderMessageDataBean orderMessageDataBean;
    private TOIBean toiBean;
    private CoverageItemBean coverageItemBeanGlass;
    /**
     * Set by whichever submit button was pressed, before the request starts, and read later in
     * saveInsuranceSucess to choose the result code.
     */
    private boolean isTaiBao;
    /**
     * Lets setFirst change the commercial date only on its first call for this activity instance.
     */
    private boolean isFirst = true;


    @Override
    protected int getLayoutId() {
        // Every id bound by the ViewBinder must be present in this layout.
        return R.layout.select_fangan_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    /**
     * The launching Intent must carry extras; getExtras() returns null otherwise and the first
     * getString throws. The presenter is created first because both the order load here and later
     * submissions go through it.
     */
    @Override
    protected void initData() {
        selectFangAnPresenter = new SelectFangAnPresenter(this, this);
        car_frame = getIntent().getExtras().getString("car_frame");
        pOrderId = getIntent().getExtras().getString("order_id");
        code = getIntent().getExtras().getString("code");
        // With no order id nothing is loaded, and the screen keeps the layout's initial states and
        // the default amount strings.
        if (!TextUtils.isEmpty(pOrderId)) {
            selectFangAnPresenter.requestNet(pOrderId);
        }
        // Runs whether or not an order is loaded, so the button label depends only on the code
        // extra.
        changeCode();
    }

    private void changeCode() {
        // The label is "查看" + the abbreviation returned for code + "报价"; this is rerun only from
        // initData.
        btn_look_taibao.setText("查看" + InsuranceLogoUtil.getAbbreviationsName(code) + "报价");
    }

    @Override
    protected void initView() {
        initTitle("选方案");
    }

    /**
     * The CheckBox has already toggled when this runs, so isChecked() is the new state; the
     * compulsory date row follows it.
     */
    @OnClick(R.id.cb_jq_select_fangan_layout)
    public void jqOnClick() {
        if (cb_jq.isChecked()) {
            ll_jq_date.setVisibility(View.VISIBLE);
        } else {
            ll_jq_date.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the commercial rows but leaves their boxes checked. requestNetWok still sends checked
     * rows with Insure false when commercial is off; for example, commercial off and vehicle
     * damage on sends LossVehicleInsurance with Insure false.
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
     * Both date pickers use type 4, but only this one also receives the commercial date view and
     * this activity as its IFirst. It is the only place here where the activity registers itself
     * as IFirst.
     */
    @OnClick(R.id.tv_jq_edit_date_select_fangan_layout)
    public void changeJqDateOnClick() {
        DatePop datePop = new DatePop(this, true);
        datePop.setTv_date(tv_jq_date);
        datePop.setTv_business(tv_business_date);
        datePop.setiFirst(this);
        datePop.setType(4);
        datePop.show(getWindow().getDecorView());
    }


    /**
     * The commercial picker writes only tv_business_date and has no IFirst, so it never reaches
     * setFirst.
     */
    @OnClick(R.id.tv_business_edit_date_select_fangan_layout)
    public void changeBusinessfDateOnClick() {
        DatePop datePop = new DatePop(this, true);
        datePop.setTv_date(tv_business_date);
        datePop.setType(4);
        datePop.show(getWindow().getDecorView());
    }

    @OnClick(R.id.ll_xianzhong_gonglue_select_fangan_layout)
    public void insuranceOnClick() {
        // Opens the coverage guide screen with null as the extra argument.
        intoActivity(CoverageStrategyActivity.class, null);
    }

    /**
     * Vehicle damage gates six other rows. Checking it pre-checks its non-deductible box and
     * re-enables glass, scratch, self-ignition, wading, appointed repair and the disanfang row,
     * without re-checking any of them.
     */
    @OnClick(R.id.cb_chesun_select_fangan_layout)
    public void chesunOnClick() {
        if (cb_chesun.isChecked()) {
            cb_chesun_mianpei.setVisibility(View.VISIBLE);
            tv_chesun_no.setVisibility(View.GONE);
            cb_chesun_mianpei.setChecked(true);
            cb_boli.setEnabled(true);
            cb_huaheng.setEnabled(true);
            cb_ziran.setEnabled(true);
            cb_sheshui.setEnabled(true);
            cb_zhiding.setEnabled(true);
            cb_disanfang.setEnabled(true);
        } else {
            // Unchecking clears and disables those six rows and shows their "not insured" labels,
            // so requestNetWok cannot send them without vehicle damage. The vehicle-damage
            // non-deductible box is only hidden; its checked state stays but is read only when
            // cb_chesun is checked. The theft row is left untouched.
            cb_chesun_mianpei.setVisibility(View.GONE);
            tv_chesun_no.setVisibility(View.VISIBLE);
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

        }
    }

    /**
     * Checking restores the last chosen amount from sanzhe rather than a fixed value, and
     * pre-checks non-deductible. Unchecking hides the amount and the non-deductible box without
     * unchecking it.
     */
    @OnClick(R.id.cb_sanzhe_select_fangan_layout)
    public void sanzheOnClick() {
        if (cb_sanzhe.isChecked()) {
            cb_sanzhe_mianpei.setVisibility(View.VISIBLE);
            tv_sanzhe.setVisibility(View.VISIBLE);
            tv_sanzhe_no.setVisibility(View.GONE);
            tv_sanzhe.setText(sanzhe);
            cb_sanzhe_mianpei.setChecked(true);
        } else {
            cb_sanzhe_mianpei.setVisibility(View.GONE);
            tv_sanzhe.setVisibility(View.GONE);
            tv_sanzhe_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same shape as the third-party handler, using siji for the amount text.
     */
    @OnClick(R.id.cb_siji_select_fangan_layout)
    public void sijiOnClick() {
        if (cb_siji.isChecked()) {
            cb_siji_mianpei.setVisibility(View.VISIBLE);
            tv_siji.setVisibility(View.VISIBLE);
            tv_siji_no.setVisibility(View.GONE);
            tv_siji.setText(siji);
            cb_siji_mianpei.setChecked(true);
        } else {
            cb_siji_mianpei.setVisibility(View.GONE);
            tv_siji.setVisibility(View.GONE);
            tv_siji_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same shape as the third-party handler, using chengke for the amount text.
     */
    @OnClick(R.id.cb_chengke_select_fangan_layout)
    public void chengkeOnClick() {
        if (cb_chengke.isChecked()) {
            cb_chengke_mianpei.setVisibility(View.VISIBLE);
            tv_chengke.setVisibility(View.VISIBLE);
            tv_chengke_no.setVisibility(View.GONE);
            tv_chengke.setText(chengke);
            cb_chengke_mianpei.setChecked(true);
        } else {
            cb_chengke_mianpei.setVisibility(View.GONE);
            tv_chengke.setVisibility(View.GONE);
            tv_chengke_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Theft has no amount, so only the non-deductible box and the "not insured" label are swapped.
     */
    @OnClick(R.id.cb_daoqiang_select_fangan_layout)
    public void daoqiangOnClick() {
        if (cb_daoqiang.isChecked()) {
            cb_daoqiang_mianpei.setVisibility(View.VISIBLE);
            tv_daoqiang.setVisibility(View.GONE);
            cb_daoqiang_mianpei.setChecked(true);
        } else {
            cb_daoqiang_mianpei.setVisibility(View.GONE);
            tv_daoqiang.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same shape as the third-party handler with huaheng; this box is also cleared and disabled
     * when vehicle damage is unchecked.
     */
    @OnClick(R.id.cb_huaheng_select_fangan_layout)
    public void huahengOnClick() {
        if (cb_huaheng.isChecked()) {
            cb_huaheng_mianpei.setVisibility(View.VISIBLE);
            tv_huaheng.setVisibility(View.VISIBLE);
            tv_huaheng_no.setVisibility(View.GONE);
            tv_huaheng.setText(huaheng);
            cb_huaheng_mianpei.setChecked(true);
        } else {
            cb_huaheng_mianpei.setVisibility(View.GONE);
            tv_huaheng.setVisibility(View.GONE);
            tv_huaheng_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Glass has no non-deductible box; checking shows the current boli text, for example "国产玻璃"
     * until a picker or loaded order changes it.
     */
    @OnClick(R.id.cb_boli_select_fangan_layout)
    public void boliOnClick() {
        if (cb_boli.isChecked()) {
            tv_boli.setVisibility(View.VISIBLE);
            tv_boli_no.setVisibility(View.GONE);
            tv_boli.setText(boli);
        } else {
            tv_boli.setVisibility(View.GONE);
            tv_boli_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Self-ignition swaps its non-deductible box and label; it can be ticked only while vehicle
     * damage keeps it enabled.
     */
    @OnClick(R.id.cb_ziran_select_fangan_layout)
    public void ziranOnClick() {
        if (cb_ziran.isChecked()) {
            cb_ziran_mianpei.setVisibility(View.VISIBLE);
            tv_ziran.setVisibility(View.GONE);
            cb_ziran_mianpei.setChecked(true);
        } else {
            cb_ziran_mianpei.setVisibility(View.GONE);
            tv_ziran.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wading follows the same pattern as self-ignition.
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

    @OnClick(R.id.cb_zhiding_select_fangan_layout)
    public void zhuanxiuOnClick() {
        // The test is inverted compared with the other handlers, but the effect matches: the label
        // is visible exactly when the box is unchecked.
        if (!cb_zhiding.isChecked()) {
            tv_zhiding.setVisibility(View.VISIBLE);
        } else {
            tv_zhiding.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.cb_disanfang_select_fangan_layout)
    public void sanfangOnClick() {
        // Same inverted test as zhuanxiuOnClick; the label shows only while the box is unchecked.
        if (!cb_disanfang.isChecked()) {
            tv_disanfang.setVisibility(View.VISIBLE);
        } else {
            tv_disanfang.setVisibility(View.GONE);
        }
    }

    /**
     * 三者险金额选择
     */
    @OnClick(R.id.tv_sanzhe_select_fangan_layout)
    public void sanzheChoiceOnClick() {
        // The picker is handed the amount view and the current sanzhe text. sanzhe is then reset
        // to what the view shows before the picker opens, so the field matches the screen even if
        // they had drifted apart. The initData argument 0 matches case 0 in changeSelect.
        CheXianContentPop cheXianContentPop = new CheXianContentPop(this, this);
        cheXianContentPop.setTitle("三者");
        cheXianContentPop.setTv_name(tv_sanzhe);
        cheXianContentPop.initData(0);
        cheXianContentPop.setSelect(sanzhe);
        sanzhe = tv_sanzhe.getText().toString();
        cheXianContentPop.show(getWindow().getDecorView());
    }

    /**
     * 司机金额选择
     */
    @OnClick(R.id.tv_siji_select_fangan_layout)
    public void sijiChoiceOnClick() {
        // Driver picker, type 1, the same sequence as the third-party picker.
        CheXianContentPop cheXianContentPop = new CheXianContentPop(this, this);
        cheXianContentPop.setTitle("司机");
        cheXianContentPop.setTv_name(tv_siji);
        cheXianContentPop.initData(1);
        cheXianContentPop.setSelect(siji);
        siji = tv_siji.getText().toString();
        cheXianContentPop.show(getWindow().getDecorView());
    }

    /**
     * 乘客金额选择
     */
    @OnClick(R.id.tv_chengke_select_fangan_layout)
    public void chengkeChoiceOnClick() {
        // Passenger picker, type 2, the same sequence as the third-party picker.
        CheXianContentPop cheXianContentPop = new CheXianContentPop(this, this);
        cheXianContentPop.setTitle("乘客");
        cheXianContentPop.setTv_name(tv_chengke);
        cheXianContentPop.initData(2);
        cheXianContentPop.setSelect(chengke);
        chengke = tv_chengke.getText().toString();
        cheXianContentPop.show(getWindow().getDecorView());
    }

    /**
     * 划痕险
     */
    @OnClick(R.id.tv_huaheng_select_fangan_layout)
    public void huahengChoiceOnClick() {
        // Scratch picker, type 3, the same sequence as the third-party picker.
        CheXianContentPop cheXianContentPop = new CheXianContentPop(this, this);
        cheXianContentPop.setTitle("划痕");
        cheXianContentPop.setTv_name(tv_huaheng);
        cheXianContentPop.initData(3);
        cheXianContentPop.setSelect(huaheng);
        huaheng = tv_huaheng.getText().toString();
        cheXianContentPop.show(getWindow().getDecorView());
    }

    /**
     * 玻璃
     */
    @OnClick(R.id.tv_boli_select_fangan_layout)
    public void boliChoiceOnClick() {
        // For codes accepted by isContains, the picker opens only while glassBrokenOption is 0, so
        // a glass option of 1 or 2 from the loaded order stays fixed. For "axatp" it opens only
        // when car_frame does not start with "L". Every other code always opens it.
        if (InsuranceLogoUtil.isContains(code)) {
            // The three tests together reduce to glassBrokenOption == 0.
            if (glassBrokenOption != 1 && glassBrokenOption != 2 && glassBrokenOption == 0) {
                CheXianContentPop cheXianContentPop = new CheXianContentPop(this, this);
                cheXianContentPop.setTitle("玻璃");
                cheXianContentPop.setTv_name(tv_boli);
                cheXianContentPop.initData(4);
                cheXianContentPop.setSelect(boli);
                boli = tv_boli.getText().toString();
                cheXianContentPop.show(getWindow().getDecorView());
            }
        } else if (code.equals("axatp")) {
            if (!car_frame.substring(0, 1).equals("L")) {
                CheXianContentPop cheXianContentPop = new CheXianContentPop(this, this);
                cheXianContentPop.setTitle("玻璃");
                cheXianContentPop.setTv_name(tv_boli);
                cheXianContentPop.initData(4);
                cheXianContentPop.setSelect(boli);
                boli = tv_boli.getText().toString();
                cheXianContentPop.show(getWindow().getDecorView());
            }
        } else {
            CheXianContentPop cheXianContentPop = new CheXianContentPop(this, this);
            cheXianContentPop.setTitle("玻璃");
            cheXianContentPop.setTv_name(tv_boli);
            cheXianContentPop.initData(4);
            cheXianContentPop.setSelect(boli);
            boli = tv_boli.getText().toString();
            cheXianContentPop.show(getWindow().getDecorView());
        }
    }

    @OnClick(R.id.btn_once_again_compare_price_select_fangan_layout)
    public void againComparePriceOnClick() {
        // isTaiBao false makes a successful save finish with result code 300 instead of 400.
        isTaiBao = false;
        // At least one of compulsory or commercial must be ticked; otherwise only a toast is shown
        // and nothing is sent.
        if (!cb_jq.isChecked() && !cb_business.isChecked()) {
            ToastUtil.showToast(this, "请选择险种");
        } else {
            requestNetWok();
        }
    }

    /**
     * 请求网络
     */
    private void requestNetWok() {
        // Both start dates are sent as the text currently on screen, even when their checkbox is
        // unchecked.
        Map<String, Object> map = new HashMap<>();
        map.put("pOrderId", pOrderId);
        map.put("IsInsureForce", cb_jq.isChecked());
        map.put("IsInsureBiz", cb_business.isChecked());
        map.put("BizBeginDate", tv_business_date.getText().toString());
        map.put("ForceBeginDate", tv_jq_date.getText().toString());
        // Each non-deductible item is added before its base item; for example, third-party with
        // its non-deductible box ticked gives [ThirdDutyNonDeductible, ThirdDuty].
        List<CoverageItemBean> CoverageItemList = new ArrayList<>();

        if (cb_chesun.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("LossVehicleInsurance");//车损险
            itembean.setInsure(cb_business.isChecked());
            // The non-deductible box is read only inside its parent's branch, so a hidden box that
            // is still checked is never sent on its own.
            if (cb_chesun_mianpei.isChecked()) {

                CoverageItemBean itembean1 = new CoverageItemBean();
                itembean1.setCoverageEName("LossVehicleNonDeductible");//车损免赔
                itembean1.setInsure(cb_business.isChecked());
                CoverageItemList.add(itembean1);
            }
            CoverageItemList.add(itembean);
        }

        if (cb_sanzhe.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("ThirdDuty");
            // Third-party and scratch amounts are converted by the presenter's getString, while
            // driver and passenger use InsuranceAmountUtils.getString. updateUI pairs the reverse
            // conversions the same way.
            itembean.setInsureAmount(selectFangAnPresenter.getString(tv_sanzhe.getText().toString()));
            itembean.setInsure(cb_business.isChecked());

            if (cb_sanzhe_mianpei.isChecked()) {

                CoverageItemBean itembean1 = new CoverageItemBean();
                itembean1.setCoverageEName("ThirdDutyNonDeductible");
                itembean1.setInsure(cb_business.isChecked());
                CoverageItemList.add(itembean1);
            }
            CoverageItemList.add(itembean);
        }


        if (cb_siji.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("DriverDuty");
            itembean.setInsure(cb_business.isChecked());
            itembean.setInsureAmount(InsuranceAmountUtils.getString(tv_siji.getText().toString()));

            if (cb_siji_mianpei.isChecked()) {
                CoverageItemBean itembean1 = new CoverageItemBean();
                itembean1.setCoverageEName("DriverNonDeductible");
                itembean1.setInsure(cb_business.isChecked());
                CoverageItemList.add(itembean1);
            }
            CoverageItemList.add(itembean);
        }

        if (cb_chengke.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("PassengerDuty");
            itembean.setInsure(cb_business.isChecked());
            itembean.setInsureAmount(InsuranceAmountUtils.getString(tv_chengke.getText().toString()));

            if (cb_chengke_mianpei.isChecked()) {
                CoverageItemBean itembean1 = new CoverageItemBean();
                itembean1.setCoverageEName("PassengerNonDeductible");
                itembean1.setInsure(cb_business.isChecked());
                CoverageItemList.add(itembean1);
            }
            CoverageItemList.add(itembean);
        }


        if (cb_daoqiang.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("Pilfer");
            itembean.setInsure(cb_business.isChecked());
            if (cb_daoqiang_mianpei.isChecked()) {
                CoverageItemBean itembean1 = new CoverageItemBean();
                itembean1.setCoverageEName("PilferNonDeductible");
                itembean1.setInsure(cb_business.isChecked());
                CoverageItemList.add(itembean1);
            }
            CoverageItemList.add(itembean);
        }


        if (cb_huaheng.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("VehicleNickInsurance");
            itembean.setInsure(cb_business.isChecked());
            itembean.setInsureAmount(selectFangAnPresenter.getString(tv_huaheng.getText().toString()));

            if (cb_huaheng_mianpei.isChecked()) {
                CoverageItemBean itembean1 = new CoverageItemBean();
                itembean1.setCoverageEName("NickNonDeductible");
                itembean1.setInsure(cb_business.isChecked());
                CoverageItemList.add(itembean1);
            }
            CoverageItemList.add(itembean);
        }


        // Glass sends no amount, only InsureOption, taken from the displayed glass text.
        if (cb_boli.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("GlassBroken");
            itembean.setInsure(cb_business.isChecked());

            // "国产玻璃" maps to "1"; any other text, including "进口玻璃", maps to "2".
            if (tv_boli.getText().toString().equals("国产玻璃")) {
                itembean.setInsureOption("1");
            } else {
                itembean.setInsureOption("2");
            }
            CoverageItemList.add(itembean);
        }


        if (cb_ziran.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("BurnInsurance");
            itembean.setInsure(cb_business.isChecked());
            if (cb_ziran_mianpei.isChecked()) {
                CoverageItemBean itembean1 = new CoverageItemBean();
                itembean1.setCoverageEName("BurnNonDeductible");
                itembean1.setInsure(cb_business.isChecked());
                CoverageItemList.add(itembean1);
            }
            CoverageItemList.add(itembean);
        }


        if (cb_sheshui.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("VehicleWadingInsurance");
            itembean.setInsure(cb_business.isChecked());
            if (cb_sheshui_mianpei.isChecked()) {
                CoverageItemBean itembean1 = new CoverageItemBean();
                itembean1.setCoverageEName("WadingNonDeductible");
                itembean1.setInsure(cb_business.isChecked());
                CoverageItemList.add(itembean1);
            }
            CoverageItemList.add(itembean);
        }


        // Appointed repair and the disanfang row carry neither an amount nor a non-deductible
        // companion.
        if (cb_zhiding.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("AppointFactory");
            itembean.setInsure(cb_business.isChecked());
            CoverageItemList.add(itembean);
        }

        if (cb_disanfang.isChecked()) {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageEName("VehicleUnableFind");
            itembean.setInsure(cb_business.isChecked());
            CoverageItemList.add(itembean);
        }

        // The non-empty rule applies only to commercial cover. With commercial ticked and no row
        // checked, a dialog is shown and nothing is sent; with only compulsory ticked, an empty
        // list is sent.
        if (cb_business.isChecked()) {
            if (CoverageItemList.size() <= 0) {
                // The dialog is shown before its message is set.
                SingleDialog dialog = new SingleDialog(this, R.style.dialog_style);
                dialog.show();
                dialog.setMessage("请选择至少一个投保");
                return;
            } else {
                map.put("CoverageItemList", CoverageItemList);
            }
        }
        map.put("CoverageItemList", CoverageItemList);
        // The outcome of this request is reported through saveInsuranceSucess.
        selectFangAnPresenter.requestNet(map);
    }

    @OnClick(R.id.btn_look_taibao_select_fangan_layout)
    public void lookTaiBaoOnClick() {
        // isTaiBao true makes a successful save return result code 400 with the code extra.
        isTaiBao = true;
        if (!cb_jq.isChecked() && !cb_business.isChecked()) {
            ToastUtil.showToast(this, "请选择险种");
        } else {
            requestNetWok();
        }

    }


    @Override
    public void getResultDataBean(BaseResultBean bean) {
        // Body must be an OrderMessageDataBean or the cast throws, and getTOI() must be non-null.
        // Non-empty dates are cut to their first ten characters, so a shorter date string throws
        // StringIndexOutOfBoundsException.
        orderMessageDataBean = (OrderMessageDataBean) bean.Body;
        if (!TextUtils.isEmpty(orderMessageDataBean.getTOI().getForceBeginDate())) {
            tv_jq_date.setText(orderMessageDataBean.getTOI().getForceBeginDate().substring(0, 10));
        }
        if (!TextUtils.isEmpty(orderMessageDataBean.getTOI().getBizBeginDate())) {
            tv_business_date.setText(orderMessageDataBean.getTOI().getBizBeginDate().substring(0, 10));
        }
        // toiBean is stored before updateUI because updateUI reads only the field.
        toiBean = orderMessageDataBean.getTOI();

        updateUI();
    }

    /**
     * 跟新UI
     */
    private void updateUI() {
        // The compulsory and commercial boxes are set both ways, but the coverage loop below only
        // ever checks boxes. Rows absent from the list keep their current state.
        if (toiBean != null) {
            if (toiBean.isInsureForce()) {
                cb_jq.setChecked(true);
                // Unlike getResultDataBean, this trims without an emptiness check, so an order
                // with isInsureForce true needs a start date of at least ten characters.
                tv_jq_date.setText(toiBean.getForceBeginDate().substring(0, 10));
                ll_jq_date.setVisibility(View.VISIBLE);
            } else {
                cb_jq.setChecked(false);
                ll_jq_date.setVisibility(View.GONE);
            }
            if (toiBean.isInsureBiz()) {
                cb_business.setChecked(true);
                tv_business_date.setText(toiBean.getBizBeginDate().substring(0, 10));
                ll_business_date.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.VISIBLE);
            } else {
                cb_business.setChecked(false);
                ll_business_date.setVisibility(View.GONE);
                ll_content.setVisibility(View.GONE);
            }

            // getCoverageItemList must be non-null. A non-deductible entry only ticks its box, and
            // the box becomes visible only through its base entry, so both entries must be present
            // for it to appear.
            List<CoverageItemBean> datalist = toiBean.getCoverageItemList();
            for (int i = 0; i < datalist.size(); i++) {
                // Each item's getCoverageEName must be non-null, since equals is called on it;
                // each name is checked against every branch.
                if (datalist.get(i).getCoverageEName().equals("LossVehicleInsurance")) {
                    cb_chesun.setChecked(true);
                    tv_chesun_no.setVisibility(View.GONE);
                    cb_chesun_mianpei.setVisibility(View.VISIBLE);
                }

                if (datalist.get(i).getCoverageEName().equals("LossVehicleNonDeductible")) {
                    cb_chesun_mianpei.setChecked(true);
                }

                if (datalist.get(i).getCoverageEName().equals("ThirdDuty")) {
                    cb_sanzhe.setChecked(true);
                    if (datalist.get(i).getInsureAmount() != null) {
                        // A null amount keeps the previous sanzhe text, so the default or the last
                        // pick is shown.
                        sanzhe = selectFangAnPresenter.ChangeGetString(datalist.get(i).getInsureAmount());
                    }
                    tv_sanzhe.setText(sanzhe);
                    tv_sanzhe.setVisibility(View.VISIBLE);
                    tv_sanzhe_no.setVisibility(View.GONE);
                    cb_sanzhe_mianpei.setVisibility(View.VISIBLE);
                }

                if (datalist.get(i).getCoverageEName().equals("ThirdDutyNonDeductible")) {
                    cb_sanzhe_mianpei.setChecked(true);
                }

                if (datalist.get(i).getCoverageEName().equals("DriverDuty")) {
                    cb_siji.setChecked(true);
                    if (datalist.get(i).getInsureAmount() != null) {
                        // Stored as the display text ("1万*座"), like every other value of siji.
                        siji = InsuranceAmountUtils.getZuoString(datalist.get(i).getInsureAmount()) + "*座";
                    }
                    tv_siji.setText(siji);
                    tv_siji.setVisibility(View.VISIBLE);
                    tv_siji_no.setVisibility(View.GONE);
                    cb_siji_mianpei.setVisibility(View.VISIBLE);
                }

                if (datalist.get(i).getCoverageEName().equals("DriverNonDeductible")) {
                    cb_siji_mianpei.setChecked(true);
                }

                if (datalist.get(i).getCoverageEName().equals("PassengerDuty")) {
                    cb_chengke.setChecked(true);
                    if (datalist.get(i).getInsureAmount() != null) {
                        chengke = InsuranceAmountUtils.getZuoString(datalist.get(i).getInsureAmount()) + "*座";
                    }
                    tv_chengke.setText(chengke);
                    tv_chengke.setVisibility(View.VISIBLE);
                    tv_chengke_no.setVisibility(View.GONE);
                    cb_chengke_mianpei.setVisibility(View.VISIBLE);
                }

                if (datalist.get(i).getCoverageEName().equals("PassengerNonDeductible")) {
                    cb_chengke_mianpei.setChecked(true);
                }

                if (datalist.get(i).getCoverageEName().equals("Pilfer")) {
                    cb_daoqiang.setChecked(true);
                    tv_daoqiang.setVisibility(View.GONE);
                    cb_daoqiang_mianpei.setVisibility(View.VISIBLE);
                }

                if (datalist.get(i).getCoverageEName().equals("PilferNonDeductible")) {
                    cb_daoqiang_mianpei.setChecked(true);
                }

                if (datalist.get(i).getCoverageEName().equals("VehicleNickInsurance")) {
                    cb_huaheng.setChecked(true);
                    if (datalist.get(i).getInsureAmount() != null) {
                        // A null amount keeps the previous huaheng text.
                        huaheng = selectFangAnPresenter.ChangeGetString(datalist.get(i).getInsureAmount());
                    }
                    tv_huaheng.setText(huaheng);
                    tv_huaheng.setVisibility(View.VISIBLE);
                    tv_huaheng_no.setVisibility(View.GONE);
                    cb_huaheng_mianpei.setVisibility(View.VISIBLE);
                }

                if (datalist.get(i).getCoverageEName().equals("NickNonDeductible")) {
                    cb_huaheng_mianpei.setChecked(true);
                }

                // Glass type resolution: for isContains codes the order's option 1 gives domestic,
                // 2 gives imported, and 0 falls back to car_frame starting with "L" (domestic) or
                // not (imported). For "axatp" only car_frame decides. For other codes the item's
                // InsureOption "1" gives domestic and any other non-null value gives imported.
                if (datalist.get(i).getCoverageEName().equals("GlassBroken")) {
                    cb_boli.setChecked(true);
                    if (InsuranceLogoUtil.isContains(code)) {
                        // Also saved to the field, so boliChoiceOnClick can lock the picker when
                        // this is 1 or 2; any value other than 0, 1 or 2 leaves boli unchanged.
                        glassBrokenOption = orderMessageDataBean.getGlassBrokenOption();
                        if (glassBrokenOption == 1) {
                            boli = "国产玻璃";
                        } else if (glassBrokenOption == 2) {
                            boli = "进口玻璃";
                        } else if (glassBrokenOption == 0) {
                            if (car_frame.substring(0, 1).equals("L")) {
                                boli = "国产玻璃";
                            } else {
                                boli = "进口玻璃";
                            }
                        }
                    } else {
                        if (code.equals("axatp")) {
                            if (car_frame.substring(0, 1).equals("L")) {
                                boli = "国产玻璃";
                            } else {
                                boli = "进口玻璃";
                            }
                        } else {
                            // A null InsureOption leaves boli as it was before this order loaded.
                            if (datalist.get(i).getInsureOption() != null) {
                                if (datalist.get(i).getInsureOption().equals("1")) {
                                    boli = "国产玻璃";
                                } else {
                                    boli = "进口玻璃";
                                }
                            }
                        }
                    }
                    tv_boli.setText(boli);
                    tv_boli.setVisibility(View.VISIBLE);
                    tv_boli_no.setVisibility(View.GONE);
                }

                // Self-ignition shows its non-deductible box; whether that box is ticked depends
                // on a separate BurnNonDeductible entry.
                if (datalist.get(i).getCoverageEName().equals("BurnInsurance")) {
                    cb_ziran.setChecked(true);
                    tv_ziran.setVisibility(View.GONE);

                    cb_ziran_mianpei.setVisibility(View.VISIBLE);
                }

                if (datalist.get(i).getCoverageEName().equals("BurnNonDeductible")) {
                    cb_ziran_mianpei.setChecked(true);
                }


                if (datalist.get(i).getCoverageEName().equals("VehicleWadingInsurance")) {
                    cb_sheshui.setChecked(true);
                    tv_sheshui.setVisibility(View.GONE);
                    cb_sheshui_mianpei.setVisibility(View.VISIBLE);
                }

                if (datalist.get(i).getCoverageEName().equals("WadingNonDeductible")) {
                    cb_sheshui_mianpei.setChecked(true);
                }

                // Appointed repair and the disanfang row only tick the box and hide the label,
                // since they have no companion controls.
                if (datalist.get(i).getCoverageEName().equals("AppointFactory")) {
                    cb_zhiding.setChecked(true);
                    tv_zhiding.setVisibility(View.GONE);
                }

                if (datalist.get(i).getCoverageEName().equals("VehicleUnableFind")) {
                    cb_disanfang.setChecked(true);
                    tv_disanfang.setVisibility(View.GONE);
                }
            }

        }
    }


    @Override
    public void saveInsuranceSucess() {
        // 400 with the code extra after the look-quote button, 300 with no data after the
        // compare-again button; the activity finishes in both cases.
        if (isTaiBao) {
            Intent intent = new Intent();
            intent.putExtra("code", code);
            setResult(400, intent);
            finish();
        } else {
            setResult(300);
            finish();
        }
    }

    @Override
    public void changeSelect(int type, String select) {
        // Type numbers match the initData argument each picker method uses: 0 sanzhe, 1 siji, 2
        // chengke, 3 huaheng, 4 boli. Any other type is ignored.
        switch (type) {
            case 0:
                sanzhe = select;
                break;
            case 1:
                siji = select;
                break;
            case 2:
                chengke = select;
                break;
            case 3:
                huaheng = select;
                break;
            case 4:
                boli = select;
                break;
        }
    }

    @Override
    public void setFirst(String time) {
        // Only the first call writes the commercial date; every later call is ignored for the life
        // of this activity.
        if (isFirst) {
            isFirst = false;
            tv_business_date.setText(time);
        }
    }
}

/*
 * Connects a PayActivity to the views of its layout. bind looks up each view by id, stores it in
 * the matching activity field and attaches click handlers that call the activity's handler
 * methods; unbind clears those fields again. Both methods call the parent binder first, so fields
 * it handles are set or cleared before the ones here. A single local variable carries each
 * looked-up view from lookup to cast to listener. Some views get only a field, some only a
 * listener, and some get both.
 */
package com.talderix.yxautoinsurance.ui.activity.cost;

import android.view.View;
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

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;
import com.talderix.yxautoinsurance.view.CustomIdentityTextView;
import com.talderix.yxautoinsurance.view.InputPhoneEditText;

/**
 * Generic over T so one binder serves PayActivity and any subclass of it, reaching the fields
 * through the target without reflection.
 */
public class PayActivity$$ViewBinder<T extends PayActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Looks up every view through finder inside source. A missing id stops binding at that point
   * with an error that quotes the description string passed with it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the parent binder before any lookup here; removing this call would leave the fields and
    // listeners it sets unassigned.
    super.bind(finder, target, source);

    // Reused for every lookup, and each block overwrites it, so a listener has to be attached
    // before the next findRequiredView call replaces the reference.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field, so the error points at the right declaration.
    view = finder.findRequiredView(source, R.id.ll_beibaoren_message_pay_layout, "field 'll_beibaoren_message'");
    // castView returns the view typed as the field's declared class, here LinearLayout, by generic
    // inference; a view of another class under this id fails at this step.
    target.ll_beibaoren_message = finder.castView(view, R.id.ll_beibaoren_message_pay_layout, "field 'll_beibaoren_message'");
    // The description names both the field and the click method because this one view feeds two
    // bindings, and a missing id breaks both.
    view = finder.findRequiredView(source, R.id.cb_beibaoren_pay_layout, "field 'cb_beibaoren' and method 'isBeiBaoRenOnClick'");
    target.cb_beibaoren = finder.castView(view, R.id.cb_beibaoren_pay_layout, "field 'cb_beibaoren'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls the handler once. A CheckBox toggles its checked state
    // before its click listener runs, so isBeiBaoRenOnClick sees the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.isBeiBaoRenOnClick();
      }
    });
    // The RadioGroup is stored without a listener; switching panels is driven by the click
    // listeners on the two tab buttons below.
    view = finder.findRequiredView(source, R.id.rg_pay_layout, "field 'rg_change'");
    target.rg_change = finder.castView(view, R.id.rg_pay_layout, "field 'rg_change'");
    // Both tab buttons get click listeners, so tapping a tab that is already checked still calls
    // its handler again.
    view = finder.findRequiredView(source, R.id.rb_xianzhong_pay_layout, "field 'rb_xianzhong' and method 'xianzhongOnClick'");
    target.rb_xianzhong = finder.castView(view, R.id.rb_xianzhong_pay_layout, "field 'rb_xianzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.xianzhongOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rb_car_pay_layout, "field 'rb_car' and method 'carOnClick'");
    target.rb_car = finder.castView(view, R.id.rb_car_pay_layout, "field 'rb_car'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.carOnClick();
      }
    });
    // The two panels the tab handlers switch between; neither gets a listener here.
    view = finder.findRequiredView(source, R.id.ll_xianzhong_pay_layout, "field 'll_xianzhong'");
    target.ll_xianzhong = finder.castView(view, R.id.ll_xianzhong_pay_layout, "field 'll_xianzhong'");
    view = finder.findRequiredView(source, R.id.ll_car_pay_layout, "field 'll_car'");
    target.ll_car = finder.castView(view, R.id.ll_car_pay_layout, "field 'll_car'");
    // cb_agree is bound only as a field; its state is read when paying, not watched.
    view = finder.findRequiredView(source, R.id.cb_agree_pay_layout, "field 'cb_agree'");
    target.cb_agree = finder.castView(view, R.id.cb_agree_pay_layout, "field 'cb_agree'");
    // The following views are plain fields that PayActivity fills with text and toggles once the
    // order data arrives.
    view = finder.findRequiredView(source, R.id.tv_total_price_pay_layout, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price_pay_layout, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.ll_content_pay_layout, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content_pay_layout, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.ll_awrad_pay_layout, "field 'll_awrad'");
    target.ll_awrad = finder.castView(view, R.id.ll_awrad_pay_layout, "field 'll_awrad'");
    view = finder.findRequiredView(source, R.id.iv_logo_pay_layout, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo_pay_layout, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_insurance_name_pay_layout, "field 'tv_insurance_name'");
    target.tv_insurance_name = finder.castView(view, R.id.tv_insurance_name_pay_layout, "field 'tv_insurance_name'");
    view = finder.findRequiredView(source, R.id.tv_insurance_price_pay_layout, "field 'tv_insurance_price'");
    target.tv_insurance_price = finder.castView(view, R.id.tv_insurance_price_pay_layout, "field 'tv_insurance_price'");
    // et_award_phone is an InputPhoneEditText, and PayActivity reads it through getPhone.
    view = finder.findRequiredView(source, R.id.et_award_phone_pay_layout, "field 'et_award_phone'");
    target.et_award_phone = finder.castView(view, R.id.et_award_phone_pay_layout, "field 'et_award_phone'");
    view = finder.findRequiredView(source, R.id.btn_gift_more_pay_layout, "field 'btn_gift_more_pay_layout'");
    target.btn_gift_more_pay_layout = finder.castView(view, R.id.btn_gift_more_pay_layout, "field 'btn_gift_more_pay_layout'");
    view = finder.findRequiredView(source, R.id.tv_content1_pay_layout, "field 'tv_content1_pay_layout'");
    target.tv_content1_pay_layout = finder.castView(view, R.id.tv_content1_pay_layout, "field 'tv_content1_pay_layout'");
    view = finder.findRequiredView(source, R.id.btn_gift_time_limit_pay_layout, "field 'btn_gift_time_limit_pay_layout'");
    target.btn_gift_time_limit_pay_layout = finder.castView(view, R.id.btn_gift_time_limit_pay_layout, "field 'btn_gift_time_limit_pay_layout'");
    view = finder.findRequiredView(source, R.id.tv_content2_pay_layout, "field 'tv_content2_pay_layout'");
    target.tv_content2_pay_layout = finder.castView(view, R.id.tv_content2_pay_layout, "field 'tv_content2_pay_layout'");
    view = finder.findRequiredView(source, R.id.tv_province_pay_layout, "field 'tv_province'");
    target.tv_province = finder.castView(view, R.id.tv_province_pay_layout, "field 'tv_province'");
    view = finder.findRequiredView(source, R.id.tv_city_pay_layout, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city_pay_layout, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.et_address_pay_layout, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address_pay_layout, "field 'et_address'");
    // tv_beijing_baodan is both stored and clickable: the activity changes its visibility, and a
    // tap calls beijingbaodanOnClick.
    view = finder.findRequiredView(source, R.id.tv_beijing_baodan_pay_layout, "field 'tv_beijing_baodan' and method 'beijingbaodanOnClick'");
    target.tv_beijing_baodan = finder.castView(view, R.id.tv_beijing_baodan_pay_layout, "field 'tv_beijing_baodan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.beijingbaodanOnClick();
      }
    });
    // Form fields whose text payOnClick reads when the user pays.
    view = finder.findRequiredView(source, R.id.et_username_pay_layout, "field 'et_username'");
    target.et_username = finder.castView(view, R.id.et_username_pay_layout, "field 'et_username'");
    view = finder.findRequiredView(source, R.id.et_phone_pay_layout, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone_pay_layout, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_email_pay_layout, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email_pay_layout, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.tv_car_owner_pay_layout, "field 'tv_car_owner'");
    target.tv_car_owner = finder.castView(view, R.id.tv_car_owner_pay_layout, "field 'tv_car_owner'");
    view = finder.findRequiredView(source, R.id.tv_car_owner_identity_pay_layout, "field 'tv_car_owner_identity'");
    target.tv_car_owner_identity = finder.castView(view, R.id.tv_car_owner_identity_pay_layout, "field 'tv_car_owner_identity'");
    view = finder.findRequiredView(source, R.id.et_by_the_applicant_name_pay_layout, "field 'et_by_the_applicant_name'");
    target.et_by_the_applicant_name = finder.castView(view, R.id.et_by_the_applicant_name_pay_layout, "field 'et_by_the_applicant_name'");
    // Cast to CustomIdentityTextView, the declared type in PayActivity; tapping it calls
    // identityOnClick, which shows the in-page ID keypad.
    view = finder.findRequiredView(source, R.id.tv_by_the_applicant_identity_pay_layout, "field 'tv_by_the_applicant_identity' and method 'identityOnClick'");
    target.tv_by_the_applicant_identity = finder.castView(view, R.id.tv_by_the_applicant_identity_pay_layout, "field 'tv_by_the_applicant_identity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.identityOnClick();
      }
    });
    // The insured person's phone is an InputPhoneEditText like the other phone fields, so
    // PayActivity reads it through getPhone.
    view = finder.findRequiredView(source, R.id.et_by_the_applicant_phone_pay_layout, "field 'et_by_the_applicant_phone'");
    target.et_by_the_applicant_phone = finder.castView(view, R.id.et_by_the_applicant_phone_pay_layout, "field 'et_by_the_applicant_phone'");
    view = finder.findRequiredView(source, R.id.tv_car_number_pay_layout, "field 'tv_car_number'");
    target.tv_car_number = finder.castView(view, R.id.tv_car_number_pay_layout, "field 'tv_car_number'");
    view = finder.findRequiredView(source, R.id.tv_change_name_pay_layout, "field 'tv_change_name'");
    target.tv_change_name = finder.castView(view, R.id.tv_change_name_pay_layout, "field 'tv_change_name'");
    view = finder.findRequiredView(source, R.id.tv_peizhi_xinghao_pay_layout, "field 'tv_peizhi_xinghao'");
    target.tv_peizhi_xinghao = finder.castView(view, R.id.tv_peizhi_xinghao_pay_layout, "field 'tv_peizhi_xinghao'");
    view = finder.findRequiredView(source, R.id.tv_chejiahao_pay_layout, "field 'tv_chejiahao'");
    target.tv_chejiahao = finder.castView(view, R.id.tv_chejiahao_pay_layout, "field 'tv_chejiahao'");
    view = finder.findRequiredView(source, R.id.tv_fadongji_number_pay_layout, "field 'tv_fadongji_number'");
    target.tv_fadongji_number = finder.castView(view, R.id.tv_fadongji_number_pay_layout, "field 'tv_fadongji_number'");
    view = finder.findRequiredView(source, R.id.tv_zhuce_date_pay_layout, "field 'tv_zhuce_date'");
    target.tv_zhuce_date = finder.castView(view, R.id.tv_zhuce_date_pay_layout, "field 'tv_zhuce_date'");
    view = finder.findRequiredView(source, R.id.ll_change_name_date_pay_layout, "field 'll_change_name_date'");
    target.ll_change_name_date = finder.castView(view, R.id.ll_change_name_date_pay_layout, "field 'll_change_name_date'");
    view = finder.findRequiredView(source, R.id.tv_change_name_date_pay_layout, "field 'tv_change_name_date'");
    target.tv_change_name_date = finder.castView(view, R.id.tv_change_name_date_pay_layout, "field 'tv_change_name_date'");
    view = finder.findRequiredView(source, R.id.ll_invoice_number_pay_layout, "field 'll_invoice_number'");
    target.ll_invoice_number = finder.castView(view, R.id.ll_invoice_number_pay_layout, "field 'll_invoice_number'");
    view = finder.findRequiredView(source, R.id.tv_invoice_number_pay_layout, "field 'tv_invoice_number'");
    target.tv_invoice_number = finder.castView(view, R.id.tv_invoice_number_pay_layout, "field 'tv_invoice_number'");
    view = finder.findRequiredView(source, R.id.tv_invoice_date_pay_layout, "field 'tv_invoice_date'");
    target.tv_invoice_date = finder.castView(view, R.id.tv_invoice_date_pay_layout, "field 'tv_invoice_date'");
    view = finder.findRequiredView(source, R.id.ll_baodan_pay_layout, "field 'll_baodan'");
    target.ll_baodan = finder.castView(view, R.id.ll_baodan_pay_layout, "field 'll_baodan'");
    // Each radio button and its group are stored separately: PayActivity sets checked states on
    // the buttons and listens for changes on the group.
    view = finder.findRequiredView(source, R.id.rb_zhizhi_baodan_pay_layout, "field 'rb_zhizhi_baodan'");
    target.rb_zhizhi_baodan = finder.castView(view, R.id.rb_zhizhi_baodan_pay_layout, "field 'rb_zhizhi_baodan'");
    view = finder.findRequiredView(source, R.id.rb_dianzi_baodan_pay_layout, "field 'rb_dianzi_baodan'");
    target.rb_dianzi_baodan = finder.castView(view, R.id.rb_dianzi_baodan_pay_layout, "field 'rb_dianzi_baodan'");
    view = finder.findRequiredView(source, R.id.rg_baodan_pay_layout, "field 'rg_baodan'");
    target.rg_baodan = finder.castView(view, R.id.rg_baodan_pay_layout, "field 'rg_baodan'");
    view = finder.findRequiredView(source, R.id.ll_fapiao_pay_layout, "field 'll_fapiao'");
    target.ll_fapiao = finder.castView(view, R.id.ll_fapiao_pay_layout, "field 'll_fapiao'");
    view = finder.findRequiredView(source, R.id.rb_zhizhi_fapiao_pay_layout, "field 'rb_zhizhi_fapiao'");
    target.rb_zhizhi_fapiao = finder.castView(view, R.id.rb_zhizhi_fapiao_pay_layout, "field 'rb_zhizhi_fapiao'");
    view = finder.findRequiredView(source, R.id.rb_dianzi_fapiao_pay_layout, "field 'rb_dianzi_fapiao'");
    target.rb_dianzi_fapiao = finder.castView(view, R.id.rb_dianzi_fapiao_pay_layout, "field 'rb_dianzi_fapiao'");
    view = finder.findRequiredView(source, R.id.rg_fapiao_pay_layout, "field 'rg_fapiao'");
    target.rg_fapiao = finder.castView(view, R.id.rg_fapiao_pay_layout, "field 'rg_fapiao'");
    view = finder.findRequiredView(source, R.id.tv_toubao_company_pay_layout, "field 'tv_toubao_company'");
    target.tv_toubao_company = finder.castView(view, R.id.tv_toubao_company_pay_layout, "field 'tv_toubao_company'");
    view = finder.findRequiredView(source, R.id.tv_toubao_city_pay_layout, "field 'tv_toubao_city'");
    target.tv_toubao_city = finder.castView(view, R.id.tv_toubao_city_pay_layout, "field 'tv_toubao_city'");
    view = finder.findRequiredView(source, R.id.ll_jq_date_pay_layout, "field 'll_jq_date'");
    target.ll_jq_date = finder.castView(view, R.id.ll_jq_date_pay_layout, "field 'll_jq_date'");
    view = finder.findRequiredView(source, R.id.tv_qibao_date_pay_layout, "field 'tv_qibao_date'");
    target.tv_qibao_date = finder.castView(view, R.id.tv_qibao_date_pay_layout, "field 'tv_qibao_date'");
    view = finder.findRequiredView(source, R.id.tv_jqxian_price_pay_layout, "field 'tv_jqxian_price'");
    target.tv_jqxian_price = finder.castView(view, R.id.tv_jqxian_price_pay_layout, "field 'tv_jqxian_price'");
    view = finder.findRequiredView(source, R.id.tv_chechuanshui_price_pay_layout, "field 'tv_chechuanshui_price'");
    target.tv_chechuanshui_price = finder.castView(view, R.id.tv_chechuanshui_price_pay_layout, "field 'tv_chechuanshui_price'");
    // Only the ListView reference is stored here; its adapter is set later from the order data.
    view = finder.findRequiredView(source, R.id.lv_car_insurce_pay_layout, "field 'lv_car_insurce'");
    target.lv_car_insurce = finder.castView(view, R.id.lv_car_insurce_pay_layout, "field 'lv_car_insurce'");
    view = finder.findRequiredView(source, R.id.ll_biz_pay_layout, "field 'll_biz'");
    target.ll_biz = finder.castView(view, R.id.ll_biz_pay_layout, "field 'll_biz'");
    view = finder.findRequiredView(source, R.id.tv_business_date_pay_layout, "field 'tv_business_date'");
    target.tv_business_date = finder.castView(view, R.id.tv_business_date_pay_layout, "field 'tv_business_date'");
    view = finder.findRequiredView(source, R.id.tv_business_price_pay_layout, "field 'tv_business_price'");
    target.tv_business_price = finder.castView(view, R.id.tv_business_price_pay_layout, "field 'tv_business_price'");
    view = finder.findRequiredView(source, R.id.ll_identity_pay_layout, "field 'll_identity'");
    target.ll_identity = finder.castView(view, R.id.ll_identity_pay_layout, "field 'll_identity'");
    // gv_number receives its adapter and item click listener from PayActivity, not from this
    // binder.
    view = finder.findRequiredView(source, R.id.gv_number_pay_layout, "field 'gv_number'");
    target.gv_number = finder.castView(view, R.id.gv_number_pay_layout, "field 'gv_number'");
    // The last view that gets both a field and a listener.
    view = finder.findRequiredView(source, R.id.tv_xieyi_pay_layout, "field 'tv_xieyi' and method 'xieyiOnClick'");
    target.tv_xieyi = finder.castView(view, R.id.tv_xieyi_pay_layout, "field 'tv_xieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.xieyiOnClick();
      }
    });
    // From here on the views have no field, only a click listener, so the description names the
    // method alone and the listener holds the only reference this binder sets up.
    view = finder.findRequiredView(source, R.id.btn_now_cost_pay_layout, "method 'payOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.payOnClick();
      }
    });
    // The address row opens the address popup through addressOnClick.
    view = finder.findRequiredView(source, R.id.ll_address_pay_layout, "method 'addressOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addressOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dianzi_baodan_pay_layout, "method 'dianziBaodanOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dianziBaodanOnclick();
      }
    });
    // ll_null_pay_layout and tv_finish_pay_layout both call nullOnClick, each through its own
    // listener, so either one closes the ID keypad.
    view = finder.findRequiredView(source, R.id.ll_null_pay_layout, "method 'nullOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nullOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish_pay_layout, "method 'nullOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nullOnClick();
      }
    });
  }

  /**
   * Sets to null each field that bind assigned, in the same order; the click listeners attached in
   * bind are not removed here.
   */
  @Override public void unbind(T target) {
    // The parent binder clears its own fields before this class clears the ones above.
    super.unbind(target);
    target.ll_beibaoren_message = null;
    target.cb_beibaoren = null;
    target.rg_change = null;
    target.rb_xianzhong = null;
    target.rb_car = null;
    target.ll_xianzhong = null;
    target.ll_car = null;
    target.cb_agree = null;
    target.tv_total_price = null;
    target.ll_content = null;
    target.ll_awrad = null;
    target.iv_logo = null;
    target.tv_insurance_name = null;
    target.tv_insurance_price = null;
    target.et_award_phone = null;
    target.btn_gift_more_pay_layout = null;
    target.tv_content1_pay_layout = null;
    target.btn_gift_time_limit_pay_layout = null;
    target.tv_content2_pay_layout = null;
    target.tv_province = null;
    target.tv_city = null;
    target.et_address = null;
    target.tv_beijing_baodan = null;
    target.et_username = null;
    target.et_phone = null;
    target.et_email = null;
    target.tv_car_owner = null;
    target.tv_car_owner_identity = null;
    target.et_by_the_applicant_name = null;
    target.tv_by_the_applicant_identity = null;
    target.et_by_the_applicant_phone = null;
    target.tv_car_number = null;
    target.tv_change_name = null;
    target.tv_peizhi_xinghao = null;
    target.tv_chejiahao = null;
    target.tv_fadongji_number = null;
    target.tv_zhuce_date = null;
    target.ll_change_name_date = null;
    target.tv_change_name_date = null;
    target.ll_invoice_number = null;
    target.tv_invoice_number = null;
    target.tv_invoice_date = null;
    target.ll_baodan = null;
    target.rb_zhizhi_baodan = null;
    target.rb_dianzi_baodan = null;
    target.rg_baodan = null;
    target.ll_fapiao = null;
    target.rb_zhizhi_fapiao = null;
    target.rb_dianzi_fapiao = null;
    target.rg_fapiao = null;
    target.tv_toubao_company = null;
    target.tv_toubao_city = null;
    target.ll_jq_date = null;
    target.tv_qibao_date = null;
    target.tv_jqxian_price = null;
    target.tv_chechuanshui_price = null;
    target.lv_car_insurce = null;
    target.ll_biz = null;
    target.tv_business_date = null;
    target.tv_business_price = null;
    target.ll_identity = null;
    target.gv_number = null;
    target.tv_xieyi = null;
  }
}

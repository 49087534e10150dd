/*
 * Connects SinglePayActivity's layout to its fields and click handlers. bind looks up each view by
 * resource id in source through the ButterKnife finder. It casts each view to the type of the
 * matching field on target. For clickable views it also attaches a listener that calls the named
 * handler on target. unbind later clears the same field references. Because the finder and source
 * are passed in, the binder works on whatever root the finder searches. bind must run before the
 * activity uses any of these fields, since until then they are null.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

/**
 * The generic parameter lets the binder serve any subtype of SinglePayActivity, because it only
 * touches fields and handlers that T inherits. Those members must stay non-private and in this
 * package for this code to reach them.
 */
public class SinglePayActivity$$ViewBinder<T extends com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.SinglePayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the views in the order the activity declares its fields, then binds the views that
   * have click handlers but no field. findRequiredView fails the whole bind when an id is missing
   * from source, and the quoted text names the field or method in that error. So a layout edit
   * that drops any of these ids breaks the page as soon as it is bound, not on first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. Each listener is attached right after its
    // lookup, so it lands on that view before the variable is reused for the next id.
    View view;
    // ll_beibaoren_message is a plain field with no listener. Its visibility is switched by
    // isBeiBaoRenOnClick and by onOrderLoaded.
    view = finder.findRequiredView(source, R.id.ll_beibaoren_message_pay_layout, "field 'll_beibaoren_message'");
    // castView converts the found View to the field's declared type, so the widget class used in
    // the layout must match that type or the cast fails.
    target.ll_beibaoren_message = finder.castView(view, R.id.ll_beibaoren_message_pay_layout, "field 'll_beibaoren_message'");
    // This view needs both a field and a click handler. The description names both, so a lookup
    // error points at either use.
    view = finder.findRequiredView(source, R.id.cb_beibaoren_pay_layout, "field 'cb_beibaoren' and method 'isBeiBaoRenOnClick'");
    target.cb_beibaoren = finder.castView(view, R.id.cb_beibaoren_pay_layout, "field 'cb_beibaoren'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on in a later main-thread pass. A second tap on any of these views in the same pass is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // By the time this runs the check box has already toggled, so the handler reads the new
        // checked state.
        target.isBeiBaoRenOnClick();
      }
    });
    // The group gets no listener here. Switching the visible section is done by the click handlers
    // of its two radio buttons, bound next.
    view = finder.findRequiredView(source, R.id.rg_pay_layout, "field 'rg_change'");
    target.rg_change = finder.castView(view, R.id.rg_pay_layout, "field 'rg_change'");
    view = finder.findRequiredView(source, R.id.rb_xianzhong_pay_layout, "field 'rb_xianzhong' and method 'xianzhongOnClick'");
    target.rb_xianzhong = finder.castView(view, R.id.rb_xianzhong_pay_layout, "field 'rb_xianzhong'");
    // A tap here runs xianzhongOnClick, which shows ll_xianzhong and hides ll_car. The carOnClick
    // listener below does the reverse.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xianzhongOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rb_car_pay_layout, "field 'rb_car' and method 'carOnClick'");
    target.rb_car = finder.castView(view, R.id.rb_car_pay_layout, "field 'rb_car'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carOnClick();
      }
    });
    // ll_xianzhong and ll_car are the two sections that the radio handlers above switch between.
    // Exactly one is visible after either tap.
    view = finder.findRequiredView(source, R.id.ll_xianzhong_pay_layout, "field 'll_xianzhong'");
    target.ll_xianzhong = finder.castView(view, R.id.ll_xianzhong_pay_layout, "field 'll_xianzhong'");
    view = finder.findRequiredView(source, R.id.ll_car_pay_layout, "field 'll_car'");
    target.ll_car = finder.castView(view, R.id.ll_car_pay_layout, "field 'll_car'");
    // cb_agree has no listener of its own. payOnClick reads its state when the pay button is
    // tapped and stops with a dialog if it is unticked.
    view = finder.findRequiredView(source, R.id.cb_agree_pay_layout, "field 'cb_agree'");
    target.cb_agree = finder.castView(view, R.id.cb_agree_pay_layout, "field 'cb_agree'");
    view = finder.findRequiredView(source, R.id.tv_total_price_pay_layout, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price_pay_layout, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.ll_content_pay_layout, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content_pay_layout, "field 'll_content'");
    // ll_awrad and the fields up to tv_content2_pay_layout make up the gift section. onOrderLoaded
    // shows that section only when the order has gift data, and showGiftInfo fills it.
    view = finder.findRequiredView(source, R.id.ll_awrad_pay_layout, "field 'll_awrad'");
    target.ll_awrad = finder.castView(view, R.id.ll_awrad_pay_layout, "field 'll_awrad'");
    view = finder.findRequiredView(source, R.id.iv_logo_pay_layout, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo_pay_layout, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_insurance_name_pay_layout, "field 'tv_insurance_name'");
    target.tv_insurance_name = finder.castView(view, R.id.tv_insurance_name_pay_layout, "field 'tv_insurance_name'");
    view = finder.findRequiredView(source, R.id.tv_insurance_price_pay_layout, "field 'tv_insurance_price'");
    target.tv_insurance_price = finder.castView(view, R.id.tv_insurance_price_pay_layout, "field 'tv_insurance_price'");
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
    // tv_province, tv_city and et_address form the delivery address. tv_city is also handed to the
    // area picker on each address tap, and the picker writes the chosen county into it.
    view = finder.findRequiredView(source, R.id.tv_province_pay_layout, "field 'tv_province'");
    target.tv_province = finder.castView(view, R.id.tv_province_pay_layout, "field 'tv_province'");
    view = finder.findRequiredView(source, R.id.tv_city_pay_layout, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city_pay_layout, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.et_address_pay_layout, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address_pay_layout, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.tv_beijing_baodan_pay_layout, "field 'tv_beijing_baodan' and method 'beijingbaodanOnClick'");
    target.tv_beijing_baodan = finder.castView(view, R.id.tv_beijing_baodan_pay_layout, "field 'tv_beijing_baodan'");
    // This clickable text is visible only in the onOrderLoaded branches that hide ll_baodan. Its
    // handler opens BaoDanActivity with the isSiChuan flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beijingbaodanOnClick();
      }
    });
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
    // Tapping the insured ID view opens the ID keypad through showIdentifyKeyboard.
    view = finder.findRequiredView(source, R.id.tv_by_the_applicant_identity_pay_layout, "field 'tv_by_the_applicant_identity' and method 'showIdentifyKeyboard'");
    target.tv_by_the_applicant_identity = finder.castView(view, R.id.tv_by_the_applicant_identity_pay_layout, "field 'tv_by_the_applicant_identity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIdentifyKeyboard();
      }
    });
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
    view = finder.findRequiredView(source, R.id.rb_zhizhi_baodan_pay_layout, "field 'rb_zhizhi_baodan'");
    target.rb_zhizhi_baodan = finder.castView(view, R.id.rb_zhizhi_baodan_pay_layout, "field 'rb_zhizhi_baodan'");
    view = finder.findRequiredView(source, R.id.rb_dianzi_baodan_pay_layout, "field 'rb_dianzi_baodan'");
    target.rb_dianzi_baodan = finder.castView(view, R.id.rb_dianzi_baodan_pay_layout, "field 'rb_dianzi_baodan'");
    // The two radio groups get their change listeners in initData, not here. This binder only
    // supplies the group and button references those listeners compare against.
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
    view = finder.findRequiredView(source, R.id.iv_tishi_fapiao_pay_layout, "field 'iv_tishi_fapiao'");
    target.iv_tishi_fapiao = finder.castView(view, R.id.iv_tishi_fapiao_pay_layout, "field 'iv_tishi_fapiao'");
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
    // The list receives its adapter in showPriceInfo, and only when the filtered coverage list is
    // not empty.
    view = finder.findRequiredView(source, R.id.lv_car_insurce_pay_layout, "field 'lv_car_insurce'");
    target.lv_car_insurce = finder.castView(view, R.id.lv_car_insurce_pay_layout, "field 'lv_car_insurce'");
    view = finder.findRequiredView(source, R.id.ll_biz_pay_layout, "field 'll_biz'");
    target.ll_biz = finder.castView(view, R.id.ll_biz_pay_layout, "field 'll_biz'");
    view = finder.findRequiredView(source, R.id.tv_business_date_pay_layout, "field 'tv_business_date'");
    target.tv_business_date = finder.castView(view, R.id.tv_business_date_pay_layout, "field 'tv_business_date'");
    view = finder.findRequiredView(source, R.id.tv_business_price_pay_layout, "field 'tv_business_price'");
    target.tv_business_price = finder.castView(view, R.id.tv_business_price_pay_layout, "field 'tv_business_price'");
    view = finder.findRequiredView(source, R.id.tv_xieyi_pay_layout, "field 'tv_xieyi' and method 'xieyiOnClick'");
    target.tv_xieyi = finder.castView(view, R.id.tv_xieyi_pay_layout, "field 'tv_xieyi'");
    // The agreement text doubles as a link: xieyiOnClick builds the agreement page address and
    // opens it in CommonWebActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyiOnClick();
      }
    });
    // This id comes from the title bar ids rather than the pay_layout ones, so the view tree given
    // as source must contain it as well.
    view = finder.findRequiredView(source, R.id.tv_title_title_layout, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title_title_layout, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_gift_provider_pay_layout, "field 'tv_gift_provider'");
    target.tv_gift_provider = finder.castView(view, R.id.tv_gift_provider_pay_layout, "field 'tv_gift_provider'");
    // From here on the views are bound for clicks only. No field receives them, so unbind has
    // nothing to clear for them, and each listener stays on its view.
    view = finder.findRequiredView(source, R.id.ll_back_title_layout, "method 'onBackButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_now_cost_pay_layout, "method 'payOnClick'");
    // This is the only path into payOnClick. Debouncing keeps two taps in the same main-thread
    // pass from running validation and submission twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address_pay_layout, "method 'addressOnClick'");
    // Three separate views route to addressOnClick, so a tap on the address row, the down row or
    // the down icon opens the same area picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_down_pay_layout, "method 'addressOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_down_pay_layout, "method 'addressOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dianzi_baodan_pay_layout, "method 'dianziBaodanOnclick'");
    // These two rows only open information dialogs. Each tap builds a new dialog in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianziBaodanOnclick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tishi_fapiao_pay_layout, "method 'fapiaoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fapiaoOnclick();
      }
    });
  }

  /**
   * Clears every field reference that bind set, in the same order, so the activity stops holding
   * these views. The click listeners attached in bind are not removed and stay on their views.
   */
  @Override
  public void unbind(T target) {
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
    target.iv_tishi_fapiao = null;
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
    target.tv_xieyi = null;
    target.tv_title = null;
    target.tv_gift_provider = null;
  }
}

/*
 * Connects a CarInsuranceFragment to the views of its inflated layout for Butter Knife. bind works
 * through the layout in a fixed order. Each step looks up a view in source with
 * finder.findRequiredView, then casts it into a target field, attaches a click listener that
 * forwards to a target method, or does both. unbind is the counterpart and must come after bind;
 * it clears the fields bind set, so the fragment drops its view references.
 */
package com.talderix.yxautoinsurance.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

/**
 * Generic over T, so the binder also serves subclasses of CarInsuranceFragment. It touches only
 * fields and methods declared on that class, reaching them directly through package access.
 */
public class CarInsuranceFragment$$ViewBinder<T extends CarInsuranceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view given to ButterKnife.bind. Every lookup is required, so a layout
   * missing any of these ids stops binding with an error quoting the description string, such as
   * "field 'tv_title'". Fields assigned before that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This id carries a title-layout name rather than this layout's suffix, so the title bar must
    // be part of the same inflated view for the lookup to succeed.
    view = finder.findRequiredView(source, R.id.tv_title_title_fragment_layout, "field 'tv_title'");
    // castView converts the view to the field's declared type; a view of another class fails here,
    // again reported with the description.
    target.tv_title = finder.castView(view, R.id.tv_title_title_fragment_layout, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_banner_car_insurance, "field 'iv_banner'");
    target.iv_banner = finder.castView(view, R.id.iv_banner_car_insurance, "field 'iv_banner'");
    view = finder.findRequiredView(source, R.id.ll_content_car_insurance_layout, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content_car_insurance_layout, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.tv_location_city_car_insurance_layout, "field 'tv_location_city'");
    target.tv_location_city = finder.castView(view, R.id.tv_location_city_car_insurance_layout, "field 'tv_location_city'");
    view = finder.findRequiredView(source, R.id.et_car_number_car_insurance_layout, "field 'et_car_number'");
    target.et_car_number = finder.castView(view, R.id.et_car_number_car_insurance_layout, "field 'et_car_number'");
    // One lookup serves both the field and the click method, which is why its description names
    // both.
    view = finder.findRequiredView(source, R.id.cb_no_shangpai_car_insurance_layout, "field 'cb_no_shangpai' and method 'noShangPaiOnClick'");
    target.cb_no_shangpai = finder.castView(view, R.id.cb_no_shangpai_car_insurance_layout, "field 'cb_no_shangpai'");
    // Clicks go through Butter Knife's DebouncingOnClickListener, which hands a click to doClick
    // unless it is a rapid repeat. The clicked view p0 is unused because the target methods take
    // no arguments.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.noShangPaiOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_search_price_car_insurance_layout, "field 'btn_search_price' and method 'searchPriceOnClick'");
    target.btn_search_price = finder.castView(view, R.id.btn_search_price_car_insurance_layout, "field 'btn_search_price'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.searchPriceOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_two_content_car_insurance_layout, "field 'll_two_content'");
    target.ll_two_content = finder.castView(view, R.id.ll_two_content_car_insurance_layout, "field 'll_two_content'");
    view = finder.findRequiredView(source, R.id.tv_two_content_car_insurance_layout, "field 'tv_two_content'");
    target.tv_two_content = finder.castView(view, R.id.tv_two_content_car_insurance_layout, "field 'tv_two_content'");
    view = finder.findRequiredView(source, R.id.ll_no_shangpai_car_insurance_layout, "field 'll_no_shangpai'");
    target.ll_no_shangpai = finder.castView(view, R.id.ll_no_shangpai_car_insurance_layout, "field 'll_no_shangpai'");
    view = finder.findRequiredView(source, R.id.tv_invoice_date_car_insurance_layout, "field 'tv_invoice_date'");
    target.tv_invoice_date = finder.castView(view, R.id.tv_invoice_date_car_insurance_layout, "field 'tv_invoice_date'");
    view = finder.findRequiredView(source, R.id.et_car_zhu_name_car_insurance_layout, "field 'et_car_zhu_name'");
    target.et_car_zhu_name = finder.castView(view, R.id.et_car_zhu_name_car_insurance_layout, "field 'et_car_zhu_name'");
    view = finder.findRequiredView(source, R.id.et_phone_number_car_insurance_layout, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone_number_car_insurance_layout, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_invoice_number_car_insurance_layout, "field 'et_invoice_number'");
    target.et_invoice_number = finder.castView(view, R.id.et_invoice_number_car_insurance_layout, "field 'et_invoice_number'");
    view = finder.findRequiredView(source, R.id.gv_hezuo_car_insurance_layout, "field 'gv_hezuo'");
    target.gv_hezuo = finder.castView(view, R.id.gv_hezuo_car_insurance_layout, "field 'gv_hezuo'");
    // From here on, views are looked up only to receive listeners, so no field is assigned and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_city_car_insurance_layout, "method 'cityOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cityOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_invoice_date_car_insurance_layout, "method 'invoiceDateOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.invoiceDateOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_lipei_car_insurance_layout, "method 'lipeiOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.lipeiOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_kefu_car_insurance_layout, "method 'kefuOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.kefuOnClick();
        }
      });
  }

  /**
   * Nulls exactly the 15 fields that bind assigned; the click listeners set on the views stay in
   * place.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_banner = null;
    target.ll_content = null;
    target.tv_location_city = null;
    target.et_car_number = null;
    target.cb_no_shangpai = null;
    target.btn_search_price = null;
    target.ll_two_content = null;
    target.tv_two_content = null;
    target.ll_no_shangpai = null;
    target.tv_invoice_date = null;
    target.et_car_zhu_name = null;
    target.et_phone = null;
    target.et_invoice_number = null;
    target.gv_hezuo = null;
  }
}

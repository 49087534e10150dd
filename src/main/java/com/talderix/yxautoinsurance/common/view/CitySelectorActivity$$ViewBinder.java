/*
 * Wires CitySelectorActivity's six @Bind fields. bind finds each view by id in the source, casts
 * it to the field's type and stores it; unbind sets the same six fields back to null.
 * ButterKnife.bind and ButterKnife.unbind in BaseActivity drive both calls.
 */
package com.talderix.yxautoinsurance.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;

public class CitySelectorActivity$$ViewBinder<T extends CitySelectorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field description when the id is missing
    // from the layout, so a renamed id breaks at bind time rather than later.
    view = finder.findRequiredView(source, R.id.lv_country_city_layout, "field 'lv_country'");
    // The fields are package-private, which lets this same-package class assign them directly.
    target.lv_country = finder.castView(view, R.id.lv_country_city_layout, "field 'lv_country'");
    view = finder.findRequiredView(source, R.id.sidrbar_city_layout, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar_city_layout, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.tv_dialog_city_layout, "field 'overlay'");
    target.overlay = finder.castView(view, R.id.tv_dialog_city_layout, "field 'overlay'");
    view = finder.findRequiredView(source, R.id.framelayout_no_search_city_layout, "field 'framelayout_no_search'");
    target.framelayout_no_search = finder.castView(view, R.id.framelayout_no_search_city_layout, "field 'framelayout_no_search'");
    view = finder.findRequiredView(source, R.id.et_search_city_layout, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search_city_layout, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.lv_search_city_layout, "field 'lv_search'");
    target.lv_search = finder.castView(view, R.id.lv_search_city_layout, "field 'lv_search'");
  }

  /**
   * Nulling the fields drops this object's references to the views of a destroyed activity.
   */
  @Override public void unbind(T target) {
    target.lv_country = null;
    target.sideBar = null;
    target.overlay = null;
    target.framelayout_no_search = null;
    target.et_search = null;
    target.lv_search = null;
  }
}

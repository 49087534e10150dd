/*
 * Binds CityActivity's views by layout id. bind first runs the base binder, then looks up each
 * required view in source, casts it to its field's type and stores it on the target. unbind calls
 * the base unbind and then nulls the same six fields. Each field name string appears only in the
 * error raised when a view is missing, so every id must exist in the inflated layout or binding
 * fails at that view.
 */
package com.talderix.yxautoinsurance.ui.activity.city;

import android.view.View;

import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

public class CityActivity$$ViewBinder<T extends CityActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_country_city_layout, "field 'lv_country'");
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

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling drops the activity's references to the views so they are no longer held after
    // unbind.
    target.lv_country = null;
    target.sideBar = null;
    target.overlay = null;
    target.framelayout_no_search = null;
    target.et_search = null;
    target.lv_search = null;
  }
}

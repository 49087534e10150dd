/*
 * Binds ClaimsActivity's two ListViews, the claim guide and the hotline list, after the base
 * binder runs. Each is found with findRequiredView and cast with castView, so a missing id or
 * wrong view type fails with the quoted field name. unbind nulls both fields. This binder adds no
 * click listeners; the activity attaches its own item listeners in code.
 */
package com.talderix.yxautoinsurance.ui.activity.home;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

public class ClaimsActivity$$ViewBinder<T extends ClaimsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_guiding_clainms_layout, "field 'lv_guiding'");
    target.lv_guiding = finder.castView(view, R.id.lv_guiding_clainms_layout, "field 'lv_guiding'");
    view = finder.findRequiredView(source, R.id.lv_phone_clainms_layout, "field 'lv_phone'");
    target.lv_phone = finder.castView(view, R.id.lv_phone_clainms_layout, "field 'lv_phone'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv_guiding = null;
    target.lv_phone = null;
  }
}

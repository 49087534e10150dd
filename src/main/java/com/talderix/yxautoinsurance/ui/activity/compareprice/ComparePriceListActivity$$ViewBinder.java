/*
 * Binds ComparePriceListActivity's list and compare button from the layout source through
 * ButterKnife's Finder, after the parent binder runs. Debounced button clicks are routed to
 * compareOnClick, and unbind clears both fields after the parent's unbind.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

public class ComparePriceListActivity$$ViewBinder<T extends ComparePriceListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_content_compare_price_list_layout, "field 'lv_content'");
    target.lv_content = finder.castView(view, R.id.lv_content_compare_price_list_layout, "field 'lv_content'");
    // One lookup both fills btn_compare and attaches the click listener, so the field and the
    // handler always refer to the same view.
    view = finder.findRequiredView(source, R.id.btn_compare_compare_price_list_layout, "field 'btn_compare' and method 'compareOnClick'");
    target.btn_compare = finder.castView(view, R.id.btn_compare_compare_price_list_layout, "field 'btn_compare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.compareOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.lv_content = null;
    target.btn_compare = null;
  }
}

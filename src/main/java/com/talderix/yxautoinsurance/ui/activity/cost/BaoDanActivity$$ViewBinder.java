/*
 * Connects BaoDanActivity's views after the base binder runs: the enlarged-image view gets a
 * debouncing click listener that calls bigOnClick. unbind only defers to the base class, because
 * no fields of this activity are stored.
 */
package com.talderix.yxautoinsurance.ui.activity.cost;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

public class BaoDanActivity$$ViewBinder<T extends BaoDanActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the inflated layout lacks this id, and the quoted text names the
    // bound method in that error.
    view = finder.findRequiredView(source, R.id.iv_big_baodan_layout, "method 'bigOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bigOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}

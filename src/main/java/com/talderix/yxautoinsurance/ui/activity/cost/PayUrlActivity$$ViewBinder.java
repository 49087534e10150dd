/*
 * Binds PayUrlActivity's views after the base binder: it stores the message and title TextViews in
 * the activity's fields and makes the title bar's back area call backOnClick. unbind clears both
 * fields so the activity keeps no view references afterwards.
 */
package com.talderix.yxautoinsurance.ui.activity.cost;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

public class PayUrlActivity$$ViewBinder<T extends PayUrlActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each field is looked up with findRequiredView and then cast with castView; a missing id or
    // an incompatible view type fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.tv_message_pay_url_layout, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message_pay_url_layout, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.tv_title_title_layout, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title_title_layout, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.ll_back_title_layout, "method 'backOnClick'");
    // The debouncing listener drops rapid repeated clicks, so a double tap cannot run backOnClick
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_message = null;
    target.tv_title = null;
  }
}

/*
 * ButterKnife binder for ClaimsGuideActivity. bind looks up the title text view and the two list
 * views by id, stores them in the activity's fields, and sets a click listener on the back area
 * that calls onBackButtonClick. unbind clears the three fields.
 */
package com.talderix.yxautoinsurance.price;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class ClaimsGuideActivity$$ViewBinder<T extends ClaimsGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the view tree, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_title_title_layout, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title_title_layout, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.lv_guiding_clainms_layout, "field 'lv_guiding'");
    target.lv_guiding = finder.castView(view, R.id.lv_guiding_clainms_layout, "field 'lv_guiding'");
    view = finder.findRequiredView(source, R.id.lv_phone_clainms_layout, "field 'lv_phone'");
    target.lv_phone = finder.castView(view, R.id.lv_phone_clainms_layout, "field 'lv_phone'");
    view = finder.findRequiredView(source, R.id.ll_back_title_layout, "method 'onBackButtonClick'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so rapid taps
    // do not call onBackButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTextView = null;
    target.lv_guiding = null;
    target.lv_phone = null;
  }
}

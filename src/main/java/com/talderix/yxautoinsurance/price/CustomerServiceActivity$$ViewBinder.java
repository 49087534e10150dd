/*
 * ButterKnife binder for CustomerServiceActivity. bind finds the title text view, stores it in
 * titleTextView, and attaches a debounced click on the back area that calls onBackButtonClick.
 * unbind only clears titleTextView.
 */
package com.talderix.yxautoinsurance.price;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class CustomerServiceActivity$$ViewBinder<T extends CustomerServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted text names the field in the error.
    view = finder.findRequiredView(source, R.id.tv_title_title_layout, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title_title_layout, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.ll_back_title_layout, "method 'onBackButtonClick'");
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
  }
}

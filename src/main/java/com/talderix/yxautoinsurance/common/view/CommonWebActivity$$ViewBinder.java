/*
 * Binds CommonWebActivity's title TextView and makes clicks on the back container call
 * onBackButtonClick through a DebouncingOnClickListener, which ignores a second click that arrives
 * too soon after the first. unbind clears only the field, since the listener is held by the view.
 */
package com.talderix.yxautoinsurance.common.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class CommonWebActivity$$ViewBinder<T extends CommonWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_title_layout, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title_title_layout, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.ll_back_title_layout, "method 'onBackButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onBackButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
  }
}

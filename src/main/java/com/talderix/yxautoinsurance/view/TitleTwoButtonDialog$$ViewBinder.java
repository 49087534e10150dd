/*
 * Connects a TitleTwoButtonDialog to its layout. bind stores the message and title TextViews in
 * the dialog's fields and makes both buttons forward clicks to leftOnClick and rightOnClick. The
 * quoted strings only name the field or method in the error raised when a required view is
 * missing.
 */
package com.talderix.yxautoinsurance.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class TitleTwoButtonDialog$$ViewBinder<T extends com.talderix.yxautoinsurance.view.TitleTwoButtonDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_title_two_button_dialog_layout, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message_title_two_button_dialog_layout, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.tv_title_title_two_button_dialog_layout, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title_title_two_button_dialog_layout, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_left_title_two_button_dialog_layout, "method 'leftOnClick'");
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // quick double tap runs leftOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.leftOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right_title_two_button_dialog_layout, "method 'rightOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.rightOnClick();
      }
    });
  }

  /**
   * Clears only the two stored fields; the button listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.tv_message = null;
    target.tv_title = null;
  }
}

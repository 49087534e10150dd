/*
 * Connects a TwoButtonDialog to its layout. bind finds the message view and the two buttons by id,
 * stores them in the dialog's fields and makes the buttons forward clicks to leftOnClick and
 * rightOnClick. findRequiredView fails with the quoted description when a view is missing. The
 * fields cannot be private, because they are assigned from here.
 */
package com.talderix.yxautoinsurance.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class TwoButtonDialog$$ViewBinder<T extends com.talderix.yxautoinsurance.view.TwoButtonDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_two_button_dialog_layout, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message_two_button_dialog_layout, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.btn_left_two_button_dialog_layout, "field 'btn_left' and method 'leftOnClick'");
    target.btn_left = finder.castView(view, R.id.btn_left_two_button_dialog_layout, "field 'btn_left'");
    // The same looked-up view is both stored as btn_left and given the listener; debouncing drops
    // repeat clicks until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.leftOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right_two_button_dialog_layout, "field 'btn_right' and method 'rightOnClick'");
    target.btn_right = finder.castView(view, R.id.btn_right_two_button_dialog_layout, "field 'btn_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.rightOnClick();
      }
    });
  }

  /**
   * Clears the three stored fields; the button listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.tv_message = null;
    target.btn_left = null;
    target.btn_right = null;
  }
}

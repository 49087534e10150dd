/*
 * Wires GetMessageDialog's layout into the dialog. bind finds the message text view and both
 * buttons in the source by id and stores them in the target's package-private fields. It also
 * hooks each button to the target's click method. unbind clears those fields. ButterKnife.bind on
 * the dialog is what calls bind, so the fields stay null until then.
 */
package com.talderix.yxautoinsurance.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class GetMessageDialog$$ViewBinder<T extends GetMessageDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_message_two_button_dialog_layout, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message_two_button_dialog_layout, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.btn_left_two_button_dialog_layout, "field 'btn_left' and method 'leftOnClick'");
    target.btn_left = finder.castView(view, R.id.btn_left_two_button_dialog_layout, "field 'btn_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right_two_button_dialog_layout, "field 'btn_right' and method 'rightOnClick'");
    target.btn_right = finder.castView(view, R.id.btn_right_two_button_dialog_layout, "field 'btn_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_message = null;
    target.btn_left = null;
    target.btn_right = null;
  }
}

/*
 * Wires the verification dialog's views and buttons. bind looks up each view the dialog needs in
 * source, stores three of them in the dialog's package-visible fields, and attaches click
 * listeners that forward to closeOnClick and sureOnClick. unbind later clears the fields.
 */
package com.talderix.yxautoinsurance.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class VerificationCodeDialog$$ViewBinder<T extends VerificationCodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a renamed id
    // fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tv_title_verfification_code_dialog_layout, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title_verfification_code_dialog_layout, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.ll_message_verification_code_dialog_layout, "field 'll_message'");
    target.ll_message = finder.castView(view, R.id.ll_message_verification_code_dialog_layout, "field 'll_message'");
    view = finder.findRequiredView(source, R.id.ll_code_content_verification_code_dialog_layout, "field 'll_code_content'");
    target.ll_code_content = finder.castView(view, R.id.ll_code_content_verification_code_dialog_layout, "field 'll_code_content'");
    view = finder.findRequiredView(source, R.id.tv_close_verification_code_dialog_layout, "method 'closeOnClick'");
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a quick double tap reaches the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure_verification_code_dialog_layout, "method 'sureOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureOnClick();
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.ll_message = null;
    target.ll_code_content = null;
  }
}

/*
 * Binds the car-insurance code dialog to the shared verification layout. bind stores the code
 * input, get-code text, confirm button and text-message section into the dialog's fields. It
 * routes clicks on the get-code text, the confirm button and the close view to the dialog's
 * handlers. unbind nulls the four fields; the layout's title and image-code container are not
 * bound here.
 */
package com.talderix.yxautoinsurance.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class VerificationCodeCarDialog$$ViewBinder<T extends VerificationCodeCarDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so bind throws if the inflated content lacks one of these ids. The
    // dialog must set its content view first.
    view = finder.findRequiredView(source, R.id.et_code_verification_code_beijing_dialog_layout, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code_verification_code_beijing_dialog_layout, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_get_code_verification_code_beijing_dialog_layout, "field 'tv_get_code' and method 'setcodeOnClick'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code_verification_code_beijing_dialog_layout, "field 'tv_get_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setcodeOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure_verification_code_beijing_dialog_layout, "field 'btn_sure' and method 'sureOnClick'");
    target.btn_sure = finder.castView(view, R.id.btn_sure_verification_code_beijing_dialog_layout, "field 'btn_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sureOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_get_code_verification_code_beijing_dialog_layout, "field 'll_get_code'");
    target.ll_get_code = finder.castView(view, R.id.ll_get_code_verification_code_beijing_dialog_layout, "field 'll_get_code'");
    // Close only gets a listener, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.tv_close_verification_code_beijing_dialog_layout, "method 'closeOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_code = null;
    target.tv_get_code = null;
    target.btn_sure = null;
    target.ll_get_code = null;
  }
}

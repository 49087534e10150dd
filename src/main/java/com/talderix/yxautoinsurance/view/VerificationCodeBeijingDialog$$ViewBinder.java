/*
 * Wires the Beijing verification dialog to its layout. bind looks up each view by id in source and
 * casts it into the matching dialog field. It also gives the get-code text, the confirm button and
 * the close view click listeners that call the dialog's handlers. unbind clears the six fields
 * again. bind has to run after the dialog has set its content view.
 */
package com.talderix.yxautoinsurance.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class VerificationCodeBeijingDialog$$ViewBinder<T extends VerificationCodeBeijingDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the quoted description in the
    // message, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.et_code_verification_code_beijing_dialog_layout, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code_verification_code_beijing_dialog_layout, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_get_code_verification_code_beijing_dialog_layout, "field 'tv_get_code' and method 'setcodeOnClick'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code_verification_code_beijing_dialog_layout, "field 'tv_get_code'");
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first
    // one, so a quick double tap calls setcodeOnClick once.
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
    view = finder.findRequiredView(source, R.id.ll_code_content_verification_code_dialog_layout, "field 'll_code_content'");
    target.ll_code_content = finder.castView(view, R.id.ll_code_content_verification_code_dialog_layout, "field 'll_code_content'");
    view = finder.findRequiredView(source, R.id.ll_get_code_verification_code_beijing_dialog_layout, "field 'll_get_code'");
    target.ll_get_code = finder.castView(view, R.id.ll_get_code_verification_code_beijing_dialog_layout, "field 'll_get_code'");
    view = finder.findRequiredView(source, R.id.tv_title_verfification_code_dialog_layout, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title_verfification_code_dialog_layout, "field 'tv_title'");
    // The close view only gets a listener and is not stored, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.tv_close_verification_code_beijing_dialog_layout, "method 'closeOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeOnClick();
      }
    });
  }

  /**
   * Only the fields are reset; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.et_code = null;
    target.tv_get_code = null;
    target.btn_sure = null;
    target.ll_code_content = null;
    target.ll_get_code = null;
    target.tv_title = null;
  }
}

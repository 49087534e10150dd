/*
 * Assigns the progress layout's message TextView to YxProgressDialog's field on bind and nulls it
 * on unbind. The lookup fails, naming the field, if the id is missing from the source.
 */
package com.talderix.yxautoinsurance.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;

public class YxProgressDialog$$ViewBinder<T extends YxProgressDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_dialog_message, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.progress_dialog_message, "field 'messageTextView'");
  }

  @Override public void unbind(T target) {
    target.messageTextView = null;
  }
}

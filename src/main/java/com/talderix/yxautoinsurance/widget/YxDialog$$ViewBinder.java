/*
 * Looks up the four views of the common dialog layout by id in the given source and assigns them
 * to the matching package-private fields of a YxDialog, then nulls them again on unbind.
 * ButterKnife.bind(this) in the YxDialog constructor reaches this binder, so the layout must
 * already be set when it runs.
 */
package com.talderix.yxautoinsurance.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;

public class YxDialog$$ViewBinder<T extends YxDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source, so all four views must exist in the layout; castView then checks that the found view
    // has the field's type.
    view = finder.findRequiredView(source, R.id.common_dialog_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.common_dialog_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.common_dialog_message, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.common_dialog_message, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.common_dialog_positive_button, "field 'positiveButton'");
    target.positiveButton = finder.castView(view, R.id.common_dialog_positive_button, "field 'positiveButton'");
    view = finder.findRequiredView(source, R.id.common_dialog_negative_button, "field 'negativeButton'");
    target.negativeButton = finder.castView(view, R.id.common_dialog_negative_button, "field 'negativeButton'");
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.messageTextView = null;
    target.positiveButton = null;
    target.negativeButton = null;
  }
}

/*
 * Builds a progress dialog in the common dialog style with an optional message. The Builder holds
 * a message and a cancelable flag. create() constructs the dialog, which inflates its layout and
 * binds the message view, then either sets the message text or hides the view when no message was
 * given.
 */
package com.talderix.yxautoinsurance.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;

/**
 * @描述 自定义进度条dialog
 */
public class YxProgressDialog extends Dialog {

    @Bind(R.id.progress_dialog_message)
    TextView messageTextView;

    public TextView getMessageTextView() {
        return messageTextView;
    }

    public YxProgressDialog(@NonNull Context context) {
        super(context, R.style.commonDialogStyle);
        // The layout must be set before binding, or the required message view cannot be found.
        setContentView(R.layout.progress_dialog_layout);
        ButterKnife.bind(this);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * True by default, so the dialog can be cancelled unless setCancelable(false) is called.
         */
        private boolean cancelable = true;
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        public YxProgressDialog create() {
            final YxProgressDialog dialog = new YxProgressDialog(context);
            dialog.setCancelable(cancelable);
            // A null message sets the view to GONE so that it takes no space, instead of leaving
            // an empty line of text.
            if (message == null) {
                dialog.getMessageTextView().setVisibility(View.GONE);
            } else {
                dialog.getMessageTextView().setText(message);
            }
            return dialog;
        }
    }
}

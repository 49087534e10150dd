/*
 * Builds a message dialog in the app's common dialog style, with an optional title, message and up
 * to two buttons. The Builder collects texts, listeners and a cancelable flag. create() constructs
 * the dialog, whose constructor inflates the layout and binds the four views, and then configures
 * each view from the collected values. create() returns the dialog without showing it.
 */
package com.talderix.yxautoinsurance.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;

/**
 * @描述 自定义dialog
 */
public class YxDialog extends Dialog {

    /**
     * Package-private so the binder can assign them directly; they are filled by ButterKnife.bind
     * in the constructor, so the getters return non-null views once construction completes.
     */
    @Bind(R.id.common_dialog_title)
    TextView titleTextView;
    @Bind(R.id.common_dialog_message)
    TextView messageTextView;
    @Bind(R.id.common_dialog_positive_button)
    Button positiveButton;
    @Bind(R.id.common_dialog_negative_button)
    Button negativeButton;

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    /**
     * The content view must be set before ButterKnife.bind, because binding looks the views up
     * inside the dialog's content; in the reverse order the required views would not be found.
     */
    public YxDialog(@NonNull Context context) {
        super(context, R.style.commonDialogStyle);
        setContentView(R.layout.common_dialog_layout);
        ButterKnife.bind(this);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonListener;
        private DialogInterface.OnClickListener negativeButtonListener;
        /**
         * Defaults to true, so the dialog can be cancelled, for example by the back key, unless
         * setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current values, so one builder can
         * produce several dialogs. The click handlers capture this final dialog and pass it as the
         * DialogInterface argument.
         */
        public YxDialog create() {
            final YxDialog dialog = new YxDialog(context);
            dialog.setCancelable(cancelable);
            // A null title sets GONE, which removes the view from the layout and frees its space,
            // rather than showing an empty title.
            if (title == null) {
                dialog.getTitleTextView().setVisibility(View.GONE);
            } else {
                dialog.getTitleTextView().setText(title);
            }
            if (message == null) {
                dialog.getMessageTextView().setVisibility(View.GONE);
            } else {
                dialog.getMessageTextView().setText(message);
            }
            // A button stays visible if either its text or its listener was set. For example,
            // setPositiveButton(null, l) keeps the layout's own button text but still wires l to
            // it.
            if (positiveButtonText == null && positiveButtonListener == null) {
                dialog.getPositiveButton().setVisibility(View.GONE);
            }
            if (positiveButtonText != null) {
                dialog.getPositiveButton().setText(positiveButtonText);
            }
            if (positiveButtonListener != null) {
                // Clicks are forwarded with BUTTON_POSITIVE as the button code. Nothing here
                // dismisses the dialog, so the listener has to do that itself if needed.
                dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        positiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // The negative button follows the same visibility rule as the positive one.
            if (negativeButtonText == null && negativeButtonListener == null) {
                dialog.getNegativeButton().setVisibility(View.GONE);
            }
            if (negativeButtonText != null) {
                dialog.getNegativeButton().setText(negativeButtonText);
            }
            if (negativeButtonListener != null) {
                dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same forwarding as the positive button, but with BUTTON_NEGATIVE so that
                        // a shared listener can tell the two buttons apart.
                        negativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            return dialog;
        }

    }
}

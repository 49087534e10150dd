/*
 * Wires SingleVerificationCodeDialog to its layout. bind looks up the title text and two layout
 * containers by id, stores them in the dialog's fields, and attaches click listeners that call
 * closeOnClick and sureOnClick; unbind clears the three fields again.
 */
package com.talderix.yxautoinsurance.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class SingleVerificationCodeDialog$$ViewBinder<T extends SingleVerificationCodeDialog>
        implements ButterKnife.ViewBinder<T>
{
    public void bind(ButterKnife.Finder paramFinder, final T target, Object paramObject)
    {
        // findRequiredView fails when the id is absent, and the quoted text names the field or
        // method in that error; castView repeats it for a failed cast.
        View view = (View)paramFinder.findRequiredView(paramObject, R.id.tv_title_verfification_code_dialog_layout, "field 'tv_title'");
        target.tv_title = (TextView)paramFinder.castView(view, R.id.tv_title_verfification_code_dialog_layout, "field 'tv_title'");
        view = (View)paramFinder.findRequiredView(paramObject, R.id.ll_message_verification_code_dialog_layout, "field 'll_message'");
        target.ll_message = (LinearLayout)paramFinder.castView(view, R.id.ll_message_verification_code_dialog_layout, "field 'll_message'");
        view = (View)paramFinder.findRequiredView(paramObject, R.id.ll_code_content_verification_code_dialog_layout, "field 'll_code_content'");
        target.ll_code_content = (LinearLayout)paramFinder.castView(view, R.id.ll_code_content_verification_code_dialog_layout, "field 'll_code_content'");
        ((View)paramFinder.findRequiredView(paramObject, R.id.tv_close_verification_code_dialog_layout, "method 'closeOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops clicks that arrive right after one it has just
            // passed on, so a quick double tap reaches the dialog once.
            public void doClick(View paramAnonymousView) {
                target.closeOnClick();
            }
        });
        ((View)paramFinder.findRequiredView(paramObject, R.id.btn_sure_verification_code_dialog_layout, "method 'sureOnClick'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View paramAnonymousView)
            {
                target.sureOnClick();
            }
        });
    }

    public void unbind(T target)
    {
        // Only the fields are cleared; the click listeners stay on the views and still hold
        // target.
        target.tv_title = null;
        target.ll_message = null;
        target.ll_code_content = null;
    }
}

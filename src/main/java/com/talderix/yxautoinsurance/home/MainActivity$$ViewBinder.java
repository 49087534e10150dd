/*
 * Binds MainActivity's bottom-bar icons, labels and pager to its fields, after the base binder has
 * bound its own views. It also wires the four tab areas to the activity's click methods, and
 * unbind clears the same fields. Each lookup uses findRequiredView, so a layout missing any of
 * these ids fails at bind time, with the quoted text naming the field or method. The click
 * handlers are ButterKnife debouncing listeners, so a quick double tap runs the method once.
 */
package com.talderix.yxautoinsurance.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

public class MainActivity$$ViewBinder<T extends com.talderix.yxautoinsurance.home.MainActivity> extends com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.home_img, "field 'homeImg'");
    target.homeImg = finder.castView(view, R.id.home_img, "field 'homeImg'");
    view = finder.findRequiredView(source, R.id.home_text, "field 'homeText'");
    target.homeText = finder.castView(view, R.id.home_text, "field 'homeText'");
    // The price fields bind to the help_* ids and the remind fields to owner_loan_*. This follows
    // the @Bind annotations in MainActivity, which must stay in step with these ids.
    view = finder.findRequiredView(source, R.id.help_img, "field 'priceImg'");
    target.priceImg = finder.castView(view, R.id.help_img, "field 'priceImg'");
    view = finder.findRequiredView(source, R.id.help_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.help_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.owner_loan_img, "field 'remindImg'");
    target.remindImg = finder.castView(view, R.id.owner_loan_img, "field 'remindImg'");
    view = finder.findRequiredView(source, R.id.owner_loan_text, "field 'remindText'");
    target.remindText = finder.castView(view, R.id.owner_loan_text, "field 'remindText'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.my_img, "field 'userImg'");
    target.userImg = finder.castView(view, R.id.my_img, "field 'userImg'");
    view = finder.findRequiredView(source, R.id.my_text, "field 'userText'");
    target.userText = finder.castView(view, R.id.my_text, "field 'userText'");
    // The four tab layouts get click listeners but no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.home_layout, "method 'OnHomeCick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnHomeCick();
      }
    });
    view = finder.findRequiredView(source, R.id.help_layout, "method 'OnFastCick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnFastCick();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_loan_layout, "method 'OnFinancingClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnFinancingClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout, "method 'OnMyCick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnMyCick();
      }
    });
  }

  /**
   * Runs the base unbind first, then nulls each field set in bind. The click listeners set in bind
   * stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.homeImg = null;
    target.homeText = null;
    target.priceImg = null;
    target.priceText = null;
    target.remindImg = null;
    target.remindText = null;
    target.viewPager = null;
    target.userImg = null;
    target.userText = null;
  }
}

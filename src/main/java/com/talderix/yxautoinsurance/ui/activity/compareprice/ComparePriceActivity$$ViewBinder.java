/*
 * Binds ComparePriceActivity's views and click handlers to a layout source through ButterKnife's
 * Finder, after the parent binder has bound the base class's own members. Each required view is
 * looked up by id and cast into a target field. Three views also get debounced click listeners
 * that call the target's handler methods. unbind clears the same six fields after the parent's
 * unbind, so the target drops its references to the layout.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

public class ComparePriceActivity$$ViewBinder<T extends ComparePriceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error, so a renamed or removed id breaks binding at once.
    view = finder.findRequiredView(source, R.id.lv_content_compare_price_layout, "field 'lv_content'");
    target.lv_content = finder.castView(view, R.id.lv_content_compare_price_layout, "field 'lv_content'");
    view = finder.findRequiredView(source, R.id.tv_car_message_compare_price_layout, "field 'tv_car_message'");
    target.tv_car_message = finder.castView(view, R.id.tv_car_message_compare_price_layout, "field 'tv_car_message'");
    view = finder.findRequiredView(source, R.id.rl_car_message_compare_price_layout, "field 'rl_car_message' and method 'carmessageOnClick'");
    target.rl_car_message = finder.castView(view, R.id.rl_car_message_compare_price_layout, "field 'rl_car_message'");
    // The same view serves as both field and click target, and DebouncingOnClickListener filters
    // rapid repeat taps before carmessageOnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.carmessageOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_paixu_compare_price_layout, "field 'tv_paixu'");
    target.tv_paixu = finder.castView(view, R.id.tv_paixu_compare_price_layout, "field 'tv_paixu'");
    view = finder.findRequiredView(source, R.id.ll_two_compare_price_layout, "field 'll_two'");
    target.ll_two = finder.castView(view, R.id.ll_two_compare_price_layout, "field 'll_two'");
    view = finder.findRequiredView(source, R.id.tv_title_title_layout, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title_title_layout, "field 'tv_title'");
    // The compare button and the back area are wired for clicks only and keep no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_compare_compare_price_layout, "method 'compareOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.compareOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_back_title_layout, "method 'backOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.backOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.lv_content = null;
    target.tv_car_message = null;
    target.rl_car_message = null;
    target.tv_paixu = null;
    target.ll_two = null;
    target.tv_title = null;
  }
}

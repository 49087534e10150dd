/*
 * Connects CarMessageActivity's view fields and click handlers to the views of its inflated
 * layout, through ButterKnife's Finder. bind runs after the base binder's own bind. It looks up
 * each id in turn and either stores the view in the matching field, gives it a click listener that
 * calls the activity, or both. unbind clears only the fields that bind filled. The listeners stay
 * on the views, so only field references are released.
 */
package com.talderix.yxautoinsurance.ui.activity.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

/**
 * The type parameter lets the same binder fill any CarMessageActivity subclass. It extends the
 * base activity's binder so that the fields declared there are handled by super.
 */
public class CarMessageActivity$$ViewBinder<T extends CarMessageActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * source is the object that views are looked up in, and target receives the fields. The finder
   * and target are final because the anonymous listeners below capture them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first, so the base class's fields are set before this class's fields and listeners.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each pair of lines finds a view and then either casts
    // it into a field or attaches a listener to it.
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field or
    // method involved, so that failure points at the right member.
    view = finder.findRequiredView(source, R.id.tv_date_car_message_layout, "field 'tv_date'");
    // castView casts to the declared type of tv_date. A layout view of the wrong type makes this
    // step fail, not the later use.
    target.tv_date = finder.castView(view, R.id.tv_date_car_message_layout, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_car_price_car_message_layout, "field 'tv_car_price'");
    target.tv_car_price = finder.castView(view, R.id.tv_car_price_car_message_layout, "field 'tv_car_price'");
    // This id backs both a field and a handler, so the same view is first stored and then given a
    // listener.
    view = finder.findRequiredView(source, R.id.cb_guohu_car_message_layout, "field 'cb_guohu' and method 'guohuShowOnClick'");
    target.cb_guohu = finder.castView(view, R.id.cb_guohu_car_message_layout, "field 'cb_guohu'");
    // ButterKnife's DebouncingOnClickListener drops a rapid repeat click before it reaches
    // doClick. The View argument p0 is ignored and the handler takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.guohuShowOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_guohu_date_content_car_message_layout, "field 'll_guohu_date_content'");
    target.ll_guohu_date_content = finder.castView(view, R.id.ll_guohu_date_content_car_message_layout, "field 'll_guohu_date_content'");
    view = finder.findRequiredView(source, R.id.tv_guohu_date_car_message_layout, "field 'tv_guohu_date'");
    target.tv_guohu_date = finder.castView(view, R.id.tv_guohu_date_car_message_layout, "field 'tv_guohu_date'");
    view = finder.findRequiredView(source, R.id.tv_identy_car_message_layout, "field 'tv_identy' and method 'identifyOnClick'");
    target.tv_identy = finder.castView(view, R.id.tv_identy_car_message_layout, "field 'tv_identy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.identifyOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_car_frame_number_car_message_layout, "field 'edit_car_frame_number'");
    target.edit_car_frame_number = finder.castView(view, R.id.edit_car_frame_number_car_message_layout, "field 'edit_car_frame_number'");
    view = finder.findRequiredView(source, R.id.edit_engine_number_car_message_layout, "field 'edit_engine_number'");
    target.edit_engine_number = finder.castView(view, R.id.edit_engine_number_car_message_layout, "field 'edit_engine_number'");
    view = finder.findRequiredView(source, R.id.tv_message_car_message_layout, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message_car_message_layout, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.scrollview_car_message_layout, "field 'scrollview_content'");
    target.scrollview_content = finder.castView(view, R.id.scrollview_car_message_layout, "field 'scrollview_content'");
    view = finder.findRequiredView(source, R.id.ll_content_car_message_layout, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content_car_message_layout, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.btn_bijia_car_message_layout, "field 'btn_bijia' and method 'bijiaOnClick'");
    target.btn_bijia = finder.castView(view, R.id.btn_bijia_car_message_layout, "field 'btn_bijia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bijiaOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_not_my_car_car_message_layout, "field 'tv_not_my_car' and method 'noMyCarOnClick'");
    target.tv_not_my_car = finder.castView(view, R.id.tv_not_my_car_car_message_layout, "field 'tv_not_my_car'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.noMyCarOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change_name_date_car_message_layout, "field 'll_change_name_date'");
    target.ll_change_name_date = finder.castView(view, R.id.ll_change_name_date_car_message_layout, "field 'll_change_name_date'");
    view = finder.findRequiredView(source, R.id.ll_identity_car_message_layout, "field 'll_identity'");
    target.ll_identity = finder.castView(view, R.id.ll_identity_car_message_layout, "field 'll_identity'");
    view = finder.findRequiredView(source, R.id.gv_number_car_message_layout, "field 'gv_number'");
    target.gv_number = finder.castView(view, R.id.gv_number_car_message_layout, "field 'gv_number'");
    // This id has no field, only a handler, so the view is used just to attach the listener.
    view = finder.findRequiredView(source, R.id.ll_car_wenhao_car_message_layout, "method 'carWenHaoOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.carWenHaoOnClick();
      }
    });
    // A second id is routed to the same carWenHaoOnClick handler, so both views behave the same
    // when clicked.
    view = finder.findRequiredView(source, R.id.tv_car_message_car_message_layout, "method 'carWenHaoOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.carWenHaoOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_camer_car_message_layout, "method 'camerONClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.camerONClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_guohu_wenhao_car_message_layout, "method 'guohuOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.guohuOnClick();
      }
    });
    // Like ll_guohu_wenhao, this text view also opens guohuOnClick.
    view = finder.findRequiredView(source, R.id.tv_oneyear_ischange_name_car_message_layout, "method 'guohuOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.guohuOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_date_car_message_layout, "method 'dateOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dateOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_car_price_car_message_layout, "method 'carPriceOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.carPriceOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_guohu_date_car_message_layout, "method 'guohuDateOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.guohuDateOnClick();
      }
    });
    // ll_null and tv_finish (below) both call nullOnClick, which hides the custom ID keyboard.
    view = finder.findRequiredView(source, R.id.ll_null_car_message_layout, "method 'nullOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nullOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish_car_message_layout, "method 'nullOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nullOnClick();
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields bound above. Views that were bound only to handlers have no
   * field, so there is nothing to clear for them.
   */
  @Override public void unbind(T target) {
    // Lets the base binder clear its own fields before this class's fields are nulled.
    super.unbind(target);

    // After this, any callback that touches these fields would hit null, so none should run once
    // unbind is done.
    target.tv_date = null;
    target.tv_car_price = null;
    target.cb_guohu = null;
    target.ll_guohu_date_content = null;
    target.tv_guohu_date = null;
    target.tv_identy = null;
    target.edit_car_frame_number = null;
    target.edit_engine_number = null;
    target.tv_message = null;
    target.scrollview_content = null;
    target.ll_content = null;
    target.btn_bijia = null;
    target.tv_not_my_car = null;
    target.ll_change_name_date = null;
    target.ll_identity = null;
    target.gv_number = null;
  }
}

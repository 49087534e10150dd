/*
 * Wires the views of CarFrameActivity's car_frame_layout to the activity's fields and click
 * handlers. bind runs the base binder first, then looks up each view by id, casts it to its field
 * type and stores it on the target. Where the activity has a handler, bind installs a
 * DebouncingOnClickListener that forwards the click. unbind clears the same fields in the same
 * set. The two methods must stay in step with the @Bind and @OnClick annotations in
 * CarFrameActivity.
 */
package com.talderix.yxautoinsurance.ui.activity.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

public class CarFrameActivity$$ViewBinder<T extends CarFrameActivity>
        extends BaseActivity$$ViewBinder<T> {
    /**
     * target is final so the anonymous click listeners below can capture it and call back into the
     * activity.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so any fields BaseActivity declares are bound before this
        // class's own.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted description in its message if the layout lacks
        // the id, so every id here must exist in car_frame_layout.
        view = finder.findRequiredView(source, R.id.ll_no_match_car_frame_layout,
                "field 'll_no_match'");
        target.ll_no_match = finder.castView(view, R.id.ll_no_match_car_frame_layout,
                "field 'll_no_match'");
        view = finder.findRequiredView(source, R.id.ll_prompt_car_frame_layout, "field 'll_prompt'");
        target.ll_prompt = finder.castView(view, R.id.ll_prompt_car_frame_layout, "field 'll_prompt'");
        view = finder.findRequiredView(source, R.id.ll_top_style_car_frame_layout,
                "field 'll_top_style'");
        target.ll_top_style = finder.castView(view, R.id.ll_top_style_car_frame_layout,
                "field 'll_top_style'");
        view = finder.findRequiredView(source, R.id.ll_search_car_frame_layout, "field 'll_search'");
        target.ll_search = finder.castView(view, R.id.ll_search_car_frame_layout, "field 'll_search'");

        view = finder.findRequiredView(source, R.id.et_search_car_frame_layout, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search_car_frame_layout, "field 'et_search'");

        view = finder.findRequiredView(source, R.id.gv_car_style_car_frame_layout,
                "field 'gv_car_style'");
        target.gv_car_style = finder.castView(view, R.id.gv_car_style_car_frame_layout,
                "field 'gv_car_style'");

        view = finder.findRequiredView(source, R.id.lv_search_content_car_frame_layout,
                "field 'lv_search_content'");
        target.lv_search_content = finder.castView(view, R.id.lv_search_content_car_frame_layout,
                "field 'lv_search_content'");

        view = finder.findRequiredView(source, R.id.tv_title_title_layout, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title_title_layout, "field 'tv_title'");

        // cb_nk gets both a field and a click handler, so the description names both for the error
        // message.
        view = finder.findRequiredView(source, R.id.cb_nk_car_frame_layout,
                "field 'cb_nk' and method 'nkRbOnClick'");
        target.cb_nk = finder.castView(view, R.id.cb_nk_car_frame_layout,
                "field 'cb_nk'");
        // The listener goes on the same view just stored in cb_nk. DebouncingOnClickListener drops
        // a repeat click that comes before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.nkRbOnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.cb_pl_car_frame_layout,
                "field 'cb_pl' and method 'plRbOnClick'");
        target.cb_pl = finder.castView(view, R.id.cb_pl_car_frame_layout,
                "field 'cb_pl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.plRbOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_choice_car_frame_layout,
                "field 'll_choice' and method 'choiceOnClick'");
        target.ll_choice = finder.castView(view, R.id.ll_choice_car_frame_layout,
                "field 'll_choice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.choiceOnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.gv_choice_style_car_frame_layout,
                "field 'gv_choice_style'");
        target.gv_choice_style = finder.castView(view, R.id.gv_choice_style_car_frame_layout,
                "field 'gv_choice_style'");

        // These four views only get click handlers and no field, which is why unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.tv_search_car_frame_layout,
                "method 'searchOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.searchOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_nk_choic_car_frame_layout,
                "method 'nkOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.nkOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_piliang_choic_car_frame_layout,
                "method 'plOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.plOnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.ll_back_title_layout,
                "method 'backOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.backOnClick();
            }
        });
    }

    /**
     * unbind nulls every field that bind set so the activity holds no views after unbinding; the
     * click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        // The base fields are cleared first, mirroring the order used in bind.
        super.unbind(target);
        target.ll_no_match = null;
        target.ll_prompt = null;
        target.ll_top_style = null;
        target.ll_search = null;
        target.et_search = null;
        target.gv_car_style = null;
        target.lv_search_content = null;
        target.tv_title = null;
        target.cb_nk = null;
        target.cb_pl = null;
        target.ll_choice = null;
        target.gv_choice_style = null;
    }
}

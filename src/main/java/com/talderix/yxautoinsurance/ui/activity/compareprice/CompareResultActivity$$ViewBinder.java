/*
 * Wires CompareResultActivity's sticky top bar to the activity. bind finds the bar container, its
 * two name and price labels and the comparison list by id, and stores them in the target's fields.
 * It then gives the bar's two pay buttons debounced listeners that call cost1OnClick and
 * cost2OnClick. The base binder runs first in both bind and unbind, and unbind clears only the
 * fields that bind filled here.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

public class CompareResultActivity$$ViewBinder<T extends CompareResultActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Lets the base binder make its inherited bindings before the lookups below.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so every view
        // named here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_top_name1_compare_result_layout, "field 'tv_top_insurance_name1'");
        target.tv_top_insurance_name1 = finder.castView(view, R.id.tv_top_name1_compare_result_layout, "field 'tv_top_insurance_name1'");
        view = finder.findRequiredView(source, R.id.tv_top_price1_compare_result_layout, "field 'tv_top_insurance_price1'");
        target.tv_top_insurance_price1 = finder.castView(view, R.id.tv_top_price1_compare_result_layout, "field 'tv_top_insurance_price1'");
        view = finder.findRequiredView(source, R.id.tv_top_name2_compare_result_layout, "field 'tv_top_insurance_name2'");
        target.tv_top_insurance_name2 = finder.castView(view, R.id.tv_top_name2_compare_result_layout, "field 'tv_top_insurance_name2'");
        view = finder.findRequiredView(source, R.id.tv_top_price2_compare_result_layout, "field 'tv_top_insurance_price2'");
        target.tv_top_insurance_price2 = finder.castView(view, R.id.tv_top_price2_compare_result_layout, "field 'tv_top_insurance_price2'");
        // No castView is needed here because the field is a plain View, so the found view is
        // assigned as it is.
        view = finder.findRequiredView(source, R.id.ll_top_compare_result_layout,"field 'view_stop_view'");
        target.view_stop_view = view;
        view = finder.findRequiredView(source, R.id.lv_compare_content_compare_result_layout, "field 'lv_compare_content'");
        target.lv_compare_content = finder.castView(view, R.id.lv_compare_content_compare_result_layout, "field 'lv_compare_content'");


        view = finder.findRequiredView(source, R.id.btn_top_cost1_compare_result_layout, "method 'cost1OnClick'");
        // The listener captures target, which is why the parameter is final, and the debouncing
        // base class filters rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cost1OnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_top_cost2_compare_result_layout, "method 'cost2OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cost2OnClick();
            }
        });


    }


    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only the fields are cleared; the click listeners stay on the views and still reference
        // the target.
        target.tv_top_insurance_name1 = null;
        target.tv_top_insurance_price1 = null;
        target.tv_top_insurance_name2 = null;
        target.tv_top_insurance_price2 = null;
        target.view_stop_view = null;
        target.lv_compare_content = null;
    }
}

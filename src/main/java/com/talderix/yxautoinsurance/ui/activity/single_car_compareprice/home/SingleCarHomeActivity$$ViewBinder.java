/*
 * Connects SingleCarHomeActivity's annotated fields and click methods to the views of its layout,
 * and releases them again. bind first lets the base binder do its part. Then, for each id, it
 * looks the view up in source through the ButterKnife Finder, casts it to the field's type and
 * stores it on target. Four ids carry only a click method and get no field. unbind nulls the same
 * seventeen fields that bind set, and nothing else.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

/**
 * Function:单笔车险首页
 */

public class SingleCarHomeActivity$$ViewBinder<T extends SingleCarHomeActivity> extends BaseActivity$$ViewBinder<T> {
    /**
     * target is final because the anonymous click listeners below capture it. source is the object
     * the Finder searches for each id.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so whatever BaseActivity$$ViewBinder binds is in place
        // before this class's own fields.
        super.bind(finder, target, source);

         // findRequiredView throws an exception naming the quoted description if the layout lacks
         // this id, so every id used here must exist in the activity's layout. castView then
         // converts the view to the field's declared type, here a TextView.
         View view = finder.findRequiredView(source, R.id.tv_title_title_fragment_layout, "field 'tv_title'");
        target.tv_title= finder.castView(view, R.id.tv_title_title_fragment_layout, "field 'tv_title'");

        view = finder.findRequiredView(source, R.id.iv_banner_car_insurance, "field 'iv_banner'");
        target.iv_banner = finder.castView(view, R.id.iv_banner_car_insurance, "field 'iv_banner'");


        view = finder.findRequiredView(source, R.id.ll_content_car_insurance_layout, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content_car_insurance_layout, "field 'll_content'");


        view = finder.findRequiredView(source, R.id.tv_location_city_car_insurance_layout, "field 'tv_location_city'");
        target.tv_location_city = finder.castView(view, R.id.tv_location_city_car_insurance_layout, "field 'tv_location_city'");


        view = finder.findRequiredView(source, R.id.et_car_number_car_insurance_layout, "field 'et_car_number'");
        target.et_car_number = finder.castView(view, R.id.et_car_number_car_insurance_layout, "field 'et_car_number'");


        // One lookup serves both the field and the click method, so the description names both for
        // the error message.
        view = finder.findRequiredView(source, R.id.cb_no_shangpai_car_insurance_layout, "field 'cb_no_shangpai' and method 'noShangPaiOnClick'");
        target.cb_no_shangpai = finder.castView(view, R.id.cb_no_shangpai_car_insurance_layout, "field 'cb_no_shangpai'");
        // DebouncingOnClickListener ignores a tap that follows another debounced tap too closely,
        // so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // A CheckBox flips its own checked state before its click listener runs, so
                // noShangPaiOnClick already sees the new state.
                target.noShangPaiOnClick();
            }
        });


        // Same pattern as the checkbox: a field and a handler on one view. searchPriceOnClick
        // reads the form and sends it.
        view = finder.findRequiredView(source, R.id.btn_search_price_car_insurance_layout, "field 'btn_search_price' and method 'searchPriceOnClick'");
        target.btn_search_price = finder.castView(view, R.id.btn_search_price_car_insurance_layout, "field 'btn_search_price'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.searchPriceOnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.ll_two_content_car_insurance_layout, "field 'll_two_content'");
        target.ll_two_content = finder.castView(view, R.id.ll_two_content_car_insurance_layout, "field 'll_two_content'");

        view = finder.findRequiredView(source, R.id.tv_two_content_car_insurance_layout, "field 'tv_two_content'");
        target.tv_two_content = finder.castView(view, R.id.tv_two_content_car_insurance_layout, "field 'tv_two_content'");

        view = finder.findRequiredView(source, R.id.ll_no_shangpai_car_insurance_layout, "field 'll_no_shangpai'");
        target.ll_no_shangpai = finder.castView(view, R.id.ll_no_shangpai_car_insurance_layout, "field 'll_no_shangpai'");

        view = finder.findRequiredView(source, R.id.tv_invoice_date_car_insurance_layout, "field 'tv_invoice_date'");
        target.tv_invoice_date = finder.castView(view, R.id.tv_invoice_date_car_insurance_layout, "field 'tv_invoice_date'");

        view = finder.findRequiredView(source, R.id.et_car_zhu_name_car_insurance_layout, "field 'et_car_zhu_name'");
        target.et_car_zhu_name = finder.castView(view, R.id.et_car_zhu_name_car_insurance_layout, "field 'et_car_zhu_name'");

        view = finder.findRequiredView(source, R.id.et_phone_number_car_insurance_layout, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone_number_car_insurance_layout, "field 'et_phone'");

        view = finder.findRequiredView(source, R.id.et_invoice_number_car_insurance_layout, "field 'et_invoice_number'");
        target.et_invoice_number = finder.castView(view, R.id.et_invoice_number_car_insurance_layout, "field 'et_invoice_number'");

        view = finder.findRequiredView(source, R.id.ll_back_title_fragment_layout, "field 'll_back' and method 'backOnClick'");
        target.ll_back = finder.castView(view, R.id.ll_back_title_fragment_layout, "field 'll_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backOnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.ll_cooperation_car_insurance_layout, "field 'll_cooperation'");
        target.ll_cooperation = finder.castView(view, R.id.ll_cooperation_car_insurance_layout, "field 'll_cooperation'");

        view = finder.findRequiredView(source, R.id.gv_hezuo_car_insurance_layout, "field 'gv_hezuo'");
        target.gv_hezuo = finder.castView(view, R.id.gv_hezuo_car_insurance_layout, "field 'gv_hezuo'");


        // From here on each id gets only a click listener and no field, so unbind has nothing to
        // clear for it. The four handlers open the city picker, the date popup, claims and
        // service.
        view = finder.findRequiredView(source, R.id.ll_city_car_insurance_layout, "method 'cityOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cityOnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.ll_invoice_date_car_insurance_layout, "method 'invoiceDateOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.invoiceDateOnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.tv_lipei_car_insurance_layout, "method 'lipeiOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.lipeiOnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.tv_kefu_car_insurance_layout, "method 'kefuOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.kefuOnClick();
            }
        });



    }

    /**
     * Releases the binding by dropping each view reference held on target.
     */
    @Override
    public void unbind(T target) {
        // The base binder clears its part before this class clears its own fields.
        super.unbind(target);

        // The listeners set in bind stay on the views; only the field references are dropped here.
        target.tv_title = null;
        target.iv_banner = null;
        target.ll_content = null;
        target.tv_location_city = null;
        target.et_car_number = null;
        target.cb_no_shangpai = null;
        target.btn_search_price = null;
        target.ll_two_content = null;
        target.tv_two_content = null;
        target.ll_no_shangpai = null;
        target.tv_invoice_date = null;
        target.et_car_zhu_name = null;
        target.et_phone = null;
        target.et_invoice_number = null;
        target.ll_back = null;
        target.ll_cooperation = null;
        target.gv_hezuo = null;

    }
}

/*
 * Wires the views of SingleSelectFangAnActivity for ButterKnife. bind looks up each required view
 * by id in source and casts it into the matching field of target. For clickable ids it also
 * attaches a DebouncingOnClickListener that forwards to a no-argument handler on target. unbind
 * later sets the same fields back to null, but the listeners stay on the views. The ids and
 * handler names here must match the activity's @Bind and @OnClick annotations one for one. Most
 * coverage rows share one shape: a checkbox with a handler, a mianpei checkbox, a text view, a
 * "_no" text view and an ll_ container.
 */
package com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;

/**
 * ButterKnife.bind finds this class by adding $$ViewBinder to the target's class name, so the
 * class name and package must stay in step with the activity. T is bounded by the activity, which
 * lets bind assign its package-private fields and call its handlers. It is also why this class
 * lives in the activity's package.
 */
public class SingleSelectFangAnActivity$$ViewBinder<T extends SingleSelectFangAnActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the cb_business field and its listener. view is a scratch
        // variable reused for each field-plus-listener pair. Each listener captures only the final
        // target, not view, so reassigning view afterwards does not change which handler a
        // listener calls.
        view = finder.findRequiredView(source, R.id.cb_business_select_fangan_layout, "field 'cb_business' and method 'businessOnClick'");
        target.cb_business = finder.castView(view, R.id.cb_business_select_fangan_layout, "field 'cb_business'");
        // ButterKnife's DebouncingOnClickListener ignores a click while any earlier debounced
        // click is still waiting for its re-enable post on the main thread. This flag is shared by
        // all these listeners, so a fast double tap across two views reaches only the first
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.businessOnClick();
            }
        });
        // cb_jq dispatches to jqOnClick, which only shows or hides ll_jq_date. That row's date
        // text is bound just below.
        view = finder.findRequiredView(source, R.id.cb_jq_select_fangan_layout, "field 'cb_jq' and method 'jqOnClick'");
        target.cb_jq = finder.castView(view, R.id.cb_jq_select_fangan_layout, "field 'cb_jq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jqOnClick();
            }
        });
        // These four views get fields but no listener. Their date texts change only through the
        // edit-date handlers attached near the end of bind, and collectCoverages reads them as the
        // begin dates.
        target.ll_jq_date = finder.castView(finder.findRequiredView(source, R.id.ll_jq_date_select_fangan_layout, "field 'll_jq_date'"), R.id.ll_jq_date_select_fangan_layout, "field 'll_jq_date'");
        target.ll_business_date = finder.castView(finder.findRequiredView(source, R.id.ll_business_date_select_fangan_layout, "field 'll_business_date'"), R.id.ll_business_date_select_fangan_layout, "field 'll_business_date'");
        target.compulsoryInsuranceDateTextView = finder.castView(finder.findRequiredView(source, R.id.tv_jq_date_select_fangan_layout, "field 'compulsoryInsuranceDateTextView'"), R.id.tv_jq_date_select_fangan_layout, "field 'compulsoryInsuranceDateTextView'");
        target.commericalInsuranceTextView = finder.castView(finder.findRequiredView(source, R.id.tv_business_date_select_fangan_layout, "field 'commericalInsuranceTextView'"), R.id.tv_business_date_select_fangan_layout, "field 'commericalInsuranceTextView'");
        // cb_chesun dispatches to chesunOnClick, which enables, disables and unchecks six
        // checkboxes bound further down. A click can only arrive after bind returns, so every
        // field that handler touches is already assigned by then.
        view = finder.findRequiredView(source, R.id.cb_chesun_select_fangan_layout, "field 'cb_chesun' and method 'chesunOnClick'");
        target.cb_chesun = finder.castView(view, R.id.cb_chesun_select_fangan_layout, "field 'cb_chesun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chesunOnClick();
            }
        });
        // The mianpei checkbox, "_no" text, row container and amount text of this row have no
        // listener. Tapping cb_chesun_mianpei only flips its own checked state, which
        // collectCoverages reads later.
        target.cb_chesun_mianpei = finder.castView(finder.findRequiredView(source, R.id.cb_chesun_mianpei_select_fangan_layout, "field 'cb_chesun_mianpei'"), R.id.cb_chesun_mianpei_select_fangan_layout, "field 'cb_chesun_mianpei'");
        target.tv_chesun_no = finder.castView(finder.findRequiredView(source, R.id.tv_chesun_no_select_fangan_layout, "field 'tv_chesun_no'"), R.id.tv_chesun_no_select_fangan_layout, "field 'tv_chesun_no'");
        target.ll_chesun = finder.castView(finder.findRequiredView(source, R.id.ll_chesun_select_fangan_layout, "field 'll_chesun'"), R.id.ll_chesun_select_fangan_layout, "field 'll_chesun'");
        target.tv_chesun_amount = finder.castView(finder.findRequiredView(source, R.id.tv_chesun_amount_select_fangan_layout, "field 'tv_chesun_amount'"), R.id.tv_chesun_amount_select_fangan_layout, "field 'tv_chesun_amount'");
        // cb_sanzhe dispatches to sanzheOnClick, which shows the amount text and checks the
        // mianpei box bound next.
        view = finder.findRequiredView(source, R.id.cb_sanzhe_select_fangan_layout, "field 'cb_sanzhe' and method 'sanzheOnClick'");
        target.cb_sanzhe = finder.castView(view, R.id.cb_sanzhe_select_fangan_layout, "field 'cb_sanzhe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sanzheOnClick();
            }
        });
        target.cb_sanzhe_mianpei = finder.castView(finder.findRequiredView(source, R.id.cb_sanzhe_mianpei_select_fangan_layout, "field 'cb_sanzhe_mianpei'"), R.id.cb_sanzhe_mianpei_select_fangan_layout, "field 'cb_sanzhe_mianpei'");
        // tv_sanzhe is both a field and a click target. Tapping the amount text opens the amount
        // chooser through sanzheChoiceOnClick, separately from the checkbox toggle above.
        view = finder.findRequiredView(source, R.id.tv_sanzhe_select_fangan_layout, "field 'tv_sanzhe' and method 'sanzheChoiceOnClick'");
        target.tv_sanzhe = finder.castView(view, R.id.tv_sanzhe_select_fangan_layout, "field 'tv_sanzhe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sanzheChoiceOnClick();
            }
        });
        target.tv_sanzhe_no = finder.castView(finder.findRequiredView(source, R.id.tv_sanzhe_no_select_fangan_layout, "field 'tv_sanzhe_no'"), R.id.tv_sanzhe_no_select_fangan_layout, "field 'tv_sanzhe_no'");
        target.ll_sanzhe = finder.castView(finder.findRequiredView(source, R.id.ll_sanzhe_select_fangan_layout, "field 'll_sanzhe'"), R.id.ll_sanzhe_select_fangan_layout, "field 'll_sanzhe'");
        // The siji row has the same shape as the sanzhe row: a checkbox, a mianpei box, a
        // clickable amount text that opens a chooser, a "_no" text and a container.
        view = finder.findRequiredView(source, R.id.cb_siji_select_fangan_layout, "field 'cb_siji' and method 'sijiOnClick'");
        target.cb_siji = finder.castView(view, R.id.cb_siji_select_fangan_layout, "field 'cb_siji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sijiOnClick();
            }
        });
        target.cb_siji_mianpei = finder.castView(finder.findRequiredView(source, R.id.cb_siji_mianpei_select_fangan_layout, "field 'cb_siji_mianpei'"), R.id.cb_siji_mianpei_select_fangan_layout, "field 'cb_siji_mianpei'");
        view = finder.findRequiredView(source, R.id.tv_siji_select_fangan_layout, "field 'tv_siji' and method 'sijiChoiceOnClick'");
        target.tv_siji = finder.castView(view, R.id.tv_siji_select_fangan_layout, "field 'tv_siji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sijiChoiceOnClick();
            }
        });
        target.tv_siji_no = finder.castView(finder.findRequiredView(source, R.id.tv_siji_no_select_fangan_layout, "field 'tv_siji_no'"), R.id.tv_siji_no_select_fangan_layout, "field 'tv_siji_no'");
        target.ll_siji = finder.castView(finder.findRequiredView(source, R.id.ll_siji_select_fangan_layout, "field 'll_siji'"), R.id.ll_siji_select_fangan_layout, "field 'll_siji'");
        // The chengke row has the same five-view shape again, with chengkeOnClick on the checkbox
        // and chengkeChoiceOnClick on the amount text.
        view = finder.findRequiredView(source, R.id.cb_chengke_select_fangan_layout, "field 'cb_chengke' and method 'chengkeOnClick'");
        target.cb_chengke = finder.castView(view, R.id.cb_chengke_select_fangan_layout, "field 'cb_chengke'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chengkeOnClick();
            }
        });
        target.cb_chengke_mianpei = finder.castView(finder.findRequiredView(source, R.id.cb_chengke_mianpei_select_fangan_layout, "field 'cb_chengke_mianpei'"), R.id.cb_chengke_mianpei_select_fangan_layout, "field 'cb_chengke_mianpei'");
        view = finder.findRequiredView(source, R.id.tv_chengke_select_fangan_layout, "field 'tv_chengke' and method 'chengkeChoiceOnClick'");
        target.tv_chengke = finder.castView(view, R.id.tv_chengke_select_fangan_layout, "field 'tv_chengke'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chengkeChoiceOnClick();
            }
        });
        target.tv_chengke_no = finder.castView(finder.findRequiredView(source, R.id.tv_chengke_no_select_fangan_layout, "field 'tv_chengke_no'"), R.id.tv_chengke_no_select_fangan_layout, "field 'tv_chengke_no'");
        target.ll_chengke = finder.castView(finder.findRequiredView(source, R.id.ll_chengke_select_fangan_layout, "field 'll_chengke'"), R.id.ll_chengke_select_fangan_layout, "field 'll_chengke'");
        // In the daoqiang row the plain tv_daoqiang gets no listener, unlike tv_sanzhe. No chooser
        // handler exists for this row, and tv_daoqiang_amount only displays a value set by the
        // activity.
        view = finder.findRequiredView(source, R.id.cb_daoqiang_select_fangan_layout, "field 'cb_daoqiang' and method 'daoqiangOnClick'");
        target.cb_daoqiang = finder.castView(view, R.id.cb_daoqiang_select_fangan_layout, "field 'cb_daoqiang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.daoqiangOnClick();
            }
        });
        target.cb_daoqiang_mianpei = finder.castView(finder.findRequiredView(source, R.id.cb_daoqiang_mianpei_select_fangan_layout, "field 'cb_daoqiang_mianpei'"), R.id.cb_daoqiang_mianpei_select_fangan_layout, "field 'cb_daoqiang_mianpei'");
        target.tv_daoqiang = finder.castView(finder.findRequiredView(source, R.id.tv_daoqiang_select_fangan_layout, "field 'tv_daoqiang'"), R.id.tv_daoqiang_select_fangan_layout, "field 'tv_daoqiang'");
        target.ll_daoqiang = finder.castView(finder.findRequiredView(source, R.id.ll_daoqiang_select_fangan_layout, "field 'll_daoqiang'"), R.id.ll_daoqiang_select_fangan_layout, "field 'll_daoqiang'");
        target.tv_daoqiang_amount = finder.castView(finder.findRequiredView(source, R.id.tv_daoqiang_amount_select_fangan_layout, "field 'tv_daoqiang_amount'"), R.id.tv_daoqiang_amount_select_fangan_layout, "field 'tv_daoqiang_amount'");
        // The huaheng row follows the chooser pattern: huahengOnClick on the checkbox and
        // huahengChoiceOnClick on tv_huaheng.
        view = finder.findRequiredView(source, R.id.cb_huaheng_select_fangan_layout, "field 'cb_huaheng' and method 'huahengOnClick'");
        target.cb_huaheng = finder.castView(view, R.id.cb_huaheng_select_fangan_layout, "field 'cb_huaheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.huahengOnClick();
            }
        });
        target.cb_huaheng_mianpei = finder.castView(finder.findRequiredView(source, R.id.cb_huaheng_mianpei_select_fangan_layout, "field 'cb_huaheng_mianpei'"), R.id.cb_huaheng_mianpei_select_fangan_layout, "field 'cb_huaheng_mianpei'");
        view = finder.findRequiredView(source, R.id.tv_huaheng_select_fangan_layout, "field 'tv_huaheng' and method 'huahengChoiceOnClick'");
        target.tv_huaheng = finder.castView(view, R.id.tv_huaheng_select_fangan_layout, "field 'tv_huaheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.huahengChoiceOnClick();
            }
        });
        target.tv_huaheng_no = finder.castView(finder.findRequiredView(source, R.id.tv_huaheng_no_select_fangan_layout, "field 'tv_huaheng_no'"), R.id.tv_huaheng_no_select_fangan_layout, "field 'tv_huaheng_no'");
        target.ll_huaheng = finder.castView(finder.findRequiredView(source, R.id.ll_huaheng_select_fangan_layout, "field 'll_huaheng'"), R.id.ll_huaheng_select_fangan_layout, "field 'll_huaheng'");
        // The boli row binds no mianpei checkbox. This matches collectCoverages, which sends no
        // non-deductible entry for GlassBroken.
        view = finder.findRequiredView(source, R.id.cb_boli_select_fangan_layout, "field 'cb_boli' and method 'boliOnClick'");
        target.cb_boli = finder.castView(view, R.id.cb_boli_select_fangan_layout, "field 'cb_boli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.boliOnClick();
            }
        });
        // tv_boli dispatches to boliChoiceOnClick. Depending on the product code, glassOption and
        // vin, that handler may return without opening any popup.
        view = finder.findRequiredView(source, R.id.tv_boli_select_fangan_layout, "field 'tv_boli' and method 'boliChoiceOnClick'");
        target.tv_boli = finder.castView(view, R.id.tv_boli_select_fangan_layout, "field 'tv_boli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.boliChoiceOnClick();
            }
        });
        target.tv_boli_no = finder.castView(finder.findRequiredView(source, R.id.tv_boli_no_select_fangan_layout, "field 'tv_boli_no'"), R.id.tv_boli_no_select_fangan_layout, "field 'tv_boli_no'");
        target.ll_boli = finder.castView(finder.findRequiredView(source, R.id.ll_boli_select_fangan_layout, "field 'll_boli'"), R.id.ll_boli_select_fangan_layout, "field 'll_boli'");
        // The ziran row is shaped like daoqiang: there is no chooser, and tv_ziran_amount only
        // displays an amount restored by the activity.
        view = finder.findRequiredView(source, R.id.cb_ziran_select_fangan_layout, "field 'cb_ziran' and method 'ziranOnClick'");
        target.cb_ziran = finder.castView(view, R.id.cb_ziran_select_fangan_layout, "field 'cb_ziran'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ziranOnClick();
            }
        });
        target.cb_ziran_mianpei = finder.castView(finder.findRequiredView(source, R.id.cb_ziran_mianpei_select_fangan_layout, "field 'cb_ziran_mianpei'"), R.id.cb_ziran_mianpei_select_fangan_layout, "field 'cb_ziran_mianpei'");
        target.tv_ziran = finder.castView(finder.findRequiredView(source, R.id.tv_ziran_select_fangan_layout, "field 'tv_ziran'"), R.id.tv_ziran_select_fangan_layout, "field 'tv_ziran'");
        target.ll_ziran = finder.castView(finder.findRequiredView(source, R.id.ll_ziran_select_fangan_layout, "field 'll_ziran'"), R.id.ll_ziran_select_fangan_layout, "field 'll_ziran'");
        target.tv_ziran_amount = finder.castView(finder.findRequiredView(source, R.id.tv_ziran_amount_select_fangan_layout, "field 'tv_ziran_amount'"), R.id.tv_ziran_amount_select_fangan_layout, "field 'tv_ziran_amount'");
        // The sheshui row has a mianpei box but no amount view at all.
        view = finder.findRequiredView(source, R.id.cb_sheshui_select_fangan_layout, "field 'cb_sheshui' and method 'sheshuiOnClick'");
        target.cb_sheshui = finder.castView(view, R.id.cb_sheshui_select_fangan_layout, "field 'cb_sheshui'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sheshuiOnClick();
            }
        });
        target.cb_sheshui_mianpei = finder.castView(finder.findRequiredView(source, R.id.cb_sheshui_mianpei_select_fangan_layout, "field 'cb_sheshui_mianpei'"), R.id.cb_sheshui_mianpei_select_fangan_layout, "field 'cb_sheshui_mianpei'");
        target.tv_sheshui = finder.castView(finder.findRequiredView(source, R.id.tv_sheshui_select_fangan_layout, "field 'tv_sheshui'"), R.id.tv_sheshui_select_fangan_layout, "field 'tv_sheshui'");
        target.ll_sheshui = finder.castView(finder.findRequiredView(source, R.id.ll_sheshui_select_fangan_layout, "field 'll_sheshui'"), R.id.ll_sheshui_select_fangan_layout, "field 'll_sheshui'");
        // The handler name differs from the field: cb_zhiding dispatches to zhuanxiuOnClick.
        // Renaming either one needs a matching change both here and in the activity's @OnClick
        // method.
        view = finder.findRequiredView(source, R.id.cb_zhiding_select_fangan_layout, "field 'cb_zhiding' and method 'zhuanxiuOnClick'");
        target.cb_zhiding = finder.castView(view, R.id.cb_zhiding_select_fangan_layout, "field 'cb_zhiding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zhuanxiuOnClick();
            }
        });
        // Like the disanfang row below, the zhiding row has no mianpei box. Only its text and
        // container are bound.
        target.tv_zhiding = finder.castView(finder.findRequiredView(source, R.id.tv_zhiding_select_fangan_layout, "field 'tv_zhiding'"), R.id.tv_zhiding_select_fangan_layout, "field 'tv_zhiding'");
        target.ll_zhiding = finder.castView(finder.findRequiredView(source, R.id.ll_zhiding_select_fangan_layout, "field 'll_zhiding'"), R.id.ll_zhiding_select_fangan_layout, "field 'll_zhiding'");
        // cb_disanfang dispatches to sanfangOnClick, another handler whose name does not follow
        // the field.
        view = finder.findRequiredView(source, R.id.cb_disanfang_select_fangan_layout, "field 'cb_disanfang' and method 'sanfangOnClick'");
        target.cb_disanfang = finder.castView(view, R.id.cb_disanfang_select_fangan_layout, "field 'cb_disanfang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sanfangOnClick();
            }
        });
        target.tv_disanfang = finder.castView(finder.findRequiredView(source, R.id.tv_disanfang_select_fangan_layout, "field 'tv_disanfang'"), R.id.tv_disanfang_select_fangan_layout, "field 'tv_disanfang'");
        target.ll_disanfang = finder.castView(finder.findRequiredView(source, R.id.ll_disanfang_select_fangan_layout, "field 'll_disanfang'"), R.id.ll_disanfang_select_fangan_layout, "field 'll_disanfang'");
        // btn_look_taibao dispatches to lookTaiBaoOnClick, which sets lookTaiBaoPressed before
        // collecting coverages.
        view = finder.findRequiredView(source, R.id.btn_look_taibao_select_fangan_layout, "field 'btn_look_taibao' and method 'lookTaiBaoOnClick'");
        target.btn_look_taibao = finder.castView(view, R.id.btn_look_taibao_select_fangan_layout, "field 'btn_look_taibao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookTaiBaoOnClick();
            }
        });
        // ll_content is the container for the coverage rows. businessOnClick and restoreSelections
        // show or hide it together with the business checkbox.
        target.ll_content = finder.castView(finder.findRequiredView(source, R.id.ll_content_select_fangan_layout, "field 'll_content'"), R.id.ll_content_select_fangan_layout, "field 'll_content'");
        // ll_back_recommend dispatches to backRecommendOnClick, which finishes with result code
        // 800.
        view = finder.findRequiredView(source, R.id.ll_back_recommend_select_fangan_layout, "field 'll_back_recommend' and method 'backRecommendOnClick'");
        target.ll_back_recommend = finder.castView(view, R.id.ll_back_recommend_select_fangan_layout, "field 'll_back_recommend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backRecommendOnClick();
            }
        });
        // tv_title and ll_back_title_layout use ids ending in _title_layout, so the screen's
        // layout must include that title bar as well. A missing title view fails here like any
        // other required view.
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title_title_layout, "field 'tv_title'"), R.id.tv_title_title_layout, "field 'tv_title'");
        // btn_save_scheme routes to the same lookTaiBaoOnClick as btn_look_taibao. This matches
        // the two ids listed in the activity's @OnClick, so either button sets lookTaiBaoPressed
        // to true.
        view = finder.findRequiredView(source, R.id.btn_save_scheme_select_fangan_layout, "field 'btn_save_scheme' and method 'lookTaiBaoOnClick'");
        target.btn_save_scheme = finder.castView(view, R.id.btn_save_scheme_select_fangan_layout, "field 'btn_save_scheme'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookTaiBaoOnClick();
            }
        });
        // ll_two_button gets only a field. initViews hides it before the screen is shown.
        target.ll_two_button = finder.castView(finder.findRequiredView(source, R.id.ll_two_button_select_fangan_layout, "field 'll_two_button'"), R.id.ll_two_button_select_fangan_layout, "field 'll_two_button'");
        // From here on, views are looked up only to attach a listener and no field keeps them.
        // unbind therefore has nothing to clear for them, and their listeners stay attached.
        view = finder.findRequiredView(source, R.id.ll_back_title_layout, "method 'backButtonOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backButtonOnClick();
            }
        });
        // The compulsory-date edit text opens the picker through changeJqDateOnClick. That picker
        // writes into compulsoryInsuranceDateTextView bound earlier.
        view = finder.findRequiredView(source, R.id.tv_jq_edit_date_select_fangan_layout, "method 'changeJqDateOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeJqDateOnClick();
            }
        });
        // The business-date edit text opens the picker through changeBusinessfDateOnClick. That
        // picker writes into commericalInsuranceTextView.
        view = finder.findRequiredView(source, R.id.tv_business_edit_date_select_fangan_layout, "method 'changeBusinessfDateOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeBusinessfDateOnClick();
            }
        });
        // The strategy row starts CoverageStrategyActivity through insuranceOnClick without asking
        // for a result.
        view = finder.findRequiredView(source, R.id.ll_xianzhong_gonglue_select_fangan_layout, "method 'insuranceOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.insuranceOnClick();
            }
        });
        // The compare-again button dispatches to againComparePriceOnClick, which clears
        // lookTaiBaoPressed before collecting coverages.
        view = finder.findRequiredView(source, R.id.btn_once_again_compare_price_select_fangan_layout, "method 'againComparePriceOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.againComparePriceOnClick();
            }
        });
    }

    /**
     * Sets every field assigned in bind back to null, in the same order, so the activity keeps no
     * view references after unbinding. A handler that reads these fields after this point would
     * see null. Listeners attached in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.cb_business = null;
        target.cb_jq = null;
        target.ll_jq_date = null;
        target.ll_business_date = null;
        target.compulsoryInsuranceDateTextView = null;
        target.commericalInsuranceTextView = null;
        target.cb_chesun = null;
        target.cb_chesun_mianpei = null;
        target.tv_chesun_no = null;
        target.ll_chesun = null;
        target.tv_chesun_amount = null;
        target.cb_sanzhe = null;
        target.cb_sanzhe_mianpei = null;
        target.tv_sanzhe = null;
        target.tv_sanzhe_no = null;
        target.ll_sanzhe = null;
        target.cb_siji = null;
        target.cb_siji_mianpei = null;
        target.tv_siji = null;
        target.tv_siji_no = null;
        target.ll_siji = null;
        target.cb_chengke = null;
        target.cb_chengke_mianpei = null;
        target.tv_chengke = null;
        target.tv_chengke_no = null;
        target.ll_chengke = null;
        target.cb_daoqiang = null;
        target.cb_daoqiang_mianpei = null;
        target.tv_daoqiang = null;
        target.ll_daoqiang = null;
        target.tv_daoqiang_amount = null;
        target.cb_huaheng = null;
        target.cb_huaheng_mianpei = null;
        target.tv_huaheng = null;
        target.tv_huaheng_no = null;
        target.ll_huaheng = null;
        target.cb_boli = null;
        target.tv_boli = null;
        target.tv_boli_no = null;
        target.ll_boli = null;
        target.cb_ziran = null;
        target.cb_ziran_mianpei = null;
        target.tv_ziran = null;
        target.ll_ziran = null;
        target.tv_ziran_amount = null;
        target.cb_sheshui = null;
        target.cb_sheshui_mianpei = null;
        target.tv_sheshui = null;
        target.ll_sheshui = null;
        target.cb_zhiding = null;
        target.tv_zhiding = null;
        target.ll_zhiding = null;
        target.cb_disanfang = null;
        target.tv_disanfang = null;
        target.ll_disanfang = null;
        target.btn_look_taibao = null;
        target.ll_content = null;
        target.ll_back_recommend = null;
        target.tv_title = null;
        target.btn_save_scheme = null;
        target.ll_two_button = null;
    }
}

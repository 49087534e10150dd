/*
 * Copies the views of the plan-selection screen into the fields of SelectFangAnActivity and
 * connects its click handlers, then clears those fields again in unbind. bind first lets the base
 * binder do its part, then looks up each layout id in turn through the Finder. It stores the view
 * in the matching field when the activity declares one, and attaches a listener when the activity
 * has a handler for that id. Every click on these views runs one activity method and passes it no
 * arguments. unbind reverses only the field assignments, after the base binder has unbound its
 * own.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity$$ViewBinder;

/**
 * The type bound guarantees the target declares every field and handler method used below, so a
 * renamed or removed member fails at compile time rather than at bind time.
 */
public class SelectFangAnActivity$$ViewBinder<T extends com.talderix.yxautoinsurance.ui.activity.compareprice.SelectFangAnActivity> extends BaseActivity$$ViewBinder<T> {
    /**
     * source is the object the finder searches for each id; target is the activity that receives
     * the fields and whose methods the listeners call.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so any views it binds are already set before this class's
        // views are looked up.
        super.bind(finder, target, source);

        // One local is reused for every lookup; each findRequiredView overwrites it before the
        // matching cast or listener uses it.
        View view;
        // findRequiredView throws IllegalStateException with this description text when the id is
        // not in the layout, so the layout must contain every id requested in this method.
        view = finder.findRequiredView(source, R.id.cb_business_select_fangan_layout, "field 'cb_business' and method 'businessOnClick'");
        // castView casts to the field's declared type; if the layout holds a different widget
        // class under this id, it throws IllegalStateException naming the field.
        target.cb_business = finder.castView(view, R.id.cb_business_select_fangan_layout, "field 'cb_business'");
        // DebouncingOnClickListener shares one static enabled flag across all its instances and
        // re-enables it on a posted runnable, so a second tap on any of these views before that
        // runnable runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The clicked view passed in is ignored; each listener is tied to exactly one id and
            // calls one fixed method.
            @Override public void doClick(
                    View p0
            ) {
                // A CheckBox toggles itself before its click listener runs, so businessOnClick
                // already sees the new state. For example, tapping an unchecked box makes
                // isChecked() return true inside the handler.
                target.businessOnClick();
            }
        });
        // Same pattern as the commercial checkbox: the field is assigned first, then the listener
        // calls jqOnClick.
        view = finder.findRequiredView(source, R.id.cb_jq_select_fangan_layout, "field 'cb_jq' and method 'jqOnClick'");
        target.cb_jq = finder.castView(view, R.id.cb_jq_select_fangan_layout, "field 'cb_jq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.jqOnClick();
            }
        });
        // The date rows and date labels are bound as fields only, with no listener; the activity
        // shows or hides them and writes text into them.
        view = finder.findRequiredView(source, R.id.ll_jq_date_select_fangan_layout, "field 'll_jq_date'");
        target.ll_jq_date = finder.castView(view, R.id.ll_jq_date_select_fangan_layout, "field 'll_jq_date'");
        view = finder.findRequiredView(source, R.id.ll_business_date_select_fangan_layout, "field 'll_business_date'");
        target.ll_business_date = finder.castView(view, R.id.ll_business_date_select_fangan_layout, "field 'll_business_date'");
        view = finder.findRequiredView(source, R.id.tv_jq_date_select_fangan_layout, "field 'tv_jq_date'");
        target.tv_jq_date = finder.castView(view, R.id.tv_jq_date_select_fangan_layout, "field 'tv_jq_date'");
        view = finder.findRequiredView(source, R.id.tv_business_date_select_fangan_layout, "field 'tv_business_date'");
        target.tv_business_date = finder.castView(view, R.id.tv_business_date_select_fangan_layout, "field 'tv_business_date'");
        // The vehicle-damage checkbox handler enables, disables and clears several boxes further
        // down. That works because bind runs to completion before any click can be dispatched, so
        // all those fields are set by then.
        view = finder.findRequiredView(source, R.id.cb_chesun_select_fangan_layout, "field 'cb_chesun' and method 'chesunOnClick'");
        target.cb_chesun = finder.castView(view, R.id.cb_chesun_select_fangan_layout, "field 'cb_chesun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.chesunOnClick();
            }
        });
        // The non-deductible checkboxes get no listener here; their checked state is only read
        // when the activity builds its request.
        view = finder.findRequiredView(source, R.id.cb_chesun_mianpei_select_fangan_layout, "field 'cb_chesun_mianpei'");
        target.cb_chesun_mianpei = finder.castView(view, R.id.cb_chesun_mianpei_select_fangan_layout, "field 'cb_chesun_mianpei'");
        // The "not insured" label is bound only so the activity can swap its visibility with the
        // coverage controls.
        view = finder.findRequiredView(source, R.id.tv_chesun_no_select_fangan_layout, "field 'tv_chesun_no'");
        target.tv_chesun_no = finder.castView(view, R.id.tv_chesun_no_select_fangan_layout, "field 'tv_chesun_no'");
        view = finder.findRequiredView(source, R.id.ll_chesun_select_fangan_layout, "field 'll_chesun'");
        target.ll_chesun = finder.castView(view, R.id.ll_chesun_select_fangan_layout, "field 'll_chesun'");
        // Third-party checkbox: field plus sanzheOnClick, following the same pattern as the other
        // coverage rows.
        view = finder.findRequiredView(source, R.id.cb_sanzhe_select_fangan_layout, "field 'cb_sanzhe' and method 'sanzheOnClick'");
        target.cb_sanzhe = finder.castView(view, R.id.cb_sanzhe_select_fangan_layout, "field 'cb_sanzhe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.sanzheOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.cb_sanzhe_mianpei_select_fangan_layout, "field 'cb_sanzhe_mianpei'");
        target.cb_sanzhe_mianpei = finder.castView(view, R.id.cb_sanzhe_mianpei_select_fangan_layout, "field 'cb_sanzhe_mianpei'");
        // Setting a click listener also makes this TextView clickable, so tapping the amount text
        // opens the amount picker through sanzheChoiceOnClick.
        view = finder.findRequiredView(source, R.id.tv_sanzhe_select_fangan_layout, "field 'tv_sanzhe' and method 'sanzheChoiceOnClick'");
        target.tv_sanzhe = finder.castView(view, R.id.tv_sanzhe_select_fangan_layout, "field 'tv_sanzhe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.sanzheChoiceOnClick();
            }
        });
        // Row containers and "not insured" labels from here on are plain field bindings with no
        // click behaviour.
        view = finder.findRequiredView(source, R.id.tv_sanzhe_no_select_fangan_layout, "field 'tv_sanzhe_no'");
        target.tv_sanzhe_no = finder.castView(view, R.id.tv_sanzhe_no_select_fangan_layout, "field 'tv_sanzhe_no'");
        view = finder.findRequiredView(source, R.id.ll_sanzhe_select_fangan_layout, "field 'll_sanzhe'");
        target.ll_sanzhe = finder.castView(view, R.id.ll_sanzhe_select_fangan_layout, "field 'll_sanzhe'");
        view = finder.findRequiredView(source, R.id.cb_siji_select_fangan_layout, "field 'cb_siji' and method 'sijiOnClick'");
        target.cb_siji = finder.castView(view, R.id.cb_siji_select_fangan_layout, "field 'cb_siji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.sijiOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.cb_siji_mianpei_select_fangan_layout, "field 'cb_siji_mianpei'");
        target.cb_siji_mianpei = finder.castView(view, R.id.cb_siji_mianpei_select_fangan_layout, "field 'cb_siji_mianpei'");
        // Driver amount text, clickable the same way as the third-party amount; it calls
        // sijiChoiceOnClick.
        view = finder.findRequiredView(source, R.id.tv_siji_select_fangan_layout, "field 'tv_siji' and method 'sijiChoiceOnClick'");
        target.tv_siji = finder.castView(view, R.id.tv_siji_select_fangan_layout, "field 'tv_siji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.sijiChoiceOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_siji_no_select_fangan_layout, "field 'tv_siji_no'");
        target.tv_siji_no = finder.castView(view, R.id.tv_siji_no_select_fangan_layout, "field 'tv_siji_no'");
        view = finder.findRequiredView(source, R.id.ll_siji_select_fangan_layout, "field 'll_siji'");
        target.ll_siji = finder.castView(view, R.id.ll_siji_select_fangan_layout, "field 'll_siji'");
        view = finder.findRequiredView(source, R.id.cb_chengke_select_fangan_layout, "field 'cb_chengke' and method 'chengkeOnClick'");
        target.cb_chengke = finder.castView(view, R.id.cb_chengke_select_fangan_layout, "field 'cb_chengke'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.chengkeOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.cb_chengke_mianpei_select_fangan_layout, "field 'cb_chengke_mianpei'");
        target.cb_chengke_mianpei = finder.castView(view, R.id.cb_chengke_mianpei_select_fangan_layout, "field 'cb_chengke_mianpei'");
        // Passenger amount text, clickable; it calls chengkeChoiceOnClick.
        view = finder.findRequiredView(source, R.id.tv_chengke_select_fangan_layout, "field 'tv_chengke' and method 'chengkeChoiceOnClick'");
        target.tv_chengke = finder.castView(view, R.id.tv_chengke_select_fangan_layout, "field 'tv_chengke'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.chengkeChoiceOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_chengke_no_select_fangan_layout, "field 'tv_chengke_no'");
        target.tv_chengke_no = finder.castView(view, R.id.tv_chengke_no_select_fangan_layout, "field 'tv_chengke_no'");
        view = finder.findRequiredView(source, R.id.ll_chengke_select_fangan_layout, "field 'll_chengke'");
        target.ll_chengke = finder.castView(view, R.id.ll_chengke_select_fangan_layout, "field 'll_chengke'");
        // Theft checkbox; unlike the amount-based rows, its row has no amount text with a
        // listener.
        view = finder.findRequiredView(source, R.id.cb_daoqiang_select_fangan_layout, "field 'cb_daoqiang' and method 'daoqiangOnClick'");
        target.cb_daoqiang = finder.castView(view, R.id.cb_daoqiang_select_fangan_layout, "field 'cb_daoqiang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.daoqiangOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.cb_daoqiang_mianpei_select_fangan_layout, "field 'cb_daoqiang_mianpei'");
        target.cb_daoqiang_mianpei = finder.castView(view, R.id.cb_daoqiang_mianpei_select_fangan_layout, "field 'cb_daoqiang_mianpei'");
        // tv_daoqiang is bound without a listener, so this row has no picker.
        view = finder.findRequiredView(source, R.id.tv_daoqiang_select_fangan_layout, "field 'tv_daoqiang'");
        target.tv_daoqiang = finder.castView(view, R.id.tv_daoqiang_select_fangan_layout, "field 'tv_daoqiang'");
        view = finder.findRequiredView(source, R.id.ll_daoqiang_select_fangan_layout, "field 'll_daoqiang'");
        target.ll_daoqiang = finder.castView(view, R.id.ll_daoqiang_select_fangan_layout, "field 'll_daoqiang'");
        view = finder.findRequiredView(source, R.id.cb_huaheng_select_fangan_layout, "field 'cb_huaheng' and method 'huahengOnClick'");
        target.cb_huaheng = finder.castView(view, R.id.cb_huaheng_select_fangan_layout, "field 'cb_huaheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.huahengOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.cb_huaheng_mianpei_select_fangan_layout, "field 'cb_huaheng_mianpei'");
        target.cb_huaheng_mianpei = finder.castView(view, R.id.cb_huaheng_mianpei_select_fangan_layout, "field 'cb_huaheng_mianpei'");
        // Scratch amount text, clickable; it calls huahengChoiceOnClick.
        view = finder.findRequiredView(source, R.id.tv_huaheng_select_fangan_layout, "field 'tv_huaheng' and method 'huahengChoiceOnClick'");
        target.tv_huaheng = finder.castView(view, R.id.tv_huaheng_select_fangan_layout, "field 'tv_huaheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.huahengChoiceOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_huaheng_no_select_fangan_layout, "field 'tv_huaheng_no'");
        target.tv_huaheng_no = finder.castView(view, R.id.tv_huaheng_no_select_fangan_layout, "field 'tv_huaheng_no'");
        view = finder.findRequiredView(source, R.id.ll_huaheng_select_fangan_layout, "field 'll_huaheng'");
        target.ll_huaheng = finder.castView(view, R.id.ll_huaheng_select_fangan_layout, "field 'll_huaheng'");
        // Glass checkbox; its row has no non-deductible checkbox, so there is no cb_boli_mianpei
        // lookup.
        view = finder.findRequiredView(source, R.id.cb_boli_select_fangan_layout, "field 'cb_boli' and method 'boliOnClick'");
        target.cb_boli = finder.castView(view, R.id.cb_boli_select_fangan_layout, "field 'cb_boli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.boliOnClick();
            }
        });
        // Glass type text, clickable; it calls boliChoiceOnClick, which decides whether a picker
        // actually opens.
        view = finder.findRequiredView(source, R.id.tv_boli_select_fangan_layout, "field 'tv_boli' and method 'boliChoiceOnClick'");
        target.tv_boli = finder.castView(view, R.id.tv_boli_select_fangan_layout, "field 'tv_boli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.boliChoiceOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_boli_no_select_fangan_layout, "field 'tv_boli_no'");
        target.tv_boli_no = finder.castView(view, R.id.tv_boli_no_select_fangan_layout, "field 'tv_boli_no'");
        view = finder.findRequiredView(source, R.id.ll_boli_select_fangan_layout, "field 'll_boli'");
        target.ll_boli = finder.castView(view, R.id.ll_boli_select_fangan_layout, "field 'll_boli'");
        // Self-ignition row: checkbox with handler, then its non-deductible box, label and
        // container as plain fields.
        view = finder.findRequiredView(source, R.id.cb_ziran_select_fangan_layout, "field 'cb_ziran' and method 'ziranOnClick'");
        target.cb_ziran = finder.castView(view, R.id.cb_ziran_select_fangan_layout, "field 'cb_ziran'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.ziranOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.cb_ziran_mianpei_select_fangan_layout, "field 'cb_ziran_mianpei'");
        target.cb_ziran_mianpei = finder.castView(view, R.id.cb_ziran_mianpei_select_fangan_layout, "field 'cb_ziran_mianpei'");
        view = finder.findRequiredView(source, R.id.tv_ziran_select_fangan_layout, "field 'tv_ziran'");
        target.tv_ziran = finder.castView(view, R.id.tv_ziran_select_fangan_layout, "field 'tv_ziran'");
        view = finder.findRequiredView(source, R.id.ll_ziran_select_fangan_layout, "field 'll_ziran'");
        target.ll_ziran = finder.castView(view, R.id.ll_ziran_select_fangan_layout, "field 'll_ziran'");
        // Wading row, same shape as the self-ignition row.
        view = finder.findRequiredView(source, R.id.cb_sheshui_select_fangan_layout, "field 'cb_sheshui' and method 'sheshuiOnClick'");
        target.cb_sheshui = finder.castView(view, R.id.cb_sheshui_select_fangan_layout, "field 'cb_sheshui'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.sheshuiOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.cb_sheshui_mianpei_select_fangan_layout, "field 'cb_sheshui_mianpei'");
        target.cb_sheshui_mianpei = finder.castView(view, R.id.cb_sheshui_mianpei_select_fangan_layout, "field 'cb_sheshui_mianpei'");
        view = finder.findRequiredView(source, R.id.tv_sheshui_select_fangan_layout, "field 'tv_sheshui'");
        target.tv_sheshui = finder.castView(view, R.id.tv_sheshui_select_fangan_layout, "field 'tv_sheshui'");
        view = finder.findRequiredView(source, R.id.ll_sheshui_select_fangan_layout, "field 'll_sheshui'");
        target.ll_sheshui = finder.castView(view, R.id.ll_sheshui_select_fangan_layout, "field 'll_sheshui'");
        // The field name and the handler name differ here (cb_zhiding and zhuanxiuOnClick); the
        // description string records both for the error message.
        view = finder.findRequiredView(source, R.id.cb_zhiding_select_fangan_layout, "field 'cb_zhiding' and method 'zhuanxiuOnClick'");
        target.cb_zhiding = finder.castView(view, R.id.cb_zhiding_select_fangan_layout, "field 'cb_zhiding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.zhuanxiuOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_zhiding_select_fangan_layout, "field 'tv_zhiding'");
        target.tv_zhiding = finder.castView(view, R.id.tv_zhiding_select_fangan_layout, "field 'tv_zhiding'");
        view = finder.findRequiredView(source, R.id.ll_zhiding_select_fangan_layout, "field 'll_zhiding'");
        target.ll_zhiding = finder.castView(view, R.id.ll_zhiding_select_fangan_layout, "field 'll_zhiding'");
        // Field cb_disanfang is paired with handler sanfangOnClick; this row has a checkbox, label
        // and container only.
        view = finder.findRequiredView(source, R.id.cb_disanfang_select_fangan_layout, "field 'cb_disanfang' and method 'sanfangOnClick'");
        target.cb_disanfang = finder.castView(view, R.id.cb_disanfang_select_fangan_layout, "field 'cb_disanfang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.sanfangOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_disanfang_select_fangan_layout, "field 'tv_disanfang'");
        target.tv_disanfang = finder.castView(view, R.id.tv_disanfang_select_fangan_layout, "field 'tv_disanfang'");
        view = finder.findRequiredView(source, R.id.ll_disanfang_select_fangan_layout, "field 'll_disanfang'");
        target.ll_disanfang = finder.castView(view, R.id.ll_disanfang_select_fangan_layout, "field 'll_disanfang'");
        // The button is kept as a field because the activity rewrites its text, and it also gets
        // the submit handler lookTaiBaoOnClick.
        view = finder.findRequiredView(source, R.id.btn_look_taibao_select_fangan_layout, "field 'btn_look_taibao' and method 'lookTaiBaoOnClick'");
        target.btn_look_taibao = finder.castView(view, R.id.btn_look_taibao_select_fangan_layout, "field 'btn_look_taibao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.lookTaiBaoOnClick();
            }
        });
        // ll_content is bound near the end although the activity declares it earlier; each lookup
        // is independent, so the order of lookups does not matter.
        view = finder.findRequiredView(source, R.id.ll_content_select_fangan_layout, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content_select_fangan_layout, "field 'll_content'");
        // Views from here on have handlers but no field, so the description names only the method
        // and nothing is assigned to the target.
        view = finder.findRequiredView(source, R.id.tv_jq_edit_date_select_fangan_layout, "method 'changeJqDateOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.changeJqDateOnClick();
            }
        });
        // Opens the commercial date picker; no field is kept for this view.
        view = finder.findRequiredView(source, R.id.tv_business_edit_date_select_fangan_layout, "method 'changeBusinessfDateOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.changeBusinessfDateOnClick();
            }
        });
        // Opens the coverage-guide screen; the whole row is the click target.
        view = finder.findRequiredView(source, R.id.ll_xianzhong_gonglue_select_fangan_layout, "method 'insuranceOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.insuranceOnClick();
            }
        });
        // The second submit path; it differs from the look-quote button only in the result code
        // the activity later returns.
        view = finder.findRequiredView(source, R.id.btn_once_again_compare_price_select_fangan_layout, "method 'againComparePriceOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.againComparePriceOnClick();
            }
        });
    }

    /**
     * unbind clears fields but does not remove the click listeners set in bind; views that had
     * only a handler have no field to clear.
     */
    @Override public void unbind(T target) {
        // The base binder unbinds its own fields first, mirroring the order used in bind.
        super.unbind(target);

        // After this point the handlers' fields are null, so the handlers must not run once unbind
        // has been called.
        target.cb_business = null;
        target.cb_jq = null;
        target.ll_jq_date = null;
        target.ll_business_date = null;
        target.tv_jq_date = null;
        target.tv_business_date = null;
        target.cb_chesun = null;
        target.cb_chesun_mianpei = null;
        target.tv_chesun_no = null;
        target.ll_chesun = null;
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
        // ll_content is the last field cleared; every field assigned in bind is set to null above.
        target.ll_content = null;
    }
}

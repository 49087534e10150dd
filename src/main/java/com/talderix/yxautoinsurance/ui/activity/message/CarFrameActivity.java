/*
 * Lets the user search vehicle model and price rows and return the chosen row to the caller.
 * initData reads the order id, frame number, search name and an optional earlier result from the
 * intent, then either renders that result or asks CarFramePresenter to search. The presenter
 * answers through getResultDataBean or dimissdialog, and updateUI fills the year and displacement
 * filter lists, the result list and the brand strip. Filter and brand clicks narrow the rows
 * locally through presenter.choicList, using choiceYear, plStr and pp together. Picking a row
 * finishes with result 200 and the row; backing out finishes with result 300.
 */
package com.talderix.yxautoinsurance.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.message.BrandChoickItemBean;
import com.talderix.yxautoinsurance.network.bean.message.RowBean;
import com.talderix.yxautoinsurance.network.bean.message.SearchCarTypeDataBean;
import com.talderix.yxautoinsurance.presenter.message.CarFramePresenter;
import com.talderix.yxautoinsurance.ui.activity.message.iview.ICarFrameView;
import com.talderix.yxautoinsurance.ui.activity.message.iview.ISearch;
import com.talderix.yxautoinsurance.ui.adapter.carmessageadapter.BrandAdapter;
import com.talderix.yxautoinsurance.ui.adapter.carmessageadapter.BrandChoiceAdapter;
import com.talderix.yxautoinsurance.ui.adapter.carmessageadapter.BrandSearchAdapter;
import com.talderix.yxautoinsurance.view.SearchButtonEditext;
import com.talderix.yxautoinsurance.view.SingleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：车型车价的网络界面
 */
public class CarFrameActivity extends BaseActivity implements ICarFrameView, ISearch {
    private String TAG = "CarFrameActivity";
    @Bind(R.id.ll_no_match_car_frame_layout)
    LinearLayout ll_no_match;
    @Bind(R.id.ll_prompt_car_frame_layout)
    LinearLayout ll_prompt;
    @Bind(R.id.ll_top_style_car_frame_layout)
    LinearLayout ll_top_style;
    @Bind(R.id.ll_search_car_frame_layout)
    LinearLayout ll_search;
    @Bind(R.id.et_search_car_frame_layout)
    SearchButtonEditext et_search;
    @Bind(R.id.gv_car_style_car_frame_layout)
    GridView gv_car_style;
    @Bind(R.id.lv_search_content_car_frame_layout)
    ListView lv_search_content;
    @Bind(R.id.tv_title_title_layout)
    TextView tv_title;
    @Bind(R.id.cb_nk_car_frame_layout)
    CheckBox cb_nk;
    @Bind(R.id.cb_pl_car_frame_layout)
    CheckBox cb_pl;
    @Bind(R.id.ll_choice_car_frame_layout)
    LinearLayout ll_choice;
    @Bind(R.id.gv_choice_style_car_frame_layout)
    GridView gv_choice_style;

    /**
     * Selects which filter the shared gv_choice_style grid is showing: true for year, false for
     * displacement. The nk and pl click handlers set it, and the grid click and choiceOnClick read
     * it.
     */
    private boolean isNK = true;

    /**
     * A new dialog is created for each search or prompt; the result callbacks dismiss whichever
     * one is current.
     */
    private SingleDialog singleDialog;


    private SearchCarTypeDataBean searchCarTypeDataBean;
    /**
     * It is also passed uppercased to every BrandSearchAdapter, so it must be non-null by the time
     * an adapter is built.
     */
    private String searchCode = "";//输入的搜索内容
    private String ocrSearchCode;

    /**
     * presenter
     */
    private CarFramePresenter carFramePresenter;
    /**
     * Filled only when a result has more than one search code. Brand strip clicks index into it by
     * position.
     */
    private List<String> searchcodes;
    //搜索结果的adapter
    private BrandSearchAdapter brandSearchAdapter;
    //搜索的集合
    private List<RowBean> brandSearchList;
    //排量年款筛选adapter
    private BrandChoiceAdapter brandChoiceAdapter;
    //年款筛选集合
    private List<BrandChoickItemBean> brandChoiceList;
    //排量筛选集合
    private List<BrandChoickItemBean> brandChoicePlList;
    /**
     * Position 0 of each filter list sets its condition back to the empty string.
     */
    private String choiceYear = "";//年款筛选的数据
    private String plStr = "";//排量筛选数据

    private String car_frame;//用户的车架号
    private String pOrderId;//订单id

    //品牌adapter
    private BrandAdapter brandAdapter;
    /**
     * Brand code picked in the strip, passed as the third filter condition.
     */
    private String pp = "";
    /**
     * Rows currently listed. The row click handler indexes into it, so it must always be the list
     * behind lv_search_content's adapter.
     */
    private List<RowBean> choicList;

    @Override
    protected int getLayoutId() {
        return R.layout.car_frame_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Runs first because updateUI, which may be reached below, writes into both filter lists.
        initChoieBrand();
        // The presenter must exist before updateUI or a search, both of which use it.
        carFramePresenter = new CarFramePresenter(this, this);
        et_search.setiSearch(this);

        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle.
        pOrderId = getIntent().getExtras().getString("order_id");
        car_frame = getIntent().getExtras().getString("car_frame");

        searchCode = getIntent().getExtras().getString("searchName");
        searchCarTypeDataBean = (SearchCarTypeDataBean) getIntent().getExtras().getSerializable("search");
        // An earlier result from the caller is shown without a network call. Otherwise a search
        // runs only when a search name was passed.
        if (searchCarTypeDataBean != null) {
            if (!TextUtils.isEmpty(searchCode)) {
                et_search.setText(searchCode);
                // Places the cursor after the prefilled text.
                et_search.setSelection(searchCode.length());
            }
            updateUI();
        } else {
            if (!TextUtils.isEmpty(searchCode)) {
                et_search.setText(searchCode);
                et_search.setSelection(searchCode.length());

                singleDialog = new SingleDialog(CarFrameActivity.this, R.style.dialog_style);
                singleDialog.show();
                singleDialog.setMessage("车型匹配中…");
                // The answer arrives later in getResultDataBean, or in dimissdialog on failure.
                carFramePresenter.requestNetWorkSearch(searchCode, pOrderId, car_frame, ocrSearchCode);
            }
        }
    }

    /**
     * 网络请求  请求的是车型车价的数据
     */
    private void requestNetWork() {
        carFramePresenter.requestNetWorkSearch(searchCode, pOrderId, car_frame, ocrSearchCode);
    }

    /**
     * 初始化排量和年款对象数据
     */
    private void initChoieBrand() {
        brandChoiceList = new ArrayList<>();
        brandChoicePlList = new ArrayList<>();

    }

    @Override
    protected void initView() {
        tv_title.setText("车型车价");
        initOnClick();

    }


    /**
     * 条目的监听
     */
    private void initOnClick() {
        // One grid serves both filters. isNK decides whether a click edits the year list or the
        // displacement list. In either case the clicked name becomes the checkbox label, the box
        // is unchecked and the panel closes.
        gv_choice_style.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isNK) {
                    // The presenter gets the list and the clicked position before the label is
                    // read from that list.
                    carFramePresenter.clearUpData(brandChoiceList, position);
                    cb_nk.setText(brandChoiceList.get(position).name);
                    cb_nk.setChecked(false);

                    if (position == 0) {
                        choiceYear = "";
                        choicList = carFramePresenter.choicList(brandSearchList, choiceYear, plStr, pp);
                        brandSearchAdapter = new BrandSearchAdapter(CarFrameActivity.this, choicList, searchCode.toUpperCase());
                        lv_search_content.setAdapter(brandSearchAdapter);
                    } else {
                        choiceYear = brandChoiceList.get(position).name;
                        // All three conditions go in together. For example, with plStr already
                        // set, picking a year yields rows matching both the year and the
                        // displacement.
                        choicList = carFramePresenter.choicList(brandSearchList, choiceYear, plStr, pp);
                        brandSearchAdapter = new BrandSearchAdapter(CarFrameActivity.this, choicList, searchCode.toUpperCase());
                        lv_search_content.setAdapter(brandSearchAdapter);
                    }
                } else {
                    carFramePresenter.clearUpData(brandChoicePlList, position);
                    cb_pl.setText(brandChoicePlList.get(position).name);
                    cb_pl.setChecked(false);

                    if (position == 0) {
                        plStr = "";
                        choicList = carFramePresenter.choicList(brandSearchList, choiceYear, plStr, pp);
                        brandSearchAdapter = new BrandSearchAdapter(CarFrameActivity.this, choicList, searchCode.toUpperCase());
                        lv_search_content.setAdapter(brandSearchAdapter);
                    } else {
                        plStr = brandChoicePlList.get(position).name;
                        choicList = carFramePresenter.choicList(brandSearchList, choiceYear, plStr, pp);
                        brandSearchAdapter = new BrandSearchAdapter(CarFrameActivity.this, choicList, searchCode.toUpperCase());
                        lv_search_content.setAdapter(brandSearchAdapter);
                    }
                }
                // brandChoiceAdapter was created by the handler that opened the panel, so it wraps
                // the list just edited.
                brandChoiceAdapter.notifyDataSetChanged();
                ll_choice.setVisibility(View.GONE);
            }
        });
        // The position matches choicList because that list is always the one behind the current
        // adapter.
        lv_search_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("search", searchCarTypeDataBean);
                intent.putExtra("type", choicList.get(position));
                intent.putExtra("searchCode",searchCode);
                // 200 marks a picked row; the caller also gets the full result and the query so it
                // can reopen this screen with them.
                setResult(200, intent);
                finish();
            }
        });
        // A brand code replaces both the query text and the brand condition, then the rows are
        // refiltered locally with no network call.
        gv_car_style.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchCode = searchcodes.get(position);
                pp = searchcodes.get(position);
                et_search.setText(searchCode);

                choicList = carFramePresenter.choicList(brandSearchList, choiceYear, plStr, pp);
                brandSearchAdapter = new BrandSearchAdapter(CarFrameActivity.this, choicList, searchCode.toUpperCase());
                lv_search_content.setAdapter(brandSearchAdapter);
            }
        });
    }


    @OnClick(R.id.tv_search_car_frame_layout)
    public void searchOnClick() {
        initsearch();
    }

    /**
     * The search button and the edit text's search action both end here.
     */
    private void initsearch() {
        searchCode = et_search.getText().toString();
        if (!TextUtils.isEmpty(searchCode)) {
            singleDialog = new SingleDialog(CarFrameActivity.this, R.style.dialog_style);
            singleDialog.show();
            singleDialog.setMessage("车型匹配中…");
            requestNetWork();
        } else {
            singleDialog = new SingleDialog(CarFrameActivity.this, R.style.dialog_style);
            singleDialog.show();
            singleDialog.setMessage("请输入搜索内容");
        }
    }

    @OnClick(R.id.ll_nk_choic_car_frame_layout)
    public void nkOnClick() {
        // Unchecking the other box first keeps only one filter panel open at a time.
        isNK = true;
        cb_pl.setChecked(false);
        // The row layout is not a CheckBox itself, so the handler toggles cb_nk by hand and opens
        // or closes the panel to match.
        if (!cb_nk.isChecked()) {
            cb_nk.setChecked(true);
            ll_choice.setVisibility(View.VISIBLE);
            // A fresh adapter on each opening makes the shared grid show the year list rather than
            // the displacement list.
            brandChoiceAdapter = new BrandChoiceAdapter(CarFrameActivity.this, brandChoiceList);
            gv_choice_style.setAdapter(brandChoiceAdapter);
        } else {
            cb_nk.setChecked(false);
            ll_choice.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.cb_nk_car_frame_layout)
    public void nkRbOnClick() {
        isNK = true;
        cb_pl.setChecked(false);
        // A CheckBox has already flipped its checked state when its click handler runs, so this
        // branch reads the new state instead of toggling it.
        if (cb_nk.isChecked()) {
            ll_choice.setVisibility(View.VISIBLE);
            brandChoiceAdapter = new BrandChoiceAdapter(CarFrameActivity.this, brandChoiceList);
            gv_choice_style.setAdapter(brandChoiceAdapter);
        } else {
            ll_choice.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.ll_piliang_choic_car_frame_layout)
    public void plOnClick() {
        // Same as nkOnClick, but for the displacement filter and its list.
        isNK = false;
        cb_nk.setChecked(false);
        if (!cb_pl.isChecked()) {
            cb_pl.setChecked(true);
            ll_choice.setVisibility(View.VISIBLE);
            brandChoiceAdapter = new BrandChoiceAdapter(CarFrameActivity.this, brandChoicePlList);
            gv_choice_style.setAdapter(brandChoiceAdapter);
        } else {
            cb_pl.setChecked(false);
            ll_choice.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.cb_pl_car_frame_layout)
    public void plRbOnClick() {
        isNK = false;
        cb_nk.setChecked(false);
        // Same as nkRbOnClick, reading cb_pl's already flipped state.
        if (cb_pl.isChecked()) {
            ll_choice.setVisibility(View.VISIBLE);
            brandChoiceAdapter = new BrandChoiceAdapter(CarFrameActivity.this, brandChoicePlList);
            gv_choice_style.setAdapter(brandChoiceAdapter);
        } else {
            ll_choice.setVisibility(View.GONE);

        }
    }

    /**
     * The dialog is closed on every response. A null Body, like a Body with no rows, switches to
     * the no-match view and hides the brand strip and the results.
     */
    @Override
    public void getResultDataBean(BaseResultBean bean) {
        ll_prompt.setVisibility(View.GONE);
        if (singleDialog != null && singleDialog.isShowing()) {
            singleDialog.dismiss();
        }
        if (bean.Body != null) {
            // Body is cast without a check, so the presenter must deliver a SearchCarTypeDataBean
            // here.
            searchCarTypeDataBean = (SearchCarTypeDataBean) bean.Body;
            updateUI();
            // New results can carry different years and displacements, so the filter labels and
            // their conditions go back to their defaults.
            cb_pl.setText("排量");
            cb_nk.setText("年款");
            choiceYear = plStr = pp = "";
        } else {
            ll_no_match.setVisibility(View.VISIBLE);
            ll_top_style.setVisibility(View.GONE);
            ll_search.setVisibility(View.GONE);
        }
    }

    /**
     * Failure path from the presenter: closes the dialog and shows only the no-match view.
     */
    @Override
    public void dimissdialog() {
        if (singleDialog != null && singleDialog.isShowing()) {
            singleDialog.dismiss();
        }
        ll_no_match.setVisibility(View.VISIBLE);
        ll_top_style.setVisibility(View.GONE);
        ll_search.setVisibility(View.GONE);
        ll_prompt.setVisibility(View.GONE);
    }

    /**
     * The search area is shown first. Empty rows below switch back to the no-match view.
     */
    private void updateUI() {
        ll_search.setVisibility(View.VISIBLE);
        ll_no_match.setVisibility(View.GONE);
        ll_prompt.setVisibility(View.GONE);

        // Null or empty years or displacements leave the matching filter list as it was.
        if (searchCarTypeDataBean.getModelYear() != null && searchCarTypeDataBean.getModelYear().size() != 0) {
            carFramePresenter.collatingList(searchCarTypeDataBean.getModelYear(), brandChoiceList);
        }
        if (searchCarTypeDataBean.getDisplacement() != null && searchCarTypeDataBean.getDisplacement().size() != 0) {
            carFramePresenter.collatingList(searchCarTypeDataBean.getDisplacement(), brandChoicePlList);
        }
        if (searchCarTypeDataBean.getRows() != null && searchCarTypeDataBean.getRows().size() != 0) {
            brandSearchList = searchCarTypeDataBean.getRows();

            // Both fields point to the same list, so before any filtering the listed rows are all
            // the rows.
            choicList = searchCarTypeDataBean.getRows();

            // searchCode can be null when the intent carried no search name; this guard keeps
            // toUpperCase from failing.
            if (TextUtils.isEmpty(searchCode)) {
                searchCode = "";
            }
            brandSearchAdapter = new BrandSearchAdapter(CarFrameActivity.this, brandSearchList, searchCode.toUpperCase());
            lv_search_content.setAdapter(brandSearchAdapter);
        } else {
            ll_no_match.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);
        }
        // The brand strip appears only with two or more codes, since a single code gives nothing
        // to choose.
        if (searchCarTypeDataBean.getSearchCodes() != null && searchCarTypeDataBean.getSearchCodes().size() > 1) {
            ll_top_style.setVisibility(View.VISIBLE);
            searchcodes = searchCarTypeDataBean.getSearchCodes();

            brandAdapter = new BrandAdapter(CarFrameActivity.this, searchCarTypeDataBean.getSearchCodes());
            gv_car_style.setAdapter(brandAdapter);
        } else {
            ll_top_style.setVisibility(View.GONE);
        }

    }

    /**
     * Called by SearchButtonEditext through ISearch; takes the same path as the search button.
     */
    @Override
    public void search() {
        initsearch();
    }

    @Override
    public void onBackPressed() {
        // 300 tells the caller that no row was picked and carries no data, unlike 200.
        setResult(300);
        finish();
    }

    @OnClick(R.id.ll_back_title_layout)
    public void backOnClick() {
        setResult(300);
        finish();
    }

    /**
     * Tapping the panel area closes it and unchecks whichever filter box opened it.
     */
    @OnClick(R.id.ll_choice_car_frame_layout)
    public void choiceOnClick() {
        ll_choice.setVisibility(View.GONE);
        if (isNK) {
            cb_nk.setChecked(false);
        } else {
            cb_pl.setChecked(false);
        }
    }
}

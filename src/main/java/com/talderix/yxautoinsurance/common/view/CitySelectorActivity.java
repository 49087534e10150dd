/*
 * Lets the user pick a city in three ways: from a pinyin-sorted full list, a hot-city grid, or a
 * keyword search. All three read through CityDao and are narrowed to the insurer passed in the
 * intent. initViews loads the lists and adapters, and initData fills the header and attaches
 * listeners. Each pick puts the chosen CityItemBean under "selected_city", sets result code 10087
 * and finishes. The click listeners index cityList, hotCityList and searchResultList by the
 * clicked position, so each list must stay in step with the adapter showing it. A side letter bar
 * jumps the full list and flashes the letter on an overlay for one second.
 */
package com.talderix.yxautoinsurance.common.view;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.db.dao.CityDao;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.city.PinyinComparator;
import com.talderix.yxautoinsurance.ui.adapter.cityadapter.CityAdapter;
import com.talderix.yxautoinsurance.ui.adapter.cityadapter.HotCityAdapter;
import com.talderix.yxautoinsurance.ui.adapter.cityadapter.SearchCityAdapter;
import com.talderix.yxautoinsurance.view.EditTextWithDelete;
import com.talderix.yxautoinsurance.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelectorActivity extends BaseActivity implements EditTextWithDelete.IDeleteText {
    @Bind(R.id.sidrbar_city_layout)
    SideBar sideBar;
    @Bind(R.id.tv_dialog_city_layout)
    TextView overlay;
    @Bind(R.id.framelayout_no_search_city_layout)
    FrameLayout framelayout_no_search;
    @Bind(R.id.et_search_city_layout)
    EditTextWithDelete et_search;
    @Bind(R.id.lv_search_city_layout)
    ListView lv_search;
    @Bind(R.id.lv_country_city_layout)
    ListView lv_country;

    /**
     * Header of the full list, holding the located city, the current choice and the hot-city grid.
     * initData adds it, which shifts full-list positions by one.
     */
    private View headerView;
    private TextView gpsCityTextView;
    private TextView choiceCityTextView;
    private GridView hotCityGridView;

    private HideOverlayTask hideOverlayTask;
    private PinyinComparator pinyinComparator;
    private RegionDbo cityManager;
    private CityAdapter countryAdapter;

    private List<CityItemBean> cityList;
    private List<CityItemBean> hotCityList;
    private List<CityItemBean> searchResultList;
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchAdapter;
    private Handler handler;
    private View emptySearchView;
    private TextView emptySearchTextView;
    private CityItemBean defaultSelectedCity;
    /**
     * Insurer.ALL goes to the DAO as an empty string, and any other insurer goes as its enum name.
     */
    private Insurer insurerType = Insurer.ALL;
    private CityDao cityDao;

    @Override
    protected int getLayoutId() {
        return R.layout.city_layout;
    }

    /**
     * No presenter is used here, so getPresenter returns null for this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // Both extras come from the launching intent; without the insurer extra insurerType stays
        // Insurer.ALL.
        defaultSelectedCity = (CityItemBean) getIntent().getSerializableExtra("default_select_city_extra");
        if (getIntent().hasExtra("insurer_extra_key"))
            insurerType = (Insurer) getIntent().getSerializableExtra("insurer_extra_key");
        headerView = LayoutInflater.from(this).inflate(R.layout.location_head_layout, null);
        gpsCityTextView = (TextView) headerView.findViewById(R.id.tv_gps_city_location_head_layout);
        choiceCityTextView = (TextView) headerView.findViewById(R.id.tv_choice_city_location_head_layout);
        hotCityGridView = (GridView) headerView.findViewById(R.id.gv_hot_city_location_head_layout);

        handler = new Handler();
        hideOverlayTask = new HideOverlayTask();
        cityManager = new RegionDbo();
        pinyinComparator = new PinyinComparator();
        cityList = new ArrayList<CityItemBean>();
        hotCityList = new ArrayList<CityItemBean>();
        cityDao = new CityDao();
        //设置城市列表
        cityList = cityDao.queryCities(insurerType == Insurer.ALL ? "" : insurerType.name());
        // Sorting before the adapter gets the list keeps adapter rows and cityList indexes in the
        // same order, which the list click listener relies on.
        Collections.sort(cityList, pinyinComparator);
        countryAdapter = new CityAdapter(this, cityList);
        lv_country.setAdapter(countryAdapter);
        //设置热门城市
        hotCityList = cityDao.queryHotCities(insurerType == Insurer.ALL ? "" : insurerType.name(), 15L);
        hotCityAdapter = new HotCityAdapter(this, hotCityList);
        hotCityGridView.setAdapter(hotCityAdapter);
        //列表查无结果时空布局
        emptySearchView = LayoutInflater.from(this).inflate(R.layout.search_city_null_layout, null);
        emptySearchTextView = (TextView) emptySearchView.findViewById(R.id.tv_null_search_city_null_layout);
        // The list shows this view whenever the search adapter has no rows; it must be in the
        // layout to show.
        ((ViewGroup) lv_search.getParent()).addView(emptySearchView, 0);
        lv_search.setEmptyView(emptySearchView);
        searchResultList = new ArrayList<CityItemBean>();
    }

    @Override
    protected void initData() {
        // Falls back to 北京 when no location city is stored. The chosen-city text below uses the
        // same fallback when no default city was passed.
        gpsCityTextView.setText(!TextUtils.isEmpty(UserInfoStorageManager.instance().getLocationCity(this))
                ? UserInfoStorageManager.instance().getLocationCity(this) : "北京");
        choiceCityTextView.setText(defaultSelectedCity != null ? defaultSelectedCity.getName() : "北京");
        lv_country.addHeaderView(headerView);
        setListeners();
        setViewText(R.id.tv_title_title_layout, "城市");
        setViewOnClickListener(R.id.ll_back_title_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Posted through handler to hide the letter overlay after a delay. onDestroy removes it so it
     * cannot run afterwards.
     */
    private class HideOverlayTask implements Runnable {
        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    private void searchCity(String keyword) {
        // ALL uses the one-argument search, while any other insurer passes its name as a filter.
        // Each keystroke builds a new adapter over a new list, and searchResultList is replaced
        // along with it so the result click listener indexes the rows on screen.
        searchResultList = insurerType == Insurer.ALL ? cityDao.searchCities(keyword)
                : cityDao.searchCities(keyword, insurerType == Insurer.ALL ? "" : insurerType.name());
        searchAdapter = new SearchCityAdapter(this, searchResultList);
        lv_search.setAdapter(searchAdapter);
    }

    private void setListeners() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {

                // With no cities loaded there is nothing to jump to, so the overlay is not shown
                // either.
                if (cityList == null || cityList.size() == 0)
                    return;
                // 该字母首次出现的位置
                int position = countryAdapter.getPositionForSection(s.charAt(0));
                // -1 means no city starts with that letter: the list stays put, but the letter
                // still shows. Otherwise the header count is added; for example, a first B city at
                // adapter position 3 becomes list row 4 with the one header.
                if (position != -1) {
                    lv_country.setSelection(position + lv_country.getHeaderViewsCount());
                }
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                // Removing the pending hide before posting restarts the timer, so the overlay
                // hides 1000 ms after the last letter change, not the first.
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 1000L);
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // String concatenation turns the Editable into a plain String.
                String keyword = s + "";
                // Empty text hides the result list and brings back the default layout, the same as
                // setDeleteText.
                if (!TextUtils.isEmpty(keyword)) {
                    searchCity(keyword);
                    lv_search.setVisibility(View.VISIBLE);
                    framelayout_no_search.setVisibility(View.INVISIBLE);
                } else {
                    lv_search.setVisibility(View.GONE);
                    framelayout_no_search.setVisibility(View.VISIBLE);
                }
            }
        });
        et_search.setIDeleteText(this);
        hotCityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The grid has no header, so position indexes hotCityList directly.
                data.putExtra("selected_city", hotCityList.get(position));
                setResult(10087, data);
                finish();
            }
        });
        lv_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view, which has no city
                if (position < 1) {
                    return;
                }
                Intent data = new Intent();
                // position - 1 skips the header; for example, list row 5 is cityList index 4.
                if (cityList != null && cityList.size() != 0) {
                    data.putExtra("selected_city", cityList.get(position - 1));
                }
                setResult(10087, data);
                finish();
            }
        });
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // searchResultList is the list the current search adapter was built on, so
                // position matches the visible row.
                data.putExtra("selected_city", searchResultList.get(position));
                setResult(10087, data);
                finish();
            }
        });
    }

    /**
     * EditTextWithDelete calls this through setIDeleteText when its delete control is used. It
     * restores the same default layout as clearing the text does.
     */
    @Override
    public void setDeleteText() {
        lv_search.setVisibility(View.GONE);
        framelayout_no_search.setVisibility(View.VISIBLE);
    }

    /**
     * 给View设置点击事件
     */
    public void setViewOnClickListener(int viewId, View.OnClickListener listener) {
        // A missing view gives a NullPointerException here, which is printed and ignored so setup
        // continues.
        try {
            findViewById(viewId).setOnClickListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置View的text
     */
    public void setViewText(int viewId, String text) {
        // Also swallows a ClassCastException when the id belongs to a view that is not a TextView.
        try {
            ((TextView) findViewById(viewId)).setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending overlay hide so it does not run on this activity after it is destroyed.
        handler.removeCallbacks(hideOverlayTask);
    }
}

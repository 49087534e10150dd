/*
 * Shows a city picker with four parts: a letter-grouped list of all cities, a letter side bar, a
 * header, and a search box whose matches replace the list while text is present. The header holds
 * the located city, the previously chosen city and a grid of hot cities. initView inflates the
 * header and wires every listener; initData then loads cities from RegionDbo, passes them with a
 * CharacterParser to the presenter, sorts them and attaches the adapters. Picking a city anywhere
 * saves its name through UserInfoStorageManager, returns its CityItemBean under "city" with result
 * code 200, and finishes.
 */
package com.talderix.yxautoinsurance.ui.activity.city;

import android.content.Intent;
import android.os.Bundle;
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
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.presenter.city.CityPresenter;
import com.talderix.yxautoinsurance.ui.activity.city.iview.ICityView;
import com.talderix.yxautoinsurance.ui.adapter.cityadapter.CityAdapter;
import com.talderix.yxautoinsurance.ui.adapter.cityadapter.HotCityAdapter;
import com.talderix.yxautoinsurance.ui.adapter.cityadapter.SearchCityAdapter;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;
import com.talderix.yxautoinsurance.view.EditTextWithDelete;
import com.talderix.yxautoinsurance.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class CityActivity extends BaseActivity implements EditTextWithDelete.IDeleteText, ICityView {

    @Bind(R.id.lv_country_city_layout)
    ListView lv_country;

    /**
     * Added as lv_country's only header, so it is list position 0 and each city's position is one
     * more than its citylist index.
     */
    private View view_head;

    @Bind(R.id.sidrbar_city_layout)
    SideBar sideBar;

    @Bind(R.id.tv_dialog_city_layout)
    TextView overlay;

    @Bind(R.id.et_search_city_layout)
    EditTextWithDelete et_search;

    @Bind(R.id.lv_search_city_layout)
    ListView lv_search;

    @Bind(R.id.framelayout_no_search_city_layout)
    FrameLayout framelayout_no_search;

    private CityPresenter cityPresenter;

    private CharacterParser characterParser;


    /**
     * tv_gps, tv_choice and gv_hot live in view_head and are only found in initView; initData
     * writes to them, so it needs initView to have run first.
     */
    private TextView tv_gps;
    private TextView tv_choice;
    private GridView gv_hot;
    /**
     * Holds cities in sorted display order, which the list click handler relies on when mapping a
     * position back to an item.
     */
    private List<CityItemBean> citylist;
    private List<CityItemBean> hotList;
    private RegionDbo cityManager;
    private CityAdapter cityAdapter;
    private HotCityAdapter hotAdapter;
    private PinyinComparator pinyinComparator;

    /**
     * One Handler and one OverlayThread instance are reused so each letter change can cancel the
     * previously posted hide before posting a new one.
     */
    private Handler handler;
    private OverlayThread overlayThread;
    private SearchCityAdapter searchCityAdapter;
    /**
     * Replaced on every search change; the search click handler reads whichever list the current
     * adapter was built from.
     */
    private List<CityItemBean> searchList;

    private String choose_city;
    private View view_search_null;
    private TextView tv_null;

    @Override
    protected int getLayoutId() {
        return R.layout.city_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

        initTitle("城市");

        cityPresenter = new CityPresenter(this, this);

        //选择的城市
        choose_city = this.getIntent().getExtras().getString("choose");

        //定位的城市：有就显示显示，没有就是北京
        if (!TextUtils.isEmpty(UserInfoStorageManager.instance().getLocationCity(this)))
            tv_gps.setText(UserInfoStorageManager.instance().getLocationCity(this));
        else tv_gps.setText("北京市");

        //选择的城市：有就显示，没有就显示北京
        if (!TextUtils.isEmpty(choose_city))
            tv_choice.setText(choose_city);
        else tv_choice.setText("北京市");

        handler = new Handler();
        overlayThread = new OverlayThread();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        citylist = new ArrayList<>();
        hotList = new ArrayList<>();

        cityManager = new RegionDbo();
        citylist = cityManager.getCites();

        // Must run before the sort: PinyinComparator orders by getFirst(), and this call hands the
        // list and the CharacterParser to the presenter.
        filledData();

        // Orders "@" first, "#" last and other first letters as strings; Collections.sort is
        // stable, so cities sharing a letter keep their database order.
        Collections.sort(citylist, pinyinComparator);
        cityAdapter = new CityAdapter(this, citylist);
        lv_country.setAdapter(cityAdapter);

        hotList = cityManager.getHotCitys();

        hotAdapter = new HotCityAdapter(this, hotList);
        gv_hot.setAdapter(hotAdapter);

        view_search_null = LayoutInflater.from(this).inflate(R.layout.search_city_null_layout, null);

        tv_null = (TextView) view_search_null.findViewById(R.id.tv_null_search_city_null_layout);

        // The empty view must be in the layout to show; it sits under the opaque default area.
        ((ViewGroup) lv_search.getParent()).addView(view_search_null, 0);
        // With this set, the ListView shows view_search_null in its place whenever the search
        // adapter is empty, such as when getSearchCitys finds no match.
        lv_search.setEmptyView(view_search_null);

        searchList = new ArrayList<>();
    }

    /**
     * 首字母
     */
    private void filledData() {
        cityPresenter.filledData(citylist, characterParser);
    }

    @Override
    protected void initView() {
        view_head = LayoutInflater.from(this).inflate(R.layout.location_head_layout, null);
        tv_gps = (TextView) view_head.findViewById(R.id.tv_gps_city_location_head_layout);
        tv_choice = (TextView) view_head.findViewById(R.id.tv_choice_city_location_head_layout);
        gv_hot = (GridView) view_head.findViewById(R.id.gv_hot_city_location_head_layout);
        lv_country.addHeaderView(view_head);

        initOnClick();
    }

    private void initOnClick() {

        /**
         * 字母侧标的点击效果
         */
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                // With no cities loaded, touches on the side bar do nothing at all, not even
                // showing the overlay.
                if (citylist == null || citylist.size() == 0)
                    return;
                // A result of -1 skips scrolling, but the touched letter is still shown in the
                // overlay below.
                int position = cityAdapter.getPositionForSection(s.charAt(0));

                if (position != -1) {
                    // The adapter index does not count the header, the list position does.
                    lv_country.setSelection(position + lv_country.getHeaderViewsCount());
                }

                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                // Cancelling first hides the overlay 1000 ms after the last change: touching A,
                // then B 600 ms later, hides it about 1600 ms after A.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1000);
            }
        });

        /**
         * EditText的搜索时，要输入的文字
         */
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String search_city = "" + editable;

                // Non-empty text shows the match list over the normal picker; empty text restores
                // the picker, the same state setDeleteText sets.
                if (!TextUtils.isEmpty(search_city)) {

                    addSearchList(search_city); // 得到搜索的数据
                    lv_search.setVisibility(View.VISIBLE);
                    framelayout_no_search.setVisibility(View.INVISIBLE);

                } else {
                    lv_search.setVisibility(View.GONE);
                    framelayout_no_search.setVisibility(View.VISIBLE);
                }
            }
        });
        et_search.setIDeleteText(this);

        /**
         * 热点城市的点击效果
         */
        gv_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The grid has no header, so position indexes hotList directly.
                Intent intent = new Intent();
                intent.putExtra("city", hotList.get(position));//得到点击热点城市的名字
                UserInfoStorageManager.instance().saveChooseCity(CityActivity.this, hotList.get(position).getName());
                setResult(200, intent);
                finish();
            }
        });

        /**
         * 所有城市的点击效果
         */
        lv_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // 点击的是头部视图
                if (position < 1)
                    return;

                Intent intent = new Intent();
                //得到点击城市的名字
                intent.putExtra("city", citylist.get(position - 1));//减去头部视图
                //保存
                UserInfoStorageManager.instance().saveChooseCity(CityActivity.this, citylist.get(position - 1).getName());
                setResult(200, intent);
                finish();

            }
        });

        /**
         * 搜索城市的点击效果
         */
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // lv_search has no header, so position is the index into searchList, the list its
                // adapter was built from in addSearchList.
                Intent intent = new Intent();
                //得到点击城市的名字
                intent.putExtra("city", searchList.get(position));
                //保存
                UserInfoStorageManager.instance().saveChooseCity(CityActivity.this, searchList.get(position).getName());
                setResult(200, intent);
                finish();

            }
        });
    }

    /**
     * 根据输入框的值来过滤数据，更新ListView
     */
    private void addSearchList(String search_city) {
        // A new adapter is built per query, so searchList and the shown adapter always refer to
        // the same list.
        searchList = cityManager.getSearchCitys(search_city);
        searchCityAdapter = new SearchCityAdapter(this, searchList);
        lv_search.setAdapter(searchCityAdapter);
    }

    /**
     * 删除圆叉处理
     */
    @Override
    public void setDeleteText() {
        // Restores the full picker and hides the match list, as empty text does in
        // afterTextChanged.
        lv_search.setVisibility(View.GONE);
        framelayout_no_search.setVisibility(View.VISIBLE);
    }

    @Override
    public void getResultDataBean(BaseResultBean bean) {

    }

    /**
     * 隐藏字母提示
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            // Runs through the Handler's postDelayed rather than on its own thread, and only hides
            // the letter overlay.
            overlay.setVisibility(View.GONE);
        }
    }
}

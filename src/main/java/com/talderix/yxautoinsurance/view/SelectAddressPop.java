/*
 * City picker popup. The constructor inflates a full-screen transparent list, loads from
 * RegionDbo.getCountry the entries for the region id it was given, and shows them. Picking a row
 * closes the popup, marks that row checked and writes its name into the TextView given by
 * setTv_city. It also keeps the row's region id as a string for getRegionID. Tapping the empty
 * area closes the popup as well.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.ui.adapter.payadapter.SelectCityAdapter;
import com.talderix.yxautoinsurance.utils.Logger;

import java.util.List;

public class SelectAddressPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view_address;
    private TextView tv_city;
    private String regionID;
    private SelectCityAdapter cityAdapter;
    private ListView lv_city;
    private String region_id;
    private List<CityItemBean> cityList;
    private RegionDbo cityManager;

    public SelectAddressPop(Context context, String region_id) {
        super(context);
        this.context = context;
        this.region_id = region_id;
        initView();
        initData();
    }

    private void initData() {
        cityManager = new RegionDbo();
        // A null result leaves the list without an adapter, and cityAdapter stays null.
        cityList = cityManager.getCountry(region_id);
        if (cityList != null) {
            cityAdapter = new SelectCityAdapter(context, cityList);
            lv_city.setAdapter(cityAdapter);
        }
    }

    private void initView() {
        view_address = LayoutInflater.from(context).inflate(R.layout.select_address_layout, null);
        view_address.findViewById(R.id.ll_null_select_address_layout).setOnClickListener(this);
        lv_city = ((ListView) view_address.findViewById(R.id.lv_city_select_address_layout));
        setContentView(view_address);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setTv_city must have been called before a row is tapped, since the name and
                // colour are written into that view.
                dismissPop();
                setCheck(position);
                tv_city.setText(cityList.get(position).getName());
                // The id is turned into text with + "", so an id of 12 is kept as "12";
                // getRegionID returns null until a row is picked.
                regionID = cityList.get(position).getRegionId() + "";
                Logger.e("re", regionID + "");
                tv_city.setTextColor(0xff202020);
            }
        });
    }

    public String getRegionID() {
        return regionID;
    }

    public void setTv_city(TextView tv_city) {
        this.tv_city = tv_city;
    }

    /**
     * Writes region_id, the value getRegion_id returns, and leaves the picked regionID as it is.
     * The list was loaded in the constructor and is not reloaded here.
     */
    public void setRegionID(String regionID) {
        this.region_id = regionID;
    }

    public String getRegion_id() {
        return region_id;
    }


    public void show(View view) {
        if (!isShowing()) {
            // Centers the popup in the window of the given view; a call while it is open does
            // nothing.
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public void dismissPop() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_null_select_address_layout:
                dismissPop();
                break;
        }
    }

    public void setCheck(int checkPosition) {
        // Clears every other row's isCheck so exactly one row is marked, then redraws the list;
        // picking row 2 of 5 sets only index 2 true.
        for (int i = 0; i < cityList.size(); i++) {
            if (i == checkPosition) {
                cityList.get(checkPosition).isCheck= true;
            } else {
                cityList.get(i).isCheck = false;
            }
        }
        cityAdapter.notifyDataSetChanged();
    }
}

/*
 * Renders hot cities as grid cells showing only each CityItemBean's name, using positions as ids
 * and holding the list by reference.
 */
package com.talderix.yxautoinsurance.ui.adapter.cityadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;

import java.util.List;

/**
 * 热门城市的格子，显示城市名
 */
public class HotCityAdapter extends BaseAdapter {
    private Context activity;
    private List<CityItemBean> citylist;

    public HotCityAdapter(Context activity, List<CityItemBean> citylist) {
        this.activity = activity;
        this.citylist = citylist;
    }

    @Override
    public int getCount() {
        return citylist.size();
    }

    @Override
    public Object getItem(int position) {
        return citylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no view is offered for reuse, with a null parent so the XML
            // root's layout params are ignored. The name is set on every call because a reused
            // cell still shows the previous city.
            convertView = LayoutInflater.from(activity).inflate(R.layout.hot_city_item_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name_hot_city_item_layout)).setText(citylist.get(position).getName());
        return convertView;
    }
}

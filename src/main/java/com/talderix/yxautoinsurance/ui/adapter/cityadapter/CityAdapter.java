/*
 * Lists cities in the order given and shows a letter header above the first city of each letter
 * group. getSectionForPosition finds a row's group and getPositionForSection finds that group's
 * first row. The list has to be grouped by letter already; otherwise a letter split into several
 * runs gets a header only on its first run.
 */
package com.talderix.yxautoinsurance.ui.adapter.cityadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;

import java.util.List;

/**
 * 按首字母排好序的城市列表：每组第一行显示字母头，其余行只显示城市名
 */
public class CityAdapter extends BaseAdapter {
    private Context activity;
    private List<CityItemBean> citylist;

    public CityAdapter(Context activity, List<CityItemBean> citylist) {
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
        ViewHolder holder;
        // The holder is stored as the view's tag, so a reused row skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.city_item_layout, null);
            holder = new ViewHolder();
            holder.tv_letter = (TextView) convertView.findViewById(R.id.tv_letter_city_item_layout);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_city_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CityItemBean itemBean = citylist.get(position);
        // 本组的第一行才显示字母头
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.tv_letter.setVisibility(View.VISIBLE);
            holder.tv_letter.setText(itemBean.getFirst());
        } else {
            holder.tv_letter.setVisibility(View.GONE);
        }
        holder.tv_name.setText(itemBean.getName());
        return convertView;
    }

    /**
     * 某一行所在分组的首字母（char 值），没有首字母时为 -1
     */
    public int getSectionForPosition(int position) {
        String first = citylist.get(position).getFirst();
        // Uppercasing lets "b" and "B" share a group. All rows with an empty letter share -1, and
        // only the first of them shows the header.
        return TextUtils.isEmpty(first) ? -1 : first.toUpperCase().charAt(0);
    }

    /**
     * 首字母为 sectionChar 的第一行在列表中的下标（不含 ListView 的头部），没有时为 -1
     */
    public int getPositionForSection(int sectionChar) {
        for (int i = 0; i < getCount(); i++) {
            if (getSectionForPosition(i) == sectionChar) {
                return i;
            }
        }
        return -1;
    }

    public class ViewHolder {
        TextView tv_letter;
        TextView tv_name;
    }
}

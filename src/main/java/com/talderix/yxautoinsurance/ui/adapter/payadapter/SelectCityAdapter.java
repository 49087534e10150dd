/*
 * Lists districts as rows showing a name and a check mark. The selection lives in each
 * CityItemBean's isCheck field, which the adapter only reads, so changing the selection means
 * updating the beans and notifying the adapter. Rows are recycled through a holder kept in the
 * view tag.
 */
package com.talderix.yxautoinsurance.ui.adapter.payadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;

import java.util.List;

/**
 * 选择区县列表：每行一个区县名称，选中的一行（isCheck）显示对勾并变红
 */
public class SelectCityAdapter extends BaseAdapter {
    private Context activity;
    private List<CityItemBean> datalist;

    public SelectCityAdapter(Context activity, List<CityItemBean> datalist) {
        this.activity = activity;
        this.datalist = datalist;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.select_address_item_layout, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_select_address_item_layout);
            holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check_select_address_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(datalist.get(position).getName());
        // Both branches set the colour and the visibility, because a recycled row may still show
        // the previous row's checked state.
        if (datalist.get(position).isCheck) {
            // Opaque red for the checked row, to go with the check mark shown beside it.
            holder.tv_name.setTextColor(0xffe9474d);
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setTextColor(0xff202020);
            // GONE rather than INVISIBLE, so the check mark takes no space in unchecked rows.
            holder.iv_check.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tv_name;
        ImageView iv_check;
    }
}

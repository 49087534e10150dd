/*
 * Supplies one logo image per PremiumItemBean to a list or grid. It uses the holder pattern, so
 * each recycled cell keeps its ImageView lookup in the view tag.
 */
package com.talderix.yxautoinsurance.ui.adapter.homeadaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;

import java.util.List;

/**
 * 合作保险公司 logo 的格子：每个 PremiumItemBean 一格，图片为 getLogo() 的资源 id
 */
public class CarInsuranceAdapter extends BaseAdapter {
    private BaseActivity activity;
    /**
     * The caller's list itself is kept, so later changes to it appear only after the adapter is
     * notified.
     */
    private List<PremiumItemBean> datalist;

    public CarInsuranceAdapter(BaseActivity activity, List<PremiumItemBean> datalist) {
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
            // On a cell's first use, the view is inflated, the image is found once and the holder
            // is stored as the tag for reuse.
            convertView = LayoutInflater.from(activity).inflate(R.layout.car_insurance_item_layout, null);
            holder = new ViewHolder();
            holder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo_car_insurance_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getLogo() must return a drawable resource id, because it goes straight to
        // setImageResource.
        holder.iv_logo.setImageResource(datalist.get(position).getLogo());
        return convertView;
    }

    public class ViewHolder {
        ImageView iv_logo;
    }
}

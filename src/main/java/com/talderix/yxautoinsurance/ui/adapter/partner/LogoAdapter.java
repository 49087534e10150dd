/*
 * Shows a grid of logo images from a list of drawable resource ids set through setLogos. It reuses
 * the same cell layout as the insurance-logo grid.
 */
package com.talderix.yxautoinsurance.ui.adapter.partner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talderix.yxautoinsurance.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作保险公司标志的格子，每格一个图片资源
 */
public class LogoAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is zero and nothing is drawn until setLogos is called.
     */
    private List<Integer> logos = new ArrayList<>();

    public LogoAdapter(Context context) {
        this.context = context;
    }

    public void setLogos(List<Integer> logos) {
        this.logos = logos;
        // Replaces the list reference and asks attached views to redraw with the new count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return logos.size();
    }

    @Override
    public Object getItem(int position) {
        return logos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_insurance_item_layout, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_logo_car_insurance_item_layout)).setImageResource(logos.get(position));
        return convertView;
    }
}

/*
 * Shows a list of code strings as grid cells, one TextView per item, using each position as its
 * id.
 */
package com.talderix.yxautoinsurance.ui.adapter.carmessageadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;

import java.util.List;

/**
 * 品牌型号代码（SearchCodes）的格子，每格显示一个代码
 */
public class BrandAdapter extends BaseAdapter {
    private BaseActivity activity;
    /**
     * Held by reference, so whatever the owner puts in this list is what the next redraw shows.
     */
    private List<String> datalist;

    public BrandAdapter(BaseActivity activity, List<String> datalist) {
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
        if (convertView == null) {
            // A cell is inflated only when there is none to recycle. With a null parent, the
            // layout's root params are not applied, so the grid sizes the cell. The text is set on
            // every call because a recycled cell still shows its old item.
            convertView = LayoutInflater.from(activity).inflate(R.layout.brand_item_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name_brand_item_layout)).setText(datalist.get(position));
        return convertView;
    }
}

/*
 * Renders year or displacement options as grid cells and marks the chosen one by color. The
 * checked flags live in the beans, so moving the mark means changing isCheck in the list this
 * adapter holds.
 */
package com.talderix.yxautoinsurance.ui.adapter.carmessageadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.message.BrandChoickItemBean;

import java.util.List;

/**
 * 年款 / 排量筛选的格子，isCheck 的那一格红底白字
 */
public class BrandChoiceAdapter extends BaseAdapter {
    private BaseActivity activity;
    /**
     * Held by reference, not copied, so changes made by the owner appear after the next redraw.
     */
    private List<BrandChoickItemBean> datalist;

    public BrandChoiceAdapter(BaseActivity activity, List<BrandChoickItemBean> datalist) {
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
            // Inflated only when no cell is offered for reuse; with a null parent the root's
            // layout params from the XML are ignored.
            convertView = LayoutInflater.from(activity).inflate(R.layout.brand_choice_item_layout, null);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name_brand_choice_item_layout);
        BrandChoickItemBean itemBean = datalist.get(position);
        tv_name.setText(itemBean.name);
        // Both colors are set in each branch because a recycled cell may still carry the other
        // state's colors. The values are ARGB, with the leading ff meaning fully opaque.
        if (itemBean.isCheck) {
            tv_name.setBackgroundColor(0xffE9474D);
            tv_name.setTextColor(0xffFFFFFF);
        } else {
            tv_name.setBackgroundColor(0xffF5F5F5);
            tv_name.setTextColor(0xff333333);
        }
        return convertView;
    }
}

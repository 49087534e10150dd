/*
 * Binds a list of ClaimsGDBean entries to list rows that each show a title, plus the content text
 * only while the entry's isCheck flag is true, with two check boxes that mirror that flag. A row
 * is inflated only when no recycled view is supplied; otherwise the ViewHodler stored in its tag
 * is reused, so getView must reset every visible property on each call. The final row hides its
 * two line views and shows a white view instead. The adapter keeps the caller's list by reference,
 * so a changed isCheck shows up the next time getView binds that row.
 */
package com.talderix.yxautoinsurance.ui.adapter.homeadaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.network.bean.home.ClaimsGDBean;

import java.util.List;

public class ClaimsGDAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getView call, so it must not be null; getItem and getView index
     * it directly.
     */
    private List<ClaimsGDBean> gdBeanList;
    private Context activity;

    public ClaimsGDAdapter(Context activity, List<ClaimsGDBean> gdBeanList) {
        this.activity = activity;
        this.gdBeanList = gdBeanList;
    }

    @Override
    public int getCount() {
        return gdBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return gdBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // A null convertView means no row is available for reuse: inflate one and cache its child
        // lookups in the tag so later reuse skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.claims_gd_item_layout, null);
            hodler = new ViewHodler();
            hodler.tv_title = (TextView) convertView.findViewById(R.id.tv_title_claims_gd_item_layout);
            hodler.tv_content = (TextView) convertView.findViewById(R.id.tv_content_claims_gd_item_layout);
            hodler.cb_arrow = (CheckBox) convertView.findViewById(R.id.cb_arrow_claims_gd_item_layout);
            hodler.cb_oval = (CheckBox) convertView.findViewById(R.id.cb_oval_claims_gd_item_layout);
            hodler.line_shu = convertView.findViewById(R.id.line_shu_claims_gd_item_layout);
            hodler.line_heng = convertView.findViewById(R.id.line_heng_claims_gd_item_layout);
            hodler.view_white = convertView.findViewById(R.id.view_white_claims_gd_item_layout);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }


        hodler.tv_title.setText(gdBeanList.get(position).title);
        hodler.tv_content.setText(gdBeanList.get(position).content);

        // Both branches set all three views, because a recycled row may still show the previous
        // entry's expanded or collapsed state.
        if (gdBeanList.get(position).isCheck) {
            hodler.tv_content.setVisibility(View.VISIBLE);
            hodler.cb_oval.setChecked(true);
            hodler.cb_arrow.setChecked(true);
        } else {
            hodler.tv_content.setVisibility(View.GONE);
            hodler.cb_oval.setChecked(false);
            hodler.cb_arrow.setChecked(false);
        }
        // Only the last position matches, e.g. position 2 of 3 entries; there both lines are
        // hidden and the white view shown, and every other row gets the reverse so reused rows are
        // corrected.
        if (position == gdBeanList.size() - 1) {
            hodler.line_shu.setVisibility(View.GONE);
            hodler.line_heng.setVisibility(View.GONE);
            hodler.view_white.setVisibility(View.VISIBLE);
        } else {
            hodler.line_shu.setVisibility(View.VISIBLE);
            hodler.line_heng.setVisibility(View.VISIBLE);
            hodler.view_white.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Child views looked up once per inflated row and reused through the row's tag.
     */
    public class ViewHodler {
        TextView tv_title;
        TextView tv_content;
        CheckBox cb_arrow;
        CheckBox cb_oval;
        View line_shu;
        View line_heng;
        View view_white;
    }
}

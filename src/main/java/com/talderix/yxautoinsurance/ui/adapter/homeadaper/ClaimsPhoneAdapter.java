/*
 * Fills each phone-list row with the number, description and image of the ClaimPhoneItemBean at
 * the same position. A row is inflated only when no recycled view is supplied; otherwise the
 * ViewHodler kept in the row's tag supplies the cached child views. All three views are set on
 * every call, so a reused row never shows the previous entry's data.
 */
package com.talderix.yxautoinsurance.ui.adapter.homeadaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.network.bean.home.ClaimPhoneItemBean;

import java.util.List;

public class ClaimsPhoneAdapter extends BaseAdapter {
    /**
     * Kept by reference and indexed directly, so it must not be null and positions must be within
     * its size.
     */
    private List<ClaimPhoneItemBean> phoneItemBeanList;
    private Context activity;

    public ClaimsPhoneAdapter(Context activity, List<ClaimPhoneItemBean> phoneItemBeanList) {
        this.activity = activity;
        this.phoneItemBeanList = phoneItemBeanList;
    }

    @Override
    public int getCount() {
        return phoneItemBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return phoneItemBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it identifies a slot in the list rather than a
        // particular entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.claims_phone_item_layout, null);
            hodler = new ViewHodler();
            hodler.iv_pic = (ImageView) convertView.findViewById(R.id.iv_logo_claims_phone_item_layout);
            hodler.tv_number = (TextView) convertView.findViewById(R.id.tv_number_claims_phone_item_layout);
            hodler.tv_content = (TextView) convertView.findViewById(R.id.tv_content_claims_phone_item_layout);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        hodler.tv_number.setText(phoneItemBeanList.get(position).phone);
        hodler.tv_content.setText(phoneItemBeanList.get(position).content);
        // image_url is handed to setImageResource, so it must hold a drawable resource id rather
        // than a path or address.
        hodler.iv_pic.setImageResource(phoneItemBeanList.get(position).image_url);
        return convertView;
    }

    public class ViewHodler {
        ImageView iv_pic;
        TextView tv_number;
        TextView tv_content;
    }
}

/*
 * Lists the phone entries, one row per entry, showing getPhone() exactly as given with no
 * formatting.
 */
package com.talderix.yxautoinsurance.ui.adapter.carmessageadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.message.PhoneItemBean;

import java.util.List;

/**
 * 可接收验证码的手机号列表，每行显示服务端给的（打码的）号码
 */
public class SelectPhoneAdapter extends BaseAdapter {
    private BaseActivity activity;
    /**
     * Held by reference, so rows follow whatever the owner puts in this list.
     */
    private List<PhoneItemBean> phoneList;

    public SelectPhoneAdapter(BaseActivity activity, List<PhoneItemBean> phoneList) {
        this.activity = activity;
        this.phoneList = phoneList;
    }

    @Override
    public int getCount() {
        return phoneList.size();
    }

    @Override
    public Object getItem(int position) {
        return phoneList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no row to reuse, and with a null parent the root's
            // layout params are not applied. The number is set on every call so a reused row never
            // shows an old one.
            convertView = LayoutInflater.from(activity).inflate(R.layout.select_phone_item_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_phone_select_phone_item_layout)).setText(phoneList.get(position).getPhone());
        return convertView;
    }
}

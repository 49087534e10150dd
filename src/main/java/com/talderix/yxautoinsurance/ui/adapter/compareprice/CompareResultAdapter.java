/*
 * Renders comparison groups: each outer row shows a group name and rebuilds its inner rows from
 * the bean's content list, with two content columns that fall back to "-". Outer views are reused
 * through ViewHolder, but inner rows are built again on every call.
 */
package com.talderix.yxautoinsurance.ui.adapter.compareprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.compareprice.CompareResultContentItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CompareResultItemBean;

import java.util.List;

/**
 * 方案对比结果：每一项是一个分组（起保日期、险种信息），
 * 分组下每一行显示名称、方案一内容、方案二内容；内容为空时显示"-"
 */
public class CompareResultAdapter extends BaseAdapter {
    private BaseActivity activity;
    /**
     * Held by reference; each position indexes this list directly.
     */
    private List<CompareResultItemBean> datalist;

    public CompareResultAdapter(BaseActivity activity, List<CompareResultItemBean> datalist) {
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.compare_result_item_layout, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_compare_result_item_layout);
            // Both views are found once and kept in the holder; the inner container is emptied on
            // every bind below.
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content_compare_result_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompareResultItemBean itemBean = datalist.get(position);
        holder.tv_name.setText(itemBean.name);
        //每次重新添加分组下的行
        holder.ll_content.removeAllViews();
        // A null contentList leaves the group with its name and no rows.
        if (itemBean.contentList != null) {
            for (int i = 0; i < itemBean.contentList.size(); i++) {
                CompareResultContentItemBean contentItemBean = itemBean.contentList.get(i);
                // Inflated with the container as parent but not attached, so the row takes the
                // container's layout params and addView attaches it once. For a row whose content2
                // is null, the third column shows "-".
                View view_row = LayoutInflater.from(activity).inflate(R.layout.compare_result_content_item_layout, holder.ll_content, false);
                ((TextView) view_row.findViewById(R.id.tv_name_compare_result_content_item_layout)).setText(contentItemBean.name);
                ((TextView) view_row.findViewById(R.id.tv_content1_compare_result_content_item_layout)).setText(contentItemBean.content1 == null ? "-" : contentItemBean.content1);
                ((TextView) view_row.findViewById(R.id.tv_content2_compare_result_content_item_layout)).setText(contentItemBean.content2 == null ? "-" : contentItemBean.content2);
                holder.ll_content.addView(view_row);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tv_name;
        LinearLayout ll_content;
    }
}

/*
 * Lists brand search results, one RowBean value per row, with the part matching the search text
 * drawn in a highlight color. getView reuses rows through a ViewHolder and passes each value and
 * the search string to StringFormatUtil.fillColor. When that yields no styled result, the plain
 * value is shown.
 */
package com.talderix.yxautoinsurance.ui.adapter.carmessageadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.message.RowBean;
import com.talderix.yxautoinsurance.utils.StringFormatUtil;

import java.util.List;

public class BrandSearchAdapter extends BaseAdapter {
	private BaseActivity activity;
	private List<RowBean> datalist;
	/**
	 * The query whose occurrences are highlighted; it is fixed at construction and no setter
	 * changes it.
	 */
	private String search;

	public BrandSearchAdapter(BaseActivity activity, List<RowBean> datalist,
			String search) {
		super();
		this.activity = activity;
		this.datalist = datalist;
		this.search = search;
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
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.brand_search_item_layout, null);
			holder = new ViewHolder();
			holder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name_brand_search_item_layout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String wholeStr = datalist.get(position).getValue();
		// R.color.color_E9474D is passed as a resource id for the highlight color.
		StringFormatUtil spanStr = new StringFormatUtil(activity, wholeStr,
				search, R.color.color_E9474D).fillColor();
		// If fillColor returns null or its result is null, the row falls back to the raw value, so
		// each call sets the text and a recycled row never keeps another row's label.
		if (spanStr != null && spanStr.getResult() != null) {
			holder.tv_name.setText(spanStr.getResult());
		}else {
			holder.tv_name.setText(datalist.get(position).getValue());
		}
		return convertView;
	}

	public class ViewHolder {
		public TextView tv_name;
	}
}

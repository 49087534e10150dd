/*
 * Lists insurers' quotes, each with a checkbox, and lets the user pick exactly two to compare.
 * getView fills each row from its PremiumItemBean: gift data, when present, drives the two content
 * lines and their badge buttons, otherwise content1 and content2 are shown plainly. A checkbox
 * click goes to compareList, which updates the bean's check flag and the running count. It rejects
 * a third pick with a dialog, restyles the shared compare button, redraws the list and reports the
 * count through ISetSum. setSum should seed the count to match the beans, and setiSetSum must be
 * called before the first click.
 */
package com.talderix.yxautoinsurance.ui.adapter.compareprice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceListActivity;
import com.talderix.yxautoinsurance.view.SingleDialog;

import java.util.List;

public class ComparePriceListAdapter extends BaseAdapter{
	private BaseActivity activity;
	private List<PremiumItemBean> datalist;
	//选中的项目个数
	private int sum;
	/**
	 * Button owned by the activity; compareList enables, recolors and relabels it as the count
	 * changes.
	 */
	private Button btn_compare;
	/**
	 * Receives the settled count after each checkbox click.
	 */
	public interface ISetSum{
		public void setsum(int sum);
	}
	private ISetSum iSetSum;
	/**
	 * The activity is stored as a BaseActivity and used for inflation and for the dialog.
	 */
	public ComparePriceListAdapter(ComparePriceListActivity activity, List<PremiumItemBean> dataList,
								   Button btn_compare) {
		super();
		this.activity = activity;
		this.datalist = dataList;
		this.btn_compare = btn_compare;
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
					R.layout.compare_price_list_item_layout, null);
			holder = new ViewHolder();
			holder.cb_select = (CheckBox) convertView
					.findViewById(R.id.cb_select_compare_price_list_item_layout);
			holder.iv_logo = (ImageView) convertView
					.findViewById(R.id.iv_logo_compare_price_list_item_layout);
			holder.tv_insurance_name = (TextView) convertView
					.findViewById(R.id.tv_insurance_name_compare_price_list_item_layout);
			holder.tv_insurance_price = (TextView) convertView
					.findViewById(R.id.tv_insurance_price_compare_price_list_item_layout);
			holder.tv_content1 = (TextView) convertView
					.findViewById(R.id.tv_content1_compare_price_list_item_layout);
			holder.tv_content2 = (TextView) convertView
					.findViewById(R.id.tv_content2_compare_price_list_item_layout);
			holder.btn_limit_time = (Button) convertView
					.findViewById(R.id.btn_limit_time_compare_price_list_item_layout);
			holder.btn_send_more = (Button) convertView
					.findViewById(R.id.btn_send_more_compare_price_list_item_layout);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Gift data takes precedence: when it is non-null, both content lines come from it and the
		// plain content fields are ignored.
		if(datalist.get(position).getInsuredGiftData() != null){
			if(!TextUtils.isEmpty(datalist.get(position).getInsuredGiftData().getGiftValue())){
				holder.btn_send_more.setVisibility(View.VISIBLE);
				holder.tv_content1.setText(datalist.get(position).getInsuredGiftData().getGiftValue());
				// Only the first option is appended, giving "giftValue(optionValue)".
				if(datalist.get(position).getInsuredGiftData().getGiftTypeOptions() != null && datalist.get(position).getInsuredGiftData().getGiftTypeOptions().size()!= 0){
					holder.btn_send_more.setVisibility(View.VISIBLE);
					holder.tv_content1.setText(datalist.get(position).getInsuredGiftData().getGiftValue() + "(" + datalist.get(position).getInsuredGiftData().getGiftTypeOptions().get(0).getValue() + ")");
				}
				
			}else{
				holder.btn_send_more.setVisibility(View.GONE);
				holder.tv_content1.setText("");
			}
			if(!TextUtils.isEmpty(datalist.get(position).getInsuredGiftData().getTimeLimitGift())){
				holder.btn_limit_time.setVisibility(View.VISIBLE);
				holder.tv_content2.setText(datalist.get(position).getInsuredGiftData().getTimeLimitGift());
			}else{
				holder.btn_limit_time.setVisibility(View.GONE);
				holder.tv_content2.setText("");
			}
		}else{
			holder.btn_limit_time.setVisibility(View.GONE);
			holder.btn_send_more.setVisibility(View.GONE);
			// content2 is shown only when content1 is non-null; a null content1 blanks both lines.
			if(datalist.get(position).getContent1() != null){
				holder.tv_content1.setText(datalist.get(position).getContent1());
				holder.tv_content2.setText(datalist.get(position).getContent2());
			}else{
				holder.tv_content1.setText("");
				holder.tv_content2.setText("");
			}
			
		}

		// A logo of -1 means the row shows no image.
		if(datalist.get(position).getLogo() != -1){
			holder.iv_logo.setImageResource(datalist.get(position).getLogo());
		}else{
			holder.iv_logo.setImageDrawable(null);
		}
		holder.tv_insurance_name.setText(datalist.get(position).getName());
		holder.tv_insurance_price.setText("￥"+datalist.get(position).getPolicyActualAmount());
		// The box is set from the bean on every bind, because a recycled view keeps the previous
		// row's state.
		if(datalist.get(position).isCheck()){
			holder.cb_select.setChecked(true);
		}else {
			holder.cb_select.setChecked(false);
		}
		// The listener reads the row index from this tag, which is rewritten on every bind.
		holder.cb_select.setTag(position);
		holder.cb_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox cb = (CheckBox) v;
				// The cast unboxes the Integer stored by setTag.
				int p = (int) v.getTag();
				compareList(p,cb.isChecked());

			}
		});
		return convertView;
	}
	/**
	 * Seeds the count, for example when rows arrive already checked; it does not touch the button
	 * or the beans.
	 */
	public void setSum(int sum){
		this.sum = sum;
	}
	public void setiSetSum(ISetSum iSetSum){
		this.iSetSum = iSetSum;

	}
	public class ViewHolder{
		CheckBox cb_select;
		ImageView iv_logo;
		TextView tv_insurance_name;
		TextView tv_insurance_price;
		TextView	tv_content1;
		TextView tv_content2;
		Button btn_send_more;
		Button btn_limit_time;
	}
	/**
	 * Example: with one row checked (sum 1), checking another makes sum 2 and enables the button.
	 * Checking a third raises sum to 3, so that bean is unchecked again, the dialog appears, and
	 * sum drops back to 2. Unchecking a row lowers sum and disables the button.
	 */
	private void compareList(int p,boolean ischeck){
		if (ischeck){
			sum++;
			datalist.get(p).setCheck(true);
		}else {
			sum--;
			datalist.get(p).setCheck(false);
		}

		// The clicked CheckBox has already toggled itself, so only the bean is reset here; the
		// redraw below brings the box back in line.
		if(sum > 2){
			datalist.get(p).setCheck(false);
			SingleDialog dialog = new SingleDialog(activity,R.style.dialog_style);
			dialog.show();
			dialog.setMessage("最多只能选择两个方案进行对比");
			sum--;
		}else if(sum==2){
			btn_compare.setEnabled(true);
			// The enabled color is fully opaque; the disabled state uses the same color at alpha
			// 0x99.
			btn_compare.setBackgroundColor(0xffe9474d);
			btn_compare.setText("开始对比");
		}else{
			btn_compare.setEnabled(false);
			btn_compare.setBackgroundColor(0x99e9474d);
			if(sum ==1){
				btn_compare.setText("再选择一个方案开始对比");
			}else{
				btn_compare.setText("选择两个方案去对比");
			}
		}
		// Rebinding every row makes each checkbox match its bean, which undoes a rejected third
		// tick.
		notifyDataSetChanged();
		// The reported count is the value after any rejection, for example 2 rather than 3.
		iSetSum.setsum(sum);
	}

}

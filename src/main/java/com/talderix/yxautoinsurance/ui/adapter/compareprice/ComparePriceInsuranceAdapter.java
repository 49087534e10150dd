/*
 * Lists the coverages of one quote, each row showing the coverage's Chinese name, an amount or
 * option suffix, and its premium. getView chooses the label by the coverage's English code.
 * DriverDuty and PassengerDuty show a per-seat amount, LossVehicleInsurance, BurnInsurance and
 * Pilfer show the raw amount or an insured marker, and ThirdDuty, GlassBroken and
 * VehicleNickInsurance show the formatted amount. When isSuccess is false, every name is struck
 * through and the price is blanked.
 */
package com.talderix.yxautoinsurance.ui.adapter.compareprice;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.compareprice.CoverageItemBean;
import com.talderix.yxautoinsurance.utils.InsuranceAmountUtils;
import com.talderix.yxautoinsurance.utils.Tools;

import java.math.BigDecimal;
import java.util.List;

public class ComparePriceInsuranceAdapter extends BaseAdapter{
	private BaseActivity activity;
	private List<CoverageItemBean> datalist;
	private boolean isSuccess;
	private String code;
	private String vin;
	private int glass;
	public ComparePriceInsuranceAdapter(BaseActivity activity,List<CoverageItemBean> datalist
			,boolean isSuccess,String code,String vin,int glass) {
		super();
		this.activity = activity;
		this.datalist = datalist;
		this.isSuccess = isSuccess;
		this.code = code;
		this.vin = vin;
		this.glass = glass;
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
		if(convertView == null){
			convertView = LayoutInflater.from(activity).inflate(R.layout.compare_price_insurance_item_layout, null);
			holder = new ViewHolder();
			holder.tv_price = (TextView) convertView
					.findViewById(R.id.tv_price_compare_price_insurance_item_layout);
			holder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name_compare_price_insurance_item_layout);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// The amount branch is tested first, so a GlassBroken row that has an amount shows that
		// amount and its insureOption is never consulted.
		if (!TextUtils.isEmpty(datalist.get(position).getInsureAmount())) {
			String strInsureAmount;
			strInsureAmount= InsuranceAmountUtils.getZuoString(datalist.get(position).getInsureAmount());
			// getCoverageEName is called on the left of equals, so it must be non-null whenever an
			// amount is present.
			if(datalist.get(position).getCoverageEName().equals("DriverDuty") || 
					datalist.get(position).getCoverageEName().equals("PassengerDuty")){
				// A DriverDuty or PassengerDuty row becomes name(formatted amount*座), where 座
				// means seat, so the label reads as an amount per seat.
				holder.tv_name.setText(datalist.get(position).getCoverageCName()+"("+
						InsuranceAmountUtils.getZuoString(datalist.get(position).getInsureAmount())+"*座"+")");
			}else if(datalist.get(position).getCoverageEName().equals("LossVehicleInsurance") ||
					datalist.get(position).getCoverageEName().equals("BurnInsurance")||
					datalist.get(position).getCoverageEName().equals("Pilfer")){
				// An amount of exactly the string "0" is shown as name(投保), meaning insured,
				// instead of a zero; other amounts appear unformatted.
				if(datalist.get(position).getInsureAmount().equals("0")){
					holder.tv_name.setText(datalist.get(position).getCoverageCName()+"(投保"+")");
				}else {
					holder.tv_name.setText(datalist.get(position).getCoverageCName()+"("+
							datalist.get(position).getInsureAmount()+")");
				}

			}else if(datalist.get(position).getCoverageEName().equals("ThirdDuty") ||
					datalist.get(position).getCoverageEName().equals("GlassBroken") ||
					datalist.get(position).getCoverageEName().equals("VehicleNickInsurance")){
				holder.tv_name.setText(datalist.get(position).getCoverageCName()+"("+
						strInsureAmount+")");
			}else{
				holder.tv_name.setText(datalist.get(position).getCoverageCName());
			}
		}else if (!TextUtils.isEmpty(datalist.get(position).getInsureOption()) &&
						datalist.get(position).getCoverageEName().equals("GlassBroken")){
			// Only "1", domestic glass, and "2", imported glass, set a label in this branch.
			if(datalist.get(position).getInsureOption().equals("1")){
				holder.tv_name.setText(datalist.get(position).getCoverageCName()+"(国产玻璃)");
			}else if(datalist.get(position).getInsureOption().equals("2")){
				holder.tv_name.setText(datalist.get(position).getCoverageCName()+"（进口玻璃)");
			}
		} else{
			holder.tv_name.setText(datalist.get(position).getCoverageCName());
		}
		// isSuccess applies to the whole list, so either every row is priced or every row is
		// struck through.
		if(isSuccess){
			// Clears the strike-through a recycled row may carry.
			holder.tv_name.getPaint().setStrikeThruText(false);
			// Tools.round receives scale 2 and BigDecimal.ROUND_HALF_UP, the mode in which a
			// halfway digit rounds away from zero.
			holder.tv_price.setText("￥"+ Tools.round(datalist.get(position).getInsurePremium(),2,BigDecimal.ROUND_HALF_UP));
		}else{
			// setFlags replaces all paint flags with strike-through plus anti-aliasing, whereas
			// the success branch only clears strike-through.
			holder.tv_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
			holder.tv_price.setText("");
		}
		return convertView;
	}
	public class ViewHolder{
		TextView tv_price;
		TextView tv_name;
	}
}

/*
 * Fills the coverage rows of a price list. Each CoverageList item becomes one row: its name with a
 * bracketed amount or glass type from detail(), and the premium on the right. The isSuccess flag
 * is fixed at construction and switches every row at once between showing rounded premiums and
 * striking the names through with no price.
 */
package com.talderix.yxautoinsurance.ui.adapter.compareprice;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talderix.android.api.model.response.GetPremiumResult.CoverageList;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.utils.InsuranceAmountUtils;
import com.talderix.yxautoinsurance.utils.Tools;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支付页的险种列表（同 ComparePriceInsuranceAdapter 的行）：险种名带保额，右侧保费；
 * isSuccess 为 false 时险种名加删除线、不显示保费
 */
public class CoverageListAdapter extends BaseAdapter {

    private final Context context;
    private final List<CoverageList> datalist;
    /**
     * Read in getView for every row and has no setter, so showing the other state needs a new
     * adapter.
     */
    private final boolean isSuccess;

    public CoverageListAdapter(Context context, List<CoverageList> datalist, boolean isSuccess) {
        this.context = context;
        this.datalist = datalist;
        this.isSuccess = isSuccess;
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
            // Rows are reused without a holder, so both text views are looked up again on each
            // call and every field is rewritten below.
            convertView = LayoutInflater.from(context).inflate(R.layout.compare_price_insurance_item_layout, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name_compare_price_insurance_item_layout);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price_compare_price_insurance_item_layout);
        CoverageList item = datalist.get(position);
        tv_name.setText(item.getCoverageCName() + detail(item));
        if (isSuccess) {
            // Only the strike-through bit is cleared here; the other paint flags stay as they are.
            tv_name.getPaint().setStrikeThruText(false);
            // Rounded to two places half-up, so a premium of 123.455 shows as ￥123.46; a null
            // premium shows as ￥0 through Tools.round.
            tv_price.setText("￥" + Tools.round(item.getInsurePremium(), 2, BigDecimal.ROUND_HALF_UP));
        } else {
            // setFlags replaces the whole flag set with strike-through plus anti-aliasing, rather
            // than adding one bit.
            tv_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_price.setText("");
        }
        return convertView;
    }

    /*** 保额或玻璃类型，如 "(10万)"、"(1万*座)"、"(国产玻璃)"；车损、盗抢、自燃显示原保额，0 显示"(投保)" **/
    private static String detail(CoverageList item) {
        String name = item.getCoverageEName();
        String amount = item.getInsureAmount();
        // The amount takes priority over glass type: when an amount is present, GlassBroken and
        // any name not listed below give an empty suffix.
        if (!TextUtils.isEmpty(amount)) {
            if ("DriverDuty".equals(name) || "PassengerDuty".equals(name)) {
                return "(" + InsuranceAmountUtils.getZuoString(amount) + "*座)";
            } else if ("LossVehicleInsurance".equals(name) || "BurnInsurance".equals(name) || "Pilfer".equals(name)) {
                // The amount string is shown as given here, with no unit conversion, unlike the
                // other two amount branches.
                return "0".equals(amount) ? "(投保)" : "(" + amount + ")";
            } else if ("ThirdDuty".equals(name) || "VehicleNickInsurance".equals(name)) {
                return "(" + InsuranceAmountUtils.getZuoString(amount) + ")";
            }
        } else if ("GlassBroken".equals(name) && !TextUtils.isEmpty(item.getInsureOption())) {
            // Option "1" gives domestic glass, and every other non-empty option value gives
            // imported glass.
            return "1".equals(item.getInsureOption()) ? "(国产玻璃)" : "(进口玻璃)";
        }
        return "";
    }
}

/*
 * Binds a list of quote results (PremiumItemBean) to ListView rows, one row per quote, and turns
 * taps on each row into calls on the IRequestNet callback. getView inflates a row and fills in the
 * name, logo and gift text. It then uses the quote's result status (0 to 3) and its expanded flag
 * to choose which prices, coverage sub-list, messages and buttons show. The expanded flag lives on
 * each bean in the shared datalist: the detail checkbox writes it, then calls notifyDataSetChanged
 * so every row is rebuilt. Buttons find their quote from the position kept in their tag, and the
 * code-entry button opens a VerificationCodeDialog that showDialog builds.
 */
package com.talderix.yxautoinsurance.ui.adapter.compareprice;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CoverageItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.SelectFangAnActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IRequestNet;
import com.talderix.yxautoinsurance.utils.ImageUtil;
import com.talderix.yxautoinsurance.utils.InsuranceCodeUtil;
import com.talderix.yxautoinsurance.utils.Tools;
import com.talderix.yxautoinsurance.view.VerificationCodeDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取到的报价 信息  进行 页面显示 Adapter
 */

public class ComparePriceAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, to build the nested coverage adapter and the verification dialog, and
     * to start SelectFangAnActivity.
     */
    private BaseActivity activity;
    /**
     * Quotes shown one per row. The list is held by reference, so setVisable from the detail
     * checkbox and the renaming in initCoverageList change the caller's own beans.
     */
    private List<PremiumItemBean> datalist;
    /**
     * Callback for sending a message, saving a premium, stopping network work and reporting the
     * expanded position. It is also handed to the verification dialog.
     */
    private IRequestNet iRequestNet;
    /**
     * Order id put into the bundle for SelectFangAnActivity. It stays null until setpOrderId is
     * called, because the constructor does not set it.
     */
    private String pOrderId;
    /**
     * Used only when building VerificationCodeDialog.
     */
    private String cityId;
    /**
     * Passed to every nested ComparePriceInsuranceAdapter and put into the bundle for
     * SelectFangAnActivity.
     */
    private String car_frame;

    /**
     * Stores the given references as they are; pOrderId has to be supplied separately through
     * setpOrderId.
     */
    public ComparePriceAdapter(BaseActivity activity, List<PremiumItemBean> datalist, IRequestNet iRequestNet, String cityId,String car_frame) {
        this.activity = activity;
        this.datalist = datalist;
        this.iRequestNet = iRequestNet;
        this.cityId = cityId;
        this.car_frame = car_frame;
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
        // The row id is just the position, so an id refers to a place in the list rather than to a
        // particular quote.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and ignores convertView, so no text, visibility or paint
        // flag from an earlier binding survives. Each branch below therefore only has to change
        // views that should differ from the layout's own defaults.
        convertView = LayoutInflater.from(activity).inflate(R.layout.compare_price_item_layout, null);
        // Collects the row's views once, right after inflation, and attaches the holder to the row
        // as its tag.
        ViewHolder holder = new ViewHolder();
        holder.ll_fangan_detail = (LinearLayout) convertView.findViewById(R.id.ll_fangan_detail_compare_price_item_layout);
        holder.cb_detail = (CheckBox) convertView.findViewById(R.id.cb_detail_compare_price_item_layout);
        holder.btn_cost = (Button) convertView.findViewById(R.id.btn_cost_compare_price_item_layout);
        holder.btn_look_code = (Button) convertView.findViewById(R.id.btn_look_code_compare_price_item_layout);
        holder.ll_detail_btn = (LinearLayout) convertView.findViewById(R.id.ll_detail_btn_compare_price_item_layout);
        holder.tv_name = (TextView) convertView.findViewById(R.id.tv_insurance_name_compare_price_item_layout);
        holder.tv_insurance_price = (TextView) convertView.findViewById(R.id.tv_insurance_price_compare_price_item_layout);
        holder.btn_send_message = (Button) convertView.findViewById(R.id.btn_send_message_compare_price_item_layout);
        holder.btn_change_fangan = (Button) convertView.findViewById(R.id.btn_change_fangan_compare_price_item_layout);
        holder.btn_cost_money = (Button) convertView.findViewById(R.id.btn_cost_money_compare_price_item_layout);
        holder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo_compare_price_item_layout);
        holder.iv_tishi = (ImageView) convertView.findViewById(R.id.iv_tishi_compare_price_item_layout);
        holder.tv_force_begin_date = (TextView) convertView.findViewById(R.id.tv_force_begin_date_compare_price_item_layout);
        holder.tv_force_price = (TextView) convertView.findViewById(R.id.tv_force_price_compare_price_item_layout);
        holder.tv_chechuanshui_price = (TextView) convertView.findViewById(R.id.tv_chechuanshui_price_compare_price_item_layout);
        holder.tv_biz_begin_date = (TextView) convertView.findViewById(R.id.tv_biz_begin_date_compare_price_item_layout);
        holder.tv_biz_price = (TextView) convertView.findViewById(R.id.tv_biz_price_compare_price_item_layout);
        holder.lv_business = (ListView) convertView.findViewById(R.id.lv_business_compare_price_item_layout);
        holder.tv_chechuanshui = (TextView) convertView.findViewById(R.id.tv_chechuanshui_compare_price_item_layout);
        holder.tv_force = (TextView) convertView.findViewById(R.id.tv_force_compare_price_item_layout);
        holder.tv_biz = (TextView) convertView.findViewById(R.id.tv_biz_compare_price_item_layout);
        holder.iv_tishi_message = (ImageView) convertView.findViewById(R.id.iv_tishi_message_compare_price_item_layout);
        holder.tv_message = (TextView) convertView.findViewById(R.id.tv_message_comapre_price_item_layout);
        holder.tv_content1 = (TextView) convertView.findViewById(R.id.tv_content1_compare_price_item_layout);
        holder.tv_content2 = (TextView) convertView.findViewById(R.id.tv_content2_compare_price_item_layout);
        holder.btn_send_more = (Button) convertView.findViewById(R.id.btn_send_more_compare_price_item_layout);
        holder.btn_time_limit = (Button) convertView.findViewById(R.id.btn_time_limit_compare_price_item_layout);
        holder.ll_force = (LinearLayout) convertView.findViewById(R.id.ll_force_compare_price_item_layout);
        holder.ll_biz = (LinearLayout) convertView.findViewById(R.id.ll_biz_compare_price_item_layout);
        holder.ll_message = (LinearLayout) convertView.findViewById(R.id.ll_message_compare_price_item_layout);
        convertView.setTag(holder);
        holder.tv_name.setText(datalist.get(position).getName());
        // A logo value of -1 means the quote has no image resource, so the default image from the
        // layout is left in place.
        if(datalist.get(position).getLogo()!=-1){
            holder.iv_logo.setImageResource(datalist.get(position).getLogo());
        }
        //送礼送的更多 和 限时赠送
        if(datalist.get(position).getInsuredGiftData()!=null) {
            // Gift data takes precedence over content1 and content2. The send-more and time-limit
            // badges are only made visible in this branch. With giftValue "A" and a first option
            // value "B", the text becomes "A(B)". Only the first option is used.
            if(!TextUtils.isEmpty(datalist.get(position).getInsuredGiftData().getGiftValue())) {
                holder.btn_send_more.setVisibility(View.VISIBLE);
                holder.tv_content1.setText(datalist.get(position).getInsuredGiftData().getGiftValue());
                if(datalist.get(position).getInsuredGiftData().getGiftTypeOptions()!=null&&
                        datalist.get(position).getInsuredGiftData().getGiftTypeOptions().size()!=0) {
                    holder.tv_content1.setText(datalist.get(position).getInsuredGiftData().getGiftValue() + "(" + datalist.get(position).getInsuredGiftData().getGiftTypeOptions().get(0).getValue() + ")");
                }
            }
            // This check is independent of the gift-value check above, so the time-limit badge can
            // show without the send-more badge and the other way round.
            if(!TextUtils.isEmpty(datalist.get(position).getInsuredGiftData().getTimeLimitGift())){
                holder.btn_time_limit.setVisibility(View.VISIBLE);
                holder.tv_content2.setText(datalist.get(position).getInsuredGiftData().getTimeLimitGift());
            }
        }else if(datalist.get(position).getContent1()!=null){
            holder.btn_time_limit.setVisibility(View.GONE);
            holder.btn_send_more.setVisibility(View.GONE);
            holder.tv_content1.setText(datalist.get(position).getContent1());
            holder.tv_content2.setText(datalist.get(position).getContent2());
        }else{
            holder.btn_time_limit.setVisibility(View.GONE);
            holder.btn_send_more.setVisibility(View.GONE);
            holder.tv_content1.setText("");
            holder.tv_content2.setText("");
        }
        //如果报价中的状态改变 对页面的显示也要进行改变
        switch (datalist.get(position).getResultStatus()){
            //报价成功
            case 0:
                holder.btn_look_code.setVisibility(View.GONE);
                holder.ll_detail_btn.setVisibility(View.VISIBLE);
                holder.cb_detail.setVisibility(View.VISIBLE);
                holder.tv_insurance_price.setTextColor(0xFF202020);
                // The headline price is policyActualAmount, passed through Tools.round with 2 and
                // BigDecimal.ROUND_HALF_UP and prefixed with a yuan sign.
                holder.tv_insurance_price.setText("￥"+ Tools.round(datalist.get(position).getPolicyActualAmount(),2,BigDecimal.ROUND_HALF_UP));
                holder.btn_cost_money.setVisibility(View.VISIBLE);
                holder.btn_send_message.setVisibility(View.VISIBLE);
                holder.btn_change_fangan.setVisibility(View.VISIBLE);
                holder.iv_tishi.setVisibility(View.GONE);
                holder.tv_force_begin_date.setTextColor(0xFF626262);
                holder.tv_force_price.setTextColor(0xFF626262);
                holder.tv_biz_begin_date.setTextColor(0xFF626262);
                holder.tv_biz_price.setTextColor(0xFF626262);
                holder.tv_biz.setTextColor(0xFF626262);
                holder.tv_force.setTextColor(0xFF626262);
                // Clears only the strike-through that status 3 sets.
                holder.tv_chechuanshui.getPaint().setStrikeThruText(false);
                holder.cb_detail.setText("方案详情");
                // The compulsory-insurance block shows only when the quote insures it. Its date,
                // premium and vehicle tax are each written only when present; otherwise the
                // layout's text stays.
                if(datalist.get(position).isInsureForce()) {
                    if (!TextUtils.isEmpty(datalist.get(position).getForceBeginDate())) {
                        holder.tv_force_begin_date.setText("起保日期[" + datalist.get(position).getForceBeginDate() + "]");
                    }
                    if (datalist.get(position).getForcePremium() != null) {
                        holder.tv_force_price.setText("￥" +Tools.round( datalist.get(position).getForcePremium(),2,BigDecimal.ROUND_HALF_UP));
                    }
                    if (datalist.get(position).getVehicleTax() != null) {
                        holder.tv_chechuanshui_price.setText("￥" + Tools.round( datalist.get(position).getVehicleTax(),2,BigDecimal.ROUND_HALF_UP));
                    }
                    holder.ll_force.setVisibility(View.VISIBLE);
                }else{
                    holder.ll_force.setVisibility(View.GONE);
                }
                // The commercial block follows the same rule as the compulsory block, and adds the
                // list of covered items.
                if (datalist.get(position).isInsureBiz()) {
                    if (!TextUtils.isEmpty(datalist.get(position).getBizBeginDate())) {
                        holder.tv_biz_begin_date.setText("起保日期[" + datalist.get(position).getBizBeginDate() + "]");
                    }
                    if (datalist.get(position).getBizPremium() != null) {
                        holder.tv_biz_price.setText("￥" + Tools.round(datalist.get(position).getBizPremium(),2,BigDecimal.ROUND_HALF_UP));
                    }
                    // Coverage rows are rebuilt through initCoverageList on every bind. The nested
                    // adapter is created with true here, while the failure case passes false.
                    if(datalist.get(position).getCoverageList()!=null&&datalist.get(position).getCoverageList().size()!=0) {
                        List<CoverageItemBean> itemList = initCoverageList(datalist.get(position).getCoverageList());
                        if(itemList!=null&&itemList.size()!=0) {
                            ComparePriceInsuranceAdapter insuanceAdapter = new ComparePriceInsuranceAdapter(activity, itemList,true,datalist.get(position).getCode(),car_frame,datalist.get(position).getGlassBrokenOption());
                            holder.lv_business.setAdapter(insuanceAdapter);
                        }
                        holder.lv_business.setVisibility(View.VISIBLE);
                    }else{
                        holder.lv_business.setVisibility(View.GONE);
                    }
                    holder.ll_biz.setVisibility(View.VISIBLE);
                }else{
                    holder.ll_biz.setVisibility(View.GONE);
                }
                // In the success case the response message is rendered as HTML under a hint icon.
                // For status 1, showDialog instead decodes this same field as a base64 image.
                if (!TextUtils.isEmpty(datalist.get(position).getResponseMessage())) {
                    holder.tv_message.setText(Html.fromHtml(datalist.get(position).getResponseMessage()));
                    holder.iv_tishi_message.setVisibility(View.VISIBLE);
                    holder.tv_message.setVisibility(View.VISIBLE);
                    holder.ll_message.setVisibility(View.VISIBLE);
                }else{
                    holder.iv_tishi_message.setVisibility(View.GONE);
                    holder.tv_message.setVisibility(View.GONE);
                    holder.ll_message.setVisibility(View.GONE);
                }
                break;
            //需要填写验证码
            case 1:
                // Status 1 shows the code-entry button and hides the detail checkbox, so the user
                // cannot toggle details from this row. A flag that is already stored is still
                // applied by the block below.
                holder.btn_look_code.setVisibility(View.VISIBLE);
                holder.btn_cost.setVisibility(View.GONE);
                holder.ll_detail_btn.setVisibility(View.VISIBLE);
                holder.cb_detail.setVisibility(View.GONE);
                holder.tv_insurance_price.setTextColor(0xFFBCBCBC);
                holder.tv_insurance_price.setText("请求报价");
                holder.iv_tishi.setVisibility(View.GONE);
                holder.cb_detail.setText("方案详情");
                holder.btn_cost_money.setVisibility(View.VISIBLE);
                holder.btn_send_message.setVisibility(View.VISIBLE);
                holder.btn_change_fangan.setVisibility(View.VISIBLE);
                break;
            //重新询价 待报价
            case 2:
                // Status 2 hides the whole detail-button strip, and the price line shows a grey
                // in-progress placeholder instead of an amount.
                holder.ll_detail_btn.setVisibility(View.GONE);
                holder.tv_insurance_price.setTextColor(0xFFBCBCBC);
                holder.tv_insurance_price.setText("报价中…");
                holder.iv_tishi.setVisibility(View.GONE);
                holder.btn_cost.setVisibility(View.GONE);
                holder.cb_detail.setText("方案详情");
                holder.btn_cost_money.setVisibility(View.VISIBLE);
                holder.btn_send_message.setVisibility(View.VISIBLE);
                holder.btn_change_fangan.setVisibility(View.VISIBLE);
                break;

            //报价失败
            case 3:
                // Status 3 greys the section labels and dates, shows the warning icon, relabels
                // the checkbox to show the failure reason, and hides the save and send buttons.
                holder.ll_detail_btn.setVisibility(View.VISIBLE);
                holder.btn_look_code.setVisibility(View.GONE);
                holder.btn_cost.setVisibility(View.GONE);
                holder.cb_detail.setVisibility(View.VISIBLE);
                holder.tv_insurance_price.setTextColor(0xFFBCBCBC);
                holder.tv_insurance_price.setText("报价失败");
                holder.btn_cost_money.setVisibility(View.GONE);
                holder.btn_send_message.setVisibility(View.GONE);
                holder.btn_change_fangan.setVisibility(View.VISIBLE);
                holder.iv_tishi.setVisibility(View.VISIBLE);
                holder.tv_force_begin_date.setTextColor(0xFFCBCBCB);
                holder.tv_force_price.setTextColor(0xFFCBCBCB);
                holder.tv_biz_begin_date.setTextColor(0xFFCBCBCB);
                holder.tv_biz_price.setTextColor(0xFFCBCBCB);
                holder.tv_biz.setTextColor(0xFFCBCBCB);
                holder.tv_force.setTextColor(0xFFCBCBCB);
                holder.cb_detail.setText("失败原因");
                // setFlags replaces all of the paint's flags with strike-through plus anti-alias,
                // so the vehicle-tax label is struck out for failed quotes.
                holder.tv_chechuanshui.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                if(datalist.get(position).isInsureForce()) {
                    if (!TextUtils.isEmpty(datalist.get(position).getForceBeginDate())) {
                        holder.tv_force_begin_date.setText("起保日期[" + datalist.get(position).getForceBeginDate() + "]");
                    }
                    holder.ll_force.setVisibility(View.VISIBLE);
                }else{
                    holder.ll_force.setVisibility(View.GONE);
                }
                // All amounts are cleared, while the start dates below are still shown, so a
                // failed quote keeps its dates but shows no prices.
                holder.tv_force_price.setText("");
                holder.tv_chechuanshui_price.setText("");
                holder.tv_biz_price.setText("");
                if (datalist.get(position).isInsureBiz()) {
                    if (!TextUtils.isEmpty(datalist.get(position).getBizBeginDate())) {
                        holder.tv_biz_begin_date.setText("起保日期[" + datalist.get(position).getBizBeginDate() + "]");
                    }
                    if(datalist.get(position).getCoverageList()!=null&&datalist.get(position).getCoverageList().size()!=0) {
                        List<CoverageItemBean> itemList = initCoverageList(datalist.get(position).getCoverageList());
                        if(itemList!=null&&itemList.size()!=0) {
                            ComparePriceInsuranceAdapter insuanceAdapter = new ComparePriceInsuranceAdapter(activity, itemList,false,datalist.get(position).getCode(),car_frame,datalist.get(position).getGlassBrokenOption());
                            holder.lv_business.setAdapter(insuanceAdapter);
                        }
                        holder.lv_business.setVisibility(View.VISIBLE);
                    }else{
                        holder.lv_business.setVisibility(View.GONE);
                    }
                    holder.ll_biz.setVisibility(View.VISIBLE);
                }else{
                    holder.ll_biz.setVisibility(View.GONE);
                }
                // The error text is prefixed with a failure-reason label. Unlike the success case,
                // the hint icon stays hidden.
                if (!TextUtils.isEmpty(datalist.get(position).getErrorMessage())) {
                    holder.tv_message.setText("失败原因："+datalist.get(position).getErrorMessage());
                    holder.iv_tishi_message.setVisibility(View.GONE);
                    holder.tv_message.setVisibility(View.VISIBLE);
                    holder.ll_message.setVisibility(View.VISIBLE);
                }else{
                    holder.iv_tishi_message.setVisibility(View.GONE);
                    holder.tv_message.setVisibility(View.GONE);
                    holder.ll_message.setVisibility(View.GONE);
                }
                break;
        }
        // Each clickable view keeps its row position in its tag. The listeners read the position
        // back to find their bean in datalist.
        holder.cb_detail.setTag(position);
        holder.btn_change_fangan.setTag(position);
        holder.btn_cost.setTag(position);
        holder.btn_cost_money.setTag(position);
        holder.btn_look_code.setTag(position);
        holder.btn_send_message.setTag(position);
        //方案详情的显示与隐藏
        holder.cb_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                int p = (int) v.getTag();
                // The checked state is stored on the bean so that it survives the rebuild. The
                // callback learns which position changed, and notifyDataSetChanged reruns getView
                // for every row, where the expanded block below applies the stored flag.
                datalist.get(p).setVisable(cb.isChecked());
                iRequestNet.getPostion(p,cb.isChecked());
                notifyDataSetChanged();
            }
        });
        //查看详情显示
        //进行判断 详情和方案费用的显示和隐藏
        if(datalist.get(position).isVisable()){
            holder.ll_fangan_detail.setVisibility(View.VISIBLE);
            holder.cb_detail.setChecked(true);
            if(datalist.get(position).getResultStatus()==0){
                holder.btn_change_fangan.setVisibility(View.VISIBLE);
                holder.btn_cost_money.setVisibility(View.VISIBLE);
                holder.btn_send_message.setVisibility(View.VISIBLE);
                holder.btn_cost.setVisibility(View.GONE);
            }else{
                holder.btn_change_fangan.setVisibility(View.VISIBLE);
                holder.btn_cost_money.setVisibility(View.GONE);
                holder.btn_send_message.setVisibility(View.GONE);
                holder.btn_cost.setVisibility(View.GONE);
            }
        }else{
            holder.ll_fangan_detail.setVisibility(View.GONE);
            holder.cb_detail.setChecked(false);
            // For a collapsed row whose status is not 0, the buttons stay as the switch left them.
            if(datalist.get(position).getResultStatus()==0) {
                holder.btn_cost.setVisibility(View.VISIBLE);
            }
        }
        holder.btn_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = (int) v.getTag();
                // Sends the whole bean of the tapped row to the callback; this adapter changes
                // nothing itself.
                iRequestNet.requestNetSendMessage(datalist.get(p));
            }
        });
        //更换方案
        holder.btn_change_fangan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network work is stopped through the callback before leaving for the
                // plan-selection screen.
                iRequestNet.stopnet();
                int p = (int) v.getTag();
                Bundle bundle = new Bundle();
                // The bundle carries the stored order id (null if setpOrderId was never called),
                // the quote's code and the vehicle frame value.
                bundle.putString("order_id", pOrderId);
                bundle.putString("code", datalist.get(p).getCode());
                bundle.putString("car_frame", car_frame);
                activity.intoActivity(SelectFangAnActivity.class, bundle);
            }
        });
        //保存报价方案
        holder.btn_cost_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = (int) v.getTag();
                // Both save buttons make the same call with true. btn_cost is the collapsed-row
                // shortcut, and the expanded block above shows it only for status-0 quotes.
                iRequestNet.requestNetSavePremium(datalist.get(p), true);
            }
        });
        holder.btn_cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = (int) v.getTag();
                iRequestNet.requestNetSavePremium(datalist.get(p), true);
            }
        });
        //填写验证码
        holder.btn_look_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据类型弹出不同的验证码 最多三个验证码
                int p = (int) v.getTag();
                // The dialog's contents depend on the quote's check-code type, which showDialog
                // reads from the bean at this position.
                showDialog(p);
            }
        });
        return convertView;
    }

    /**
     * Must be called before the change-plan button is tapped for a real order id to reach
     * SelectFangAnActivity.
     */
    public void setpOrderId(String pOrderId) {
        this.pOrderId = pOrderId;
    }
    /**
     * 对保险列表进行 赋值显示初始化
     */
    private List<CoverageItemBean> initCoverageList(List<CoverageItemBean> coverageList) {
        // Returns a new list, but each input bean's Chinese name is overwritten in place,
        // including beans that are not insured.
        List<CoverageItemBean> initList = new ArrayList<>();
        // Each merged item's name is appended followed by a separator, and the last separator is
        // cut off when the summary label is built.
        StringBuffer sb = new StringBuffer();
        sb.append("不计免赔(");
        // Holds the NonDeductibleMerger entry. If several insured entries have that name, the last
        // one wins.
        CoverageItemBean coverageItemBean = null;
        for (int i = 0; i < coverageList.size(); i++) {
            coverageList.get(i).setCoverageCName(InsuranceCodeUtil.getInsuranceCN(coverageList.get(i).getCoverageEName()));
            if(coverageList.get(i).isInsure()) {
                // Insured items are split into three groups. Those that isDuctible rejects are
                // kept as they are. Among the rest, isNoDuctible ones only add their name to the
                // summary, and a NonDeductibleMerger entry supplies the summary's premium.
                if (!InsuranceCodeUtil.isDuctible(coverageList.get(i).getCoverageEName())) {
                    initList.add(coverageList.get(i));
                } else if (InsuranceCodeUtil.isNoDuctible(coverageList.get(i).getCoverageEName())) {
                    sb.append(coverageList.get(i).getCoverageCName() + "|");
                } else if (coverageList.get(i).getCoverageEName().equals("NonDeductibleMerger")) {
                    coverageItemBean = coverageList.get(i);
                }
            }
        }
        // The summary row is added only when a merger entry was found; without one, the names
        // collected in sb are dropped.
        if(coverageItemBean!=null) {
            CoverageItemBean itembean = new CoverageItemBean();
            // Example: with merged names A and B, sb holds the prefix followed by "A|B|". Cutting
            // the last character and adding ")" gives the prefix plus "A|B)". With no names
            // collected, the plain label without parentheses is used.
            if(sb.toString().equals("不计免赔(")) {
                itembean.setCoverageCName("不计免赔");
            }else{
                itembean.setCoverageCName(sb.substring(0, sb.length() - 1) + ")");
            }
            // The summary takes the merger entry's premium and is always appended after all the
            // kept items.
            itembean.setInsurePremium(coverageItemBean.getInsurePremium());
            initList.add(itembean);
        }
        return initList;
    }
    /**
     *弹出验证码
     */
    private void showDialog(int p){
        // Each entry pairs a label with an image decoded from a base64 field of the quote.
        List<CodeItemBean> codeList = new ArrayList<>();
        PremiumItemBean premiumItemBean = datalist.get(p);
        // Types map to images as follows. 1 uses the response message. 2 uses the commercial code
        // and 3 the compulsory code. 4 uses compulsory and commercial. 5 uses all three. 6 uses
        // the response and commercial codes, and 7 uses the response and compulsory codes.
        if(premiumItemBean.getCheckCodeType()==1){
            CodeItemBean itemBean = new CodeItemBean();
            itemBean.name = "验证码";
            itemBean.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getResponseMessage());
            codeList.add(itemBean);
        }else if(premiumItemBean.getCheckCodeType()==5){
            CodeItemBean itemBean = new CodeItemBean();
            itemBean.name = "验证码";
            itemBean.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getResponseMessage());
            codeList.add(itemBean);
            CodeItemBean itemBean1 = new CodeItemBean();
            itemBean1.name = "交强险";
            itemBean1.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getForceCheckCode());
            codeList.add(itemBean1);
            CodeItemBean itemBean2 = new CodeItemBean();
            itemBean2.name = "商业险";
            itemBean2.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getBizCheckCode());
            codeList.add(itemBean2);
        }else if(premiumItemBean.getCheckCodeType()==2){
            CodeItemBean itemBean2 = new CodeItemBean();
            itemBean2.name = "商业险";
            itemBean2.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getBizCheckCode());
            codeList.add(itemBean2);
        }else if(premiumItemBean.getCheckCodeType()==3){
            CodeItemBean itemBean1 = new CodeItemBean();
            itemBean1.name = "交强险";
            itemBean1.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getForceCheckCode());
            codeList.add(itemBean1);
        }else if(premiumItemBean.getCheckCodeType()==4){
            CodeItemBean itemBean1 = new CodeItemBean();
            itemBean1.name = "交强险";
            itemBean1.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getForceCheckCode());
            codeList.add(itemBean1);
            CodeItemBean itemBean2 = new CodeItemBean();
            itemBean2.name = "商业险";
            itemBean2.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getBizCheckCode());
            codeList.add(itemBean2);
        }else if(premiumItemBean.getCheckCodeType()==6){
            CodeItemBean itemBean = new CodeItemBean();
            itemBean.name = "验证码";
            itemBean.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getResponseMessage());
            codeList.add(itemBean);
            CodeItemBean itemBean2 = new CodeItemBean();
            itemBean2.name = "商业险";
            itemBean2.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getBizCheckCode());
            codeList.add(itemBean2);
        }else if(premiumItemBean.getCheckCodeType()==7){
            CodeItemBean itemBean = new CodeItemBean();
            itemBean.name = "验证码";
            itemBean.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getResponseMessage());
            codeList.add(itemBean);

            CodeItemBean itemBean1 = new CodeItemBean();
            itemBean1.name = "交强险";
            itemBean1.bitmap = ImageUtil.base64ToBitmap(premiumItemBean.getForceCheckCode());
            codeList.add(itemBean1);
        }
        // A type outside 1 to 7 leaves the list empty, and then no dialog is shown at all.
        if(codeList.size()>0) {
            // The dialog gets the callback and cityId so it can send the entered codes on its own,
            // along with the quote bean and the image list.
            VerificationCodeDialog dialog = new VerificationCodeDialog(activity, R.style.dialog_style, iRequestNet,cityId);
            dialog.setPremiumItemBean(premiumItemBean);
            dialog.setCodeList(codeList);

            // The window is set to full width and content height with zero decor padding. These
            // settings are applied before show() is called.
            Window win = dialog.getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            win.setAttributes(lp);
            dialog.show();
        }
    }

    /**
     * Holds the row's views after they are looked up in getView, so the binding code can reach
     * them through one object.
     */
    public class ViewHolder {
        public TextView tv_name;
        CheckBox cb_detail;
        Button btn_change_fangan;
        Button btn_cost_money;
        Button btn_cost;
        Button btn_look_code;
        Button btn_send_message;
        Button btn_send_more;
        Button btn_time_limit;
        LinearLayout ll_fangan_detail;
        LinearLayout ll_detail_btn;
        LinearLayout ll_force;
        LinearLayout ll_biz;
        LinearLayout ll_message;
        ImageView iv_logo;
        ImageView iv_tishi;
        ImageView iv_tishi_message;
        TextView tv_force_begin_date;
        TextView tv_force_price;
        TextView tv_chechuanshui;
        TextView tv_chechuanshui_price;
        TextView tv_biz_begin_date;
        TextView tv_biz_price;
        TextView tv_biz;
        TextView tv_force;
        ListView lv_business;
        TextView tv_insurance_price;
        TextView tv_message;
        TextView tv_content1;
        TextView tv_content2;
    }

}

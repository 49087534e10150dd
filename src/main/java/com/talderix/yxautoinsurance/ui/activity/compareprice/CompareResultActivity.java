/*
 * Compares two insurance plans side by side and lets the user pay for either one. initData takes
 * the order id and the chosen plans from the intent, runs the plans through the presenter's
 * getCompareList and fills the adapter. updateUI then writes names, logos and prices into both the
 * list header and a sticky bar that appears once the header scrolls away. A pay tap remembers the
 * plan and asks the presenter to save it, and getResultDataBean later opens PayActivity for that
 * plan.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.presenter.compareprice.CompareResultPresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.ICompareResultView;
import com.talderix.yxautoinsurance.ui.activity.cost.PayActivity;
import com.talderix.yxautoinsurance.ui.adapter.compareprice.CompareResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 方案对比结果页
 */
public class CompareResultActivity extends BaseActivity implements ICompareResultView, View.OnClickListener {

    /**
     * These four labels sit in the sticky top bar and are filled by the generated view binder.
     */
    @Bind(R.id.tv_top_name1_compare_result_layout)
    TextView tv_top_insurance_name1;
    @Bind(R.id.tv_top_name2_compare_result_layout)
    TextView tv_top_insurance_name2;
    @Bind(R.id.tv_top_price1_compare_result_layout)
    TextView tv_top_insurance_price1;
    @Bind(R.id.tv_top_price2_compare_result_layout)
    TextView tv_top_insurance_price2;
    /**
     * These are the header's counterparts of the top bar views. They live in the separately
     * inflated header, so initView looks them up by hand.
     */
    ImageView iv_insurance_logo1;
    ImageView iv_insurance_logo2;
    TextView tv_insurance_name1;
    TextView tv_insurance_name2;
    TextView tv_insurance_price1;
    TextView tv_insurance_price2;
    @Bind(R.id.ll_top_compare_result_layout)
    View view_stop_view;
    @Bind(R.id.lv_compare_content_compare_result_layout)
    ListView lv_compare_content;
    private CompareResultAdapter adapter;
    private CompareResultPresenter compareResultPresenter;
    private String pOrderId;
    private List<PremiumItemBean> dataList;
    /**
     * Holds the plan whose pay button was tapped last. getResultDataBean reads it, so it must be
     * set before the save response arrives.
     */
    private PremiumItemBean premiumItemBean;
    private View view_top;
    private String TAG = "CompareResultActivity";
    private int last  = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.compare_result_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        compareResultPresenter = new CompareResultPresenter(this, this);
        pOrderId = getIntent().getExtras().getString("order_id");
        //得到筛选的方案
        dataList = new ArrayList<>();
        List<PremiumItemBean> initList = (List<PremiumItemBean>) getIntent().getExtras().getSerializable("list");


        if (initList != null && initList.size() != 0) {
            // Replaces the empty list with the presenter's result, which may be null; both the
            // check below and updateUI allow for that.
            dataList = compareResultPresenter.getCompareList(initList);


            // The adapter is built only for exactly two plans. With three plans no adapter is set,
            // yet updateUI still shows the first two.
            if (dataList != null && dataList.size() == 2) {
                adapter = new CompareResultAdapter(this, compareResultPresenter.getInsurnaceList(dataList));
                lv_compare_content.setAdapter(adapter);
            }
        }
        // Runs even when no plans arrived, because updateUI returns early by itself. It needs the
        // header views that initView looks up.
        updateUI();
    }

    private void updateUI() {
        //需要两个方案才能对比
        if (dataList == null || dataList.size() < 2) {
            return;
        }

        tv_insurance_name1.setText(dataList.get(0).getName());
        iv_insurance_logo1.setImageResource(dataList.get(0).getLogo());
        // The price is plain string concatenation, so a returned amount "3200" shows as ￥3200 with
        // no formatting.
        tv_insurance_price1.setText("￥" + dataList.get(0).getPolicyActualAmount());


        tv_top_insurance_name1.setText(dataList.get(0).getName());
        tv_top_insurance_price1.setText("￥" + dataList.get(0).getPolicyActualAmount());

        tv_insurance_name2.setText(dataList.get(1).getName());
        iv_insurance_logo2.setImageResource(dataList.get(1).getLogo());
        tv_insurance_price2.setText("￥" + dataList.get(1).getPolicyActualAmount());

        tv_top_insurance_name2.setText(dataList.get(1).getName());
        tv_top_insurance_price2.setText("￥" + dataList.get(1).getPolicyActualAmount());
    }

    @Override
    protected void initView() {
        initTitle("方案对比");
        lv_compare_content.setFocusable(false);
        //添加头部view(报价栏)
        view_top = LayoutInflater.from(this).inflate(R.layout.compare_result_top_layout, null);
        // The header becomes list position 0, which the scroll listener relies on.
        lv_compare_content.addHeaderView(view_top);

        tv_insurance_name1 = (TextView) view_top.findViewById(R.id.tv_name1_compare_result_layout);
        tv_insurance_name2 = (TextView) view_top.findViewById(R.id.tv_name2_compare_result_layout);

        tv_insurance_price1 = (TextView) view_top.findViewById(R.id.tv_price1_compare_result_layout);
        tv_insurance_price2 = (TextView) view_top.findViewById(R.id.tv_price2_compare_result_layout);


        iv_insurance_logo1 = (ImageView) view_top.findViewById(R.id.iv_logo1_compare_result_layout);
        iv_insurance_logo2 = (ImageView) view_top.findViewById(R.id.iv_logo2_compare_result_layout);

        initOnClick();
    }

    private void initOnClick() {
        view_top.findViewById(R.id.tv_change_choice_compare_result_layout).setOnClickListener(this);
        view_top.findViewById(R.id.btn_cost1_compare_result_layout).setOnClickListener(this);
        view_top.findViewById(R.id.btn_cost2_compare_result_layout).setOnClickListener(this);

        lv_compare_content.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // firstVisibleItem stays 0 while any part of the header shows. At 1 or more the header
            // has left the screen, so the sticky bar is shown in its place.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //头部滚出后显示顶部悬浮栏
                if(firstVisibleItem>0){
                    view_stop_view.setVisibility(View.VISIBLE);
                }else{
                    view_stop_view.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 改变选择onclick
     */
    public void changeChoiceOnClick() {
        // finish closes this screen, which returns the user to the screen that started it so they
        // can pick other plans.
        finish();
    }

    /**
     * cost1onclick
     */
    @OnClick(R.id.btn_top_cost1_compare_result_layout )
    public void cost1OnClick() {
        // Expects dataList to hold this index. The plan is stored before the request so the
        // response handler knows which plan to pay for.
        premiumItemBean = dataList.get(0);
        compareResultPresenter.requestNetSavePremium(dataList.get(0));

    }

    /**
     * cost2onclick
     */
    @OnClick(R.id.btn_top_cost2_compare_result_layout)
    public void cost2OnClick() {
        premiumItemBean = dataList.get(1);
        compareResultPresenter.requestNetSavePremium(dataList.get(1));
    }

    @Override
    public void getResultDataBean(BaseResultBean bean) {
        Bundle bundle = new Bundle();
        // The response bean is not read here; the code and order id come from the plan stored by
        // the last pay tap.
        bundle.putString("code", premiumItemBean.getCode());
        bundle.putString("order_id", premiumItemBean.getOrderId());
        intoActivity(PayActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // Handles the header's buttons, which initOnClick wires up. The sticky bar's pay buttons
        // reach the same logic through cost1OnClick and cost2OnClick.
        switch (v.getId()) {
            case R.id.btn_cost1_compare_result_layout:
                premiumItemBean = dataList.get(0);
                compareResultPresenter.requestNetSavePremium(dataList.get(0));

                break;
            case R.id.btn_cost2_compare_result_layout:
                premiumItemBean = dataList.get(1);
                compareResultPresenter.requestNetSavePremium(dataList.get(1));
                break;
            case R.id.tv_change_choice_compare_result_layout:
                changeChoiceOnClick();
                break;
        }
    }
}

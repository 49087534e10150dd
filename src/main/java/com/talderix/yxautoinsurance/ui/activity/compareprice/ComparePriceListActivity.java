/*
 * Lets the user pick exactly two successful quotes for side-by-side comparison. initData filters
 * the row list from the intent through ComparePriceListPresenter.getSuccessList and hands the
 * result to ComparePriceListAdapter. Each tap toggles a row's check flag and adjusts sum, which
 * drives the compare button's state and text. sum is shared with the adapter in both directions,
 * through setSum here and the setsum callback. The compare button passes the filtered list, with
 * its check flags, and the order id to CompareResultActivity.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.presenter.compareprice.ComparePriceListPresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IComparePriceListView;
import com.talderix.yxautoinsurance.ui.adapter.compareprice.ComparePriceListAdapter;
import com.talderix.yxautoinsurance.view.SingleDialog;

import java.util.ArrayList;
import java.util.List;

public class ComparePriceListActivity extends BaseActivity implements IComparePriceListView, ComparePriceListAdapter.ISetSum {

    @Bind(R.id.lv_content_compare_price_list_layout)
    ListView lv_content;
    @Bind(R.id.btn_compare_compare_price_list_layout)
    Button btn_compare;
    private ComparePriceListPresenter comparePriceListPresenter;
    private ArrayList<PremiumItemBean> dataList;
    private ComparePriceListAdapter adapter;
    private String TAG = "ComparePriceListActivity";
    private int sum;//选择的个数
    private String pOrderId;
    @Override
    protected int getLayoutId() {
        return R.layout.compare_price_list_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        comparePriceListPresenter = new ComparePriceListPresenter(this, this);
        pOrderId = getIntent().getExtras().getString("order_id");
        if (getIntent().getExtras() != null) {
            List<PremiumItemBean> allList = (List<PremiumItemBean>) getIntent().getExtras().getSerializable("list");
            // When there is no list or no successful row, initData returns before any adapter is
            // set, so the list view stays empty.
            if(allList==null||allList.size()==0){
              return;
            }
            dataList = comparePriceListPresenter.getSuccessList(allList);
            if(dataList==null||dataList.size()==0){
                return;
            }
            adapter = new ComparePriceListAdapter(this, dataList,btn_compare);
            lv_content.setAdapter(adapter);
            adapter.setiSetSum(this);
        }
    }

    @Override
    protected void initView() {
        initTitle("比价");
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                compareList(position);
            }
        });
    }

    /**
     * Toggles the tapped row and rejects a third pick. For example, with two rows checked, tapping
     * another makes sum 3, so that row is unchecked again, the dialog shows, and sum drops back to
     * 2 while the button keeps its enabled state.
     */
    private void compareList(int position) {
        if (dataList.get(position).isCheck()) {
            dataList.get(position).setCheck(false);
            sum = sum - 1;
        } else {
            dataList.get(position).setCheck(true);
            sum = sum + 1;
        }
        if (sum > 2) {
            dataList.get(position).setCheck(false);
            SingleDialog dialog = new SingleDialog(ComparePriceListActivity.this, R.style.dialog_style);
            dialog.show();
            dialog.setMessage("最多只能选择两个方案进行对比");
            sum--;
        } else if (sum == 2) {
            // The enabled button uses the same red at full alpha; below two picks it is disabled
            // at reduced alpha, and its text asks for one more plan or for two.
            btn_compare.setEnabled(true);
            btn_compare.setBackgroundColor(0xffe9474d);
            btn_compare.setText("开始对比");
        } else {
            btn_compare.setEnabled(false);
            btn_compare.setBackgroundColor(0x99e9474d);
            if (sum == 1) {
                btn_compare.setText("再选择一个方案开始对比");
            } else {
                btn_compare.setText("选择两个方案去对比");
            }

        }
        // The adapter redraws the check flags and then receives the new sum.
        adapter.notifyDataSetChanged();
        adapter.setSum(sum);
    }

    @OnClick(R.id.btn_compare_compare_price_list_layout)
    public void compareOnClick() {
        Bundle bundle=new Bundle();
        // Every filtered row is sent, each with its check flag set or cleared, together with the
        // order id.
        bundle.putSerializable("list",dataList);
        bundle.putString("order_id",pOrderId);
        intoActivity(CompareResultActivity.class,bundle);
    }

    @Override
    public void getResultDataBean(BaseResultBean bean) {
    }

    @Override
    public void setsum(int sum) {

        // This adapter callback is registered in initData; it overwrites sum, so the next tap
        // counts from the adapter's value.
        this.sum=sum;

    }
}

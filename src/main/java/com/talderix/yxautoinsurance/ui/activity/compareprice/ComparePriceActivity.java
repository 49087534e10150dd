/*
 * Runs the price comparison screen: it builds one row per insurer from the order passed in the
 * intent, starts the presenter's polling, and merges each polling result into dataList, which the
 * ListView adapter shows. dataList is owned here but filled and updated by ComparePricePresenter.
 * Whenever the rows are rebuilt it is replaced rather than cleared, so the adapter must be
 * recreated with it. The presenter's finished flag is the switch for the main poll: results, back
 * navigation and the stop callback set it, and returning from a child screen clears it and calls
 * run again. The callback methods near the end hand row actions such as saving a plan, sending a
 * message or starting a single-insurer poll to the presenter.
 */
package com.talderix.yxautoinsurance.ui.activity.compareprice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumDataBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.compareprice.ComparePricePresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IComparePriceView;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IRequestNet;
import com.talderix.yxautoinsurance.ui.activity.cost.PayActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.ui.adapter.compareprice.ComparePriceAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComparePriceActivity extends BaseActivity implements IComparePriceView,IRequestNet{

    @Bind(R.id.tv_paixu_compare_price_layout)
    TextView tv_paixu;
    @Bind(R.id.ll_two_compare_price_layout)
    LinearLayout ll_two;
    @Bind(R.id.tv_title_title_layout)
    TextView tv_title;

    /**
     * Set once the sorting hint has been shown, so initThread shows the hint and starts its timer
     * only for the first result.
     */
    private boolean isShow;
    private int requestType;
    /**
     * Verification codes passed to every run call; they are null on the first run and cleared
     * after a 300 result.
     */
    private String checkCode, bizCheckCode, forceCheckCode;//验证码
    private String car_frame;
    private ComparePricePresenter comparePricePresenter;
    private ArrayList<PremiumItemBean> dataList;
    private ComparePriceAdapter comparePriceAdapter;
    private String companyCodes;//保险公司编码
    @Bind(R.id.lv_content_compare_price_layout)
    ListView lv_content;
    private OrderMessageDataBean orderMessageDataBean;
    private String pOrderId;
    private boolean isRedirect;
    @Bind(R.id.rl_car_message_compare_price_layout)
    RelativeLayout rl_car_message;
    @Bind(R.id.tv_car_message_compare_price_layout)
    TextView tv_car_message;
    /**
     * Holds the finished flag of the last main result; polling itself is stopped through the
     * presenter's own flag, not this field.
     */
    private boolean IsFinished;
    /**
     * The row and its code are kept by requestNetSavePremium so that successsSavePremium can read
     * them when the save succeeds.
     */
    private PremiumItemBean premiumItemBean;
    private  String code;
    @Override
    protected int getLayoutId() {
        return R.layout.compare_price_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The order id, order bean, redirect flag and frame number come from the starting intent
        // and are kept for later runs, adapters and child screens.
        pOrderId= getIntent().getExtras().getString("order_id");
        orderMessageDataBean= (OrderMessageDataBean) getIntent().getExtras().getSerializable("message");
        isRedirect=getIntent().getExtras().getBoolean("isRedirect");
        car_frame=getIntent().getExtras().getString("car_frame");
        // The owner banner is shown only for a redirected order whose licence plate is not empty;
        // otherwise rl_car_message keeps the visibility set in the layout.
        if (isRedirect&&orderMessageDataBean!=null) {
            if(!TextUtils.isEmpty(orderMessageDataBean.getLicensePlate())){
                rl_car_message.setVisibility(View.VISIBLE);
                tv_car_message.setText("车主"+orderMessageDataBean.getOwnerName()+"，车牌"+orderMessageDataBean.getLicensePlate()+"报价信息。");
            }
        }
        comparePricePresenter=new ComparePricePresenter(this,this);
        dataList=new ArrayList<>();
        // Order matters: initData fills dataList before the adapter wraps it and before company
        // codes are derived from its rows, and run starts last so the presenter already holds
        // those codes.
        comparePricePresenter.initData(dataList,orderMessageDataBean);
        comparePriceAdapter=new ComparePriceAdapter(this,dataList,this,orderMessageDataBean.getCityId(),car_frame);
        comparePriceAdapter.setpOrderId(pOrderId);
        lv_content.setAdapter(comparePriceAdapter);
        companyCodes=comparePricePresenter.getCompanyCodes(dataList);
        comparePricePresenter.setCompanyCodes(companyCodes);
        comparePricePresenter.run(pOrderId,requestType,checkCode,bizCheckCode,forceCheckCode);


    }

    /**
     * Shows tv_paixu once, then a background thread sleeps 3000 ms and sends message 1 so the hint
     * is hidden on the handler's thread; an interrupted sleep only shortens the wait.
     */
    private void initThread(){
        if(!isShow){
            // The null checks guard against the binder's unbind having cleared the field before
            // this code runs.
            if(tv_paixu!=null){
                tv_paixu.setVisibility(View.VISIBLE);
            }

            Thread thread=new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mHandler.sendEmptyMessage(1);
                }
            });
            thread.start();
            // Set after the thread starts, so later results skip both the hint and a second timer.
            isShow=true;
        }
    }
    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on the main thread, where view changes are allowed; only what == 1 is acted on.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    if(tv_paixu!=null){
                        tv_paixu.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
    @Override
    protected void initView() {
        tv_title.setText("比价");
    }

    /**
     * Called for each polling result, and Body must be a PremiumDataBean. A finished result stops
     * the poll (an unfinished one never restarts a poll the user stopped), while a null premium
     * list leaves the rows untouched.
     */
    @Override
    public void getResultDataBean(BaseResultBean bean) {
        initThread();
        PremiumDataBean dataBean= (PremiumDataBean) bean.Body;
        IsFinished=dataBean.isFinished();
        if(IsFinished){
            comparePricePresenter.setFinished(true);
        }
        if(dataBean.getPremium()!=null){
            comparePricePresenter.updateData(dataBean.getPremium(),dataList);
            Collections.sort(dataList,new ResultCodeComparator());
            comparePriceAdapter.notifyDataSetChanged();
            comparePriceAdapter.notifyDataSetChanged();
            // Once getSuccessSum reports true, ll_two is shown and the list gets 180 pixels of
            // bottom padding; the 300 and 400 branches of onActivityResult undo both.
            if(comparePricePresenter.getSuccessSum(dataList)){
                ll_two.setVisibility(View.VISIBLE);
                lv_content.setPadding(0,0,0,180);
            }
        }
    }
    @Override
    public void successsSavePremium() {
        // Relies on premiumItemBean and code having been stored by requestNetSavePremium; the
        // payment screen gets that row's order id, not pOrderId.
        Bundle bundle=new Bundle();
        bundle.putString("order_id",premiumItemBean.getOrderId());
        bundle.putString("code",code);
        intoActivity(PayActivity.class,bundle);
    }

    @Override
    public void sucessSingle(BaseResultBean bean) {
        // This local code comes from the response, names the single-insurer poll to stop, and
        // hides the field of the same name.
        String code=bean.code;
        PremiumDataBean premiumDataBean= (PremiumDataBean) bean.Body;
        // A finished single result stops only the poll for its code, and it does so even when the
        // result carries no premium list.
        if(premiumDataBean.isFinished()){
            comparePricePresenter.stopNet(code);
        }
        if(premiumDataBean.getPremium()==null){
            return;
        }
        comparePricePresenter.updateData(premiumDataBean.getPremium(),dataList);
        Collections.sort(dataList,new ResultCodeComparator());
        comparePriceAdapter.notifyDataSetChanged();
        if(comparePricePresenter.getSuccessSum(dataList)){
            ll_two.setVisibility(View.VISIBLE);
            lv_content.setPadding(0,0,0,180);
        }
    }

    @OnClick(R.id.rl_car_message_compare_price_layout)
    public void carmessageOnClick(){
        Bundle bundle=new Bundle();
        // The car details screen receives only the order id.
        bundle.putString("order_id",pOrderId);
        intoActivity(CarMessageActivity.class,bundle);
    }
    @OnClick(R.id.btn_compare_compare_price_layout)
    public void compareOnClick(){
        Bundle bundle=new Bundle();
        // The whole row list, not only the successful rows, goes to the list screen, which filters
        // it through its own presenter.
        bundle.putSerializable("list",dataList);
        bundle.putString("order_id",pOrderId);
        intoActivity(ComparePriceListActivity.class,bundle);
    }

    /**
     * Result 300 clears every verification code and rebuilds the rows from the order. Result 400
     * rebuilds them from the returned "code" through initDataTaiBao. Any other return (the plan
     * left without saving) goes on polling the insurers that have not answered. In each case
     * polling restarts only if the presenter had already finished, so a running poll is not
     * started twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three branches act only for requestCode 0; any other request code leaves the rows
        // and the poll untouched.
        if(requestCode==0&&resultCode==300){
            checkCode="";
            requestCode=-1;
            bizCheckCode="";
            forceCheckCode="";
            // A new list is built instead of clearing the old one, so a new adapter has to be
            // created with it and set on lv_content.
            dataList=new ArrayList<>();
            comparePricePresenter.initData(dataList,orderMessageDataBean);
            comparePriceAdapter=new ComparePriceAdapter(this,dataList,this,orderMessageDataBean.getCityId(),car_frame);
            comparePriceAdapter.setpOrderId(pOrderId);
            lv_content.setAdapter(comparePriceAdapter);
            companyCodes=comparePricePresenter.getCompanyCodes(dataList);
            comparePricePresenter.setCompanyCodes(companyCodes);
            ll_two.setVisibility(View.GONE);
            lv_content.setPadding(0,0,0,0);
            if (comparePricePresenter.isFinished()) {
                comparePricePresenter.setFinished(false);
                comparePricePresenter.run(pOrderId,requestType,checkCode,bizCheckCode,forceCheckCode);
            }

        }
        if(requestCode==0&&resultCode==400){
            // data must be non-null here and must carry the code extra from which initDataTaiBao
            // rebuilds the rows.
            String code=data.getStringExtra("code");
            dataList=new ArrayList<>();
            comparePricePresenter.initDataTaiBao(dataList,code);
            comparePriceAdapter=new ComparePriceAdapter(this,dataList,this,orderMessageDataBean.getCityId(),car_frame);
            comparePriceAdapter.setpOrderId(pOrderId);
            lv_content.setAdapter(comparePriceAdapter);
            companyCodes=comparePricePresenter.getCompanyCodes(dataList);
            comparePricePresenter.setCompanyCodes(companyCodes);
            ll_two.setVisibility(View.GONE);
            lv_content.setPadding(0,0,0,0);
            if (comparePricePresenter.isFinished()) {
                comparePricePresenter.setFinished(false);
                comparePricePresenter.run(pOrderId,requestType,checkCode,bizCheckCode,forceCheckCode);
            }
        }else if(requestCode==0&&resultCode!=300&&comparePricePresenter.isFinished()){
            comparePricePresenter.setFinished(false);
            comparePricePresenter.run(pOrderId,requestType,checkCode,bizCheckCode,forceCheckCode);
        }
    }

    @Override
    public void requestNetSavePremium(PremiumItemBean premiumItemBean,boolean isJump) {
        // The row and its code are kept so successsSavePremium can open payment; the row is
        // flagged with setJump(true) and saved through the SingleComp/SavePremium1 path.
        this.premiumItemBean=premiumItemBean;
        code=premiumItemBean.getCode();
        this.premiumItemBean.setJump(true);
        comparePricePresenter.requestNetSavePremium(premiumItemBean,"SingleComp/SavePremium1",true);
    }

    @Override
    public void getCodes(List<CodeItemBean> codelist, PremiumItemBean premiumItemBean) {
        // The row is marked with status 2 after the presenter sets up its single request.
        comparePricePresenter.initSingleData(premiumItemBean,pOrderId,codelist);
        premiumItemBean.setResultStatus(2);
        comparePriceAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestNetSendMessage(PremiumItemBean premiumItemBean) {
        // The message goes to the phone number on the order bean passed in at start.
        comparePricePresenter.requestNetSendMessage(orderMessageDataBean.getPhone(),premiumItemBean);
    }

    @Override
    public void stopnet() {
        // Stops the main poll from a callback by marking the presenter finished.
        comparePricePresenter.setFinished(true);
    }

    @Override
    public void getPostion(final int postion,boolean isAdd) {
        if(isAdd){
            // Posting defers the scroll until the list view has handled its queued work, such as a
            // data change made just before; when isAdd is false nothing scrolls.
            lv_content.post(new Runnable() {
                @Override
                public void run() {
                    lv_content.smoothScrollToPosition(postion);
                }
            });
        }
    }




    @Override
    public void onBackPressed() {
        // The poll is marked finished after super.onBackPressed, so the system back key stops
        // polling the same way backOnClick does.
        super.onBackPressed();
        comparePricePresenter.setFinished(true);
    }
    @OnClick(R.id.ll_back_title_layout)
    public void backOnClick(){
        comparePricePresenter.setFinished(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Neither the main poll nor the single-company polls outlive the screen.
        comparePricePresenter.stopAllNet();
        super.onDestroy();
    }
}

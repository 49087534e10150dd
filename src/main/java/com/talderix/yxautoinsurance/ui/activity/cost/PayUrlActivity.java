/*
 * Waits for a payment link during underwriting and then hands off to a web view. initData reads
 * the order id and the isPerson flag from the intent and starts one of two presenter requests. The
 * presenter reports back through getResultDataBean; a non-null link opens WebViewActivity and
 * closes this screen. Each exit path calls setFinished(true) on the presenter: a link arriving,
 * the title back button, or the system back key.
 */
package com.talderix.yxautoinsurance.ui.activity.cost;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.presenter.cost.PayUrlPresenter;
import com.talderix.yxautoinsurance.ui.activity.cost.iview.IPayUrl;
import com.talderix.yxautoinsurance.ui.activity.webview.WebViewActivity;

/**
 *支付链接页面
 */

public class PayUrlActivity extends BaseActivity implements IPayUrl {


    @Bind(R.id.tv_message_pay_url_layout)
    TextView tv_message;
    @Bind(R.id.tv_title_title_layout)
    TextView tv_title;

    private PayUrlPresenter payUrlPresenter;
    /**
     *是否是个险
     */
    private boolean isPerson;
    /**
     * 订单号
     */
    private String order_id;

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_url_layout;
    }

    @Override
    protected void initData() {
        // The presenter receives this activity twice, once as context and once as the IPayUrl
        // callback target.
        payUrlPresenter=new PayUrlPresenter(this,this);
        // The launching intent must carry extras, because getExtras() returns null without them. A
        // missing isPerson key reads as false, which selects the requestNet branch.
        order_id = getIntent().getExtras().getString("order_id");
        isPerson = getIntent().getExtras().getBoolean("isPerson");
        /**
         * 按是否个险选择请求方式
         */
        if(isPerson){
            payUrlPresenter.run(order_id);
        }else{
            payUrlPresenter.requestNet(order_id);
        }
    }

    @Override
    protected void initView() {
        tv_title.setText("核保中");
    }

    @Override
    public void getResultDataBean(BaseResultBean baseResultBean) {
        // Body is cast to String. A null body leaves the screen open and the presenter unflagged,
        // so a later callback can still deliver the link.
        String details = (String) baseResultBean.Body;
        if (details != null) {
            // The presenter is flagged before the hand-off. The bundle passes TYPE_PAY plus the
            // link, and finish() removes this screen from the back stack.
            payUrlPresenter.setFinished(true);
            Bundle bundle = new Bundle();
            bundle.putInt("type", WebViewActivity.TYPE_PAY);
            bundle.putString("url", details);
            intoActivity(WebViewActivity.class, bundle);
            finish();
        }
    }
    /**
     * 返回
     */
    @OnClick(R.id.ll_back_title_layout)
    public void backOnClick() {
        payUrlPresenter.setFinished(true);
        finish();
    }

    /**
     * super.onBackPressed() closes the activity first; the presenter is flagged afterwards, as on
     * the other two exit paths.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        payUrlPresenter.setFinished(true);
    }
}

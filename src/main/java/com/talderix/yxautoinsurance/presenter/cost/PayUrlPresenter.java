/*
 * Polls the server for a payment link. run stores the order id and starts a 300-second countdown
 * that sends a GetPayUrl request every 5 seconds. The first successful reply with a body goes to
 * the IPayUrl view and sets IsFinished, which isFinished reports. Polling stops through
 * setFinished or setcancle; if the countdown runs out, a toast says the insurer did not respond
 * and the activity finishes.
 */
package com.talderix.yxautoinsurance.presenter.cost;

import android.os.CountDownTimer;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.cost.iview.IPayUrl;
import com.talderix.yxautoinsurance.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PayUrlPresenter extends BasePresenter {
    private IPayUrl iPayUrl;
    private IBaseModel iBaseModel;
    private BaseActivity activity;
    private String orderId;
    /**
     * Only ever set to true, in setBaseResultBean, and nothing here resets it, so a presenter
     * passes at most one link to the view.
     */
    private boolean IsFinished;

    public PayUrlPresenter(IPayUrl iPayUrl, BaseActivity activity) {
        this.iPayUrl = iPayUrl;
        this.iBaseModel = new BaseModel();
        this.activity = activity;
    }

    @Override
    public void setBaseResultBean(BaseResultBean resultBean) {
        super.setBaseResultBean(resultBean);
        // Only the first successful response with a body counts. IsFinished is set after the view
        // receives the result, so a later in-flight reply is ignored.
        if (resultBean.Head.Result && resultBean.Body != null) {
            if (resultBean.operation.equals("SingleComp/GetPayUrl") && !IsFinished) {
                iPayUrl.getResultDataBean(resultBean);
                IsFinished = true;
            }
        }
    }

    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean, int type, boolean isShowLoadingDialog) {
        super.requestNetWork(operation, map, baseDataBean, type, isShowLoadingDialog);
        iBaseModel.request(activity, this, operation, map, baseDataBean, type, isShowLoadingDialog);
    }

    public void requestNet(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", orderId);
        // Sent with no data class and no loading dialog, repeated on every tick.
        requestNetWork("SingleComp/GetPayUrl", map, null, 1, false);
    }

    /**
     * 倒计时
     */
    private CountDownTimer timer = new CountDownTimer(300 * 1000, 5 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Uses the orderId that run stores before starting the timer.
            requestNet(orderId);
        }

        @Override
        public void onFinish() {
            ToastUtil.showToast(activity, "保险公司未响应，核保失败");
            activity.finish();
        }
    };

    /**
     * 开始倒计时
     */
    public void run(String orderId) {
        this.orderId = orderId;
        timer.start();
    }

    public void setFinished(boolean finished) {
        // Cancelling stops further ticks and keeps onFinish from running.
        timer.cancel();
    }

    /**
     * 是否已获取到支付链接
     */
    public boolean isFinished() {
        return IsFinished;
    }

    /**
     * 停止倒计时
     */
    public void setcancle() {
        // Same effect as setFinished: the countdown is cancelled.
        timer.cancel();
    }
}

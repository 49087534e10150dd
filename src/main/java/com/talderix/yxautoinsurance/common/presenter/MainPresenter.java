/*
 * Presenter for the tabbed main screen. It builds the price tab's settings for all insurers and
 * starts or stops LocationService. refreshData starts the service, which locates once and then
 * stops itself. release stops the service if it is still running.
 */
package com.talderix.yxautoinsurance.common.presenter;

import android.content.Intent;

import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.common.view.MainActivity;
import com.talderix.yxautoinsurance.location.LocationService;
import com.talderix.yxautoinsurance.price.model.PriceFragmentOption;
import com.talderix.yxautoinsurance.price.presenter.PriceOptionFactory;

/**
 * 底部标签主页的 presenter：报价标签的配置（全部保险公司），定位服务的刷新与释放
 */
public class MainPresenter extends BasePresenter {

    private final MainActivity activity;

    public MainPresenter(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public PriceFragmentOption getPriceOptions() {
        // The factory sets no back-button value for ALL, so the tab sets it to false explicitly
        // here.
        PriceFragmentOption option = new PriceOptionFactory(activity).createOption(Insurer.ALL);
        // 报价页是标签页，没有返回
        option.setShowBackButton(false);
        return option;
    }

    /*** 重新定位一次 **/
    public void refreshData() {
        activity.startService(new Intent(activity, LocationService.class));
    }

    public void release() {
        activity.stopService(new Intent(activity, LocationService.class));
    }
}

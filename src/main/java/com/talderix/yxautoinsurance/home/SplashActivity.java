/*
 * Shows the splash screen while bringing the stored region list up to date, then opens
 * MainActivity or closes. On resume it asks HomePresenter for the current region version.
 * getResultDataBean compares that with the stored version and either requests the city list or
 * goes straight on, and getCitys keeps the list only if the reply succeeded. Each path ends by
 * starting initRunnable on a new thread, which waits, stores the list through initThread and posts
 * the outcome to mHandler on the main thread.
 */
package com.talderix.yxautoinsurance.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.home.iview.IHome;
import com.talderix.yxautoinsurance.network.NetworkWrapper;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.city.CityDataBean;
import com.talderix.yxautoinsurance.network.bean.home.NowFindPriceBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.home.HomePresenter;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;

public class SplashActivity extends BaseActivity implements IHome
{

    /**
     * Delay in milliseconds that the worker sleeps before storing data and posting the outcome.
     */
    private final long normTime = 2000;
    private long startTime;
    private RegionDbo cityManager ;
    private CityDataBean dataBean;
    private String newRegionVersion;
    private HomePresenter homePresenter;
    private boolean cityCodeRequested;


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState)
    {

    }

    @Override
    protected void initData()
    {
        cityManager = new RegionDbo();
        homePresenter = new HomePresenter(this, this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Asks for the city code until one request has gone out (a resume without a network sends
        // none); a second one would start a second worker and open the main screen twice.
        if (!cityCodeRequested)
        {
            cityCodeRequested = NetworkWrapper.checkNetworkState(this);
            homePresenter.requestNetCityCode();
        }
    }

    @Override
    protected void initView()
    {

    }

    @Override
    public void intoCarMessageActivity(NowFindPriceBean bean)
    {

    }

    @Override
    public void getResultDataBean(BaseResultBean bean)
    {
        // Any failed or empty reply continues with the region data already stored.
        if(bean.Head.Result && null != bean.Body)
        {
            String regionVersion = (String) bean.Body;
            // Equal versions skip the download. A new version is kept until its city list is
            // stored (initThread), so a failed download is tried again on the next start.
            if(UserInfoStorageManager.instance().getIsUpdateCity(SplashActivity.this).equals(regionVersion))
                new Thread(initRunnable).start();
            else
            {
                newRegionVersion = regionVersion;
                homePresenter.requestNetCity();
            }
        }
        else
            new Thread(initRunnable).start();
    }

    @Override
    public void getCitys(BaseResultBean bean)
    {
        // A failed or empty reply leaves dataBean null, so initThread falls back to the rows
        // already stored.
        if(bean.Head.Result && null != bean.Body)
            dataBean = (CityDataBean) bean.Body;
        new Thread(initRunnable).start();
    }

    @Override
    public void updateVersion(BaseResultBean resultBean)
    {

    }

    @Override
    public void orderMessage(OrderMessageDataBean dataBean) {

    }

    /**
     * Created on the activity's thread, so the screen change runs there. Message 0 opens
     * MainActivity and closes the splash, and message 1 only closes it.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 0:
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                case 1:
                    finish();
                    break;
            }
        }
    };

    private Runnable initRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                // An interrupted sleep is ignored, and the work continues early.
                Thread.sleep(normTime);
            } catch (Exception e)
            {
            }
            if (initThread())
                mHandler.sendEmptyMessage(0);
            else
                mHandler.sendEmptyMessage(1);
        }
    };

    /**
     * Returns true when a new list was inserted, or when no list arrived but isFirst is already
     * false from an earlier start. A first start with no list returns false, so the splash closes
     * without opening the main screen. For example, on a first start with a list received, isFirst
     * is set to false, no rows are deleted, and after a successful insert the new version is
     * saved.
     */
    private boolean initThread()
    {
        boolean result = false;
        if(null != dataBean)
        {
            // After the first start, the old rows are deleted before inserting. On the first start
            // the table is left as it is, and isFirst is cleared even if the insert then fails.
            if(!UserInfoStorageManager.instance().getIsFirst(this))
                cityManager.deleteTab();
            else
                UserInfoStorageManager.instance().saveIsFirst(this, false);
            result = cityManager.insert(dataBean.getList());
            if (result)
                UserInfoStorageManager.instance().saveIsUpdateCity(this, newRegionVersion);
        }
        else
        {
            if(!UserInfoStorageManager.instance().getIsFirst(this))
                result = true;
        }
        return result;
    }

}

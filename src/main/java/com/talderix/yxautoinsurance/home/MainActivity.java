/*
 * Hosts four tabs (home, quote, reminder and user) in a ViewPager. It keeps the bottom-bar
 * highlight in step with the selected page and routes activity results and back presses to the
 * fragment on screen. initData relies on the fragments and fManager that initView creates, so it
 * has to run after initView. HomePresenter reports back through the IHome methods. A redirected
 * quote is first fetched as order details and then opened in ComparePriceActivity, using priceBean
 * saved between those two calls.
 */
package com.talderix.yxautoinsurance.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.common.adapter.CommonFragmentPagerAdapter;
import com.talderix.yxautoinsurance.home.iview.IHome;
import com.talderix.yxautoinsurance.location.LocationService;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.home.NowFindPriceBean;
import com.talderix.yxautoinsurance.network.bean.home.VersionCodeDataBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.home.HomePresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.ui.fragment.home.CarInsuranceFragment;
import com.talderix.yxautoinsurance.view.SingleTitleDialog;
import com.talderix.yxautoinsurance.view.TwoButtonDialog;
import com.talderix.yxautoinsurance.view.webview.WebViewFragment;

import java.util.ArrayList;
import java.util.Map;

public class MainActivity extends BaseActivity implements IHome, ViewPager.OnPageChangeListener
{

    /**
     * Page positions in the pager. They follow the order in which initData adds the fragments, and
     * they choose the case in every per-tab switch.
     */
    public static final int HOME_PAGE_ID = 0;
    public static final int PRICE_PAGE_ID = 1;
    public static final int REMIND_PAGE_ID = 2;
    public static final int USER_PAGE_ID = 3;
    @Bind(R.id.home_img)
    ImageView homeImg;
    @Bind(R.id.home_text)
    TextView homeText;
    @Bind(R.id.help_img)
    ImageView priceImg;
    @Bind(R.id.help_text)
    TextView priceText;
    @Bind(R.id.owner_loan_img)
    ImageView remindImg;
    @Bind(R.id.owner_loan_text)
    TextView remindText;
    @Bind(R.id.my_img)
    ImageView userImg;
    @Bind(R.id.my_text)
    TextView userText;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    private CommonFragmentPagerAdapter adapter;
    /**
     * The pager and the forwarding code share these instances, so results and back presses reach
     * the fragment the user sees.
     */
    private WebViewFragment homeFragment;
    private CarInsuranceFragment priceFragment;
    private WebViewFragment remindFragment;
    private WebViewFragment userFragment;
    private FragmentManager fManager;

    /**
     * Created in initData with this activity as its IHome view, so replies come back to the
     * callbacks below.
     */
    private HomePresenter homePresenter;

    /**
     * Quote saved by intoCarMessageActivity while its order details are requested. orderMessage
     * reads it, so it must be set before that reply arrives.
     */
    private NowFindPriceBean priceBean;
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState)
    {

    }

    @Override
    protected void initData()
    {
        // If coarse location is not yet granted, starting LocationService waits for the permission
        // reply. Otherwise the service starts at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 300);
        } else
        {
            startService(new Intent(MainActivity.this, LocationService.class));
        }
        homePresenter = new HomePresenter(this, this);

        homePresenter.requestNetVersionCode();

        // The anonymous list adds the four fragments in page-id order, which the *_PAGE_ID
        // constants depend on.
        adapter = new CommonFragmentPagerAdapter(fManager);
        adapter.setFragmentList(new ArrayList<Fragment>()
        {
            {
                add(homeFragment);
                add(priceFragment);
                add(remindFragment);
                add(userFragment);
            }
        });
        viewPager.setAdapter(adapter);
        // A limit of 4 covers all four pages, so every page stays alive once created instead of
        // being rebuilt when out of view.
        viewPager.setOffscreenPageLimit(4);
        // Swipes and tab clicks both reach onPageSelected through this listener, which refreshes
        // the bottom bar.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initView()
    {
        homeFragment = new WebViewFragment();
        // Page script calls arrive off the main thread. Posting an empty message to handler moves
        // the tab switch onto the activity's thread, and the type passed in is ignored.
        homeFragment.setOnJsCallback(new JsCallback()
        {
            @Override
            @JavascriptInterface
            public void jumpActivity(String type)
            {
                handler.sendEmptyMessage(0);
            }
        });

        priceFragment = new CarInsuranceFragment();


        remindFragment = new WebViewFragment();
        // The reminder and user pages get callbacks that do nothing on any call.
        remindFragment.setOnJsCallback(new JsCallback()
        {
            @Override
            public void jumpActivity(String type)
            {

            }
        });

        userFragment = new WebViewFragment();
        userFragment.setOnJsCallback(new JsCallback()
        {
            @Override
            public void jumpActivity(String type)
            {

            }
        });

        homeFragment.setUrl("http://m.portal.example/?from=NMH0017&yxms=NMH0017");
        remindFragment.setUrl("http://m.portal.example/home/ExpirRemind/?from=NMH0017&yxms=NMH0017");
        userFragment.setUrl("http://m.portal.example/usercenter/?yxms=NMH0017");
        fManager = getSupportFragmentManager();

        // No page-change listener is added until initData runs, so onPageSelected is called here
        // by hand to highlight the home tab.
        viewPager.setCurrentItem(0);
        onPageSelected(HOME_PAGE_ID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A result is forwarded only to the fragment of the current page. The other fragments
        // never see it.
        switch (viewPager.getCurrentItem())
        {
            case HOME_PAGE_ID:
                homeFragment.onActivityResult(requestCode, resultCode, data);
                break;

            case PRICE_PAGE_ID:
                priceFragment.onActivityResult(requestCode, resultCode, data);
                break;

            case REMIND_PAGE_ID:
                remindFragment.onActivityResult(requestCode, resultCode, data);
                break;

            case USER_PAGE_ID:
                userFragment.onActivityResult(requestCode, resultCode, data);
                break;

            default:
                break;
        }
    }

    /**
     * Created on the activity's thread, so handleMessage runs there. It ignores the message
     * content, selects the quote page and refreshes the bottom bar.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            viewPager.setCurrentItem(PRICE_PAGE_ID);
            onPageSelected(PRICE_PAGE_ID);
        }
    };

    /**
     * Resets all four tab icons and labels to their normal look. onPageSelected calls this first
     * and then highlights one tab.
     */
    public void clearChoice()
    {
        homeImg.setImageResource(R.mipmap.bottom_home_normal);
        homeText.setTextColor(getResources().getColor(R.color.color_font_main_bottom_normal));
        priceImg.setImageResource(R.mipmap.bottom_help_normal);
        priceText.setTextColor(getResources().getColor(R.color.color_font_main_bottom_normal));
        remindImg.setImageResource(R.mipmap.bottom_owner_loan_normal);
        remindText.setTextColor(getResources().getColor(R.color.color_font_main_bottom_normal));
        userImg.setImageResource(R.mipmap.bottom_my_normal);
        userText.setTextColor(getResources().getColor(R.color.color_font_main_bottom_normal));
    }

    /**
     * The tab clicks only move the pager. The highlight follows through the page-change listener.
     */
    @OnClick(R.id.home_layout)
    void OnHomeCick()
    {
        viewPager.setCurrentItem(HOME_PAGE_ID);
    }

    @OnClick(R.id.help_layout)
    void OnFastCick()
    {
        viewPager.setCurrentItem(PRICE_PAGE_ID);
    }

    @OnClick(R.id.owner_loan_layout)
    void OnFinancingClick()
    {
        viewPager.setCurrentItem(REMIND_PAGE_ID);
    }

    @OnClick(R.id.my_layout)
    void OnMyCick()
    {
        viewPager.setCurrentItem(USER_PAGE_ID);
    }

    /**
     * On the home, reminder or user page, the back key goes first to that web fragment. If the
     * fragment does not consume it, or the quote page (which has no case) is showing, the exit
     * dialog opens. The method returns false in every case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean isHandled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            switch (viewPager.getCurrentItem())
            {
                case HOME_PAGE_ID:
                    isHandled = homeFragment.onKeyDown(keyCode, event);
                    break;

                case REMIND_PAGE_ID:
                    isHandled = remindFragment.onKeyDown(keyCode, event);
                    break;

                case USER_PAGE_ID:
                    isHandled = userFragment.onKeyDown(keyCode, event);
                    break;

                default:
                    break;
            }

            if (!isHandled)
                alertExitDialog();
        }

        return false;
    }

    /**
     * 退出提示
     */
    private void alertExitDialog()
    {
        // Confirming finishes the activity and then ends the whole process with System.exit(0).
        // Cancelling only closes the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.hint_sign_out));
        builder.setTitle(getString(R.string.hint_sign_out_title));
        builder.setPositiveButton(getString(R.string.hint_ok), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                MainActivity.this.finish();
                System.exit(0);

            }
        });

        builder.setNegativeButton(getString(R.string.hint_cancel), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Hands the map straight to the presenter, so it can only be called after initData has created
     * homePresenter.
     */
    public void saveUserInfo(Map<String, Object> map)
    {
        homePresenter.requestNetSaveUser(map);
    }

    @Override
    public void intoCarMessageActivity(final NowFindPriceBean priceBean)
    {
        // A redirected quote needs its order details first. The bean is kept, and orderMessage
        // opens the compare screen when they arrive. Otherwise CarMessageActivity opens at once
        // with the order id, isRedirect false and the new-car flag read from the quote fragment.
        if (priceBean.isRedirect())
        {
            this.priceBean=priceBean;
            homePresenter.requestGetOrderMessage(priceBean.getpOrderId());
        } else
        {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", priceBean.getpOrderId());
            bundle.putBoolean("isRedirect", priceBean.isRedirect());
            bundle.putBoolean("isNew", priceFragment.getIsNewCar());
            intoActivity(CarMessageActivity.class, bundle);
        }
    }

    @Override
    public void getResultDataBean(BaseResultBean bean)
    {

    }

    @Override
    public void getCitys(BaseResultBean bean)
    {

    }

    @Override
    public void updateVersion(BaseResultBean resultBean)
    {
        // The body is cast straight to VersionCodeDataBean, and a null body shows nothing. When an
        // upgrade is needed, isSupport true shows TwoButtonDialog in NO_MUST_BE_UPDATE_APP mode,
        // and false shows SingleTitleDialog. Both dialogs carry the upgrade URL.
        final VersionCodeDataBean versionCodeDataBean = (VersionCodeDataBean) resultBean.Body;
        if (null != versionCodeDataBean)
        {
            if (versionCodeDataBean.isNeedUpgrade())
            {
                if (versionCodeDataBean.isSupport())
                {
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, R.style.dialog_style);
                    twoButtonDialog.show();
                    twoButtonDialog.setUpdateUrl(versionCodeDataBean.getUpgradeUrl());
                    twoButtonDialog.setMessage("有新版本啦，更新后体验后更好");
                    twoButtonDialog.setType(TwoButtonDialog.NO_MUST_BE_UPDATE_APP);
                } else
                {
                    SingleTitleDialog singleDialog = new SingleTitleDialog(this, R.style.dialog_style);
                    singleDialog.show();
                    singleDialog.setMessage("有新版本啦，更新后体验后更好");
                    singleDialog.setUpdateUrl(versionCodeDataBean.getUpgradeUrl());
                }
            }
        }

    }

    @Override
    public void orderMessage(OrderMessageDataBean dataBean)
    {
        // The order id and redirect flag come from the priceBean saved in intoCarMessageActivity.
        // The details go in as a Serializable, with the VIN also passed under car_frame.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", priceBean.getpOrderId());
        bundle.putBoolean("isRedirect", priceBean.isRedirect());
        bundle.putSerializable("message", dataBean);
        bundle.putString("car_frame",dataBean.getVinNo());
        intoActivity(ComparePriceActivity.class, bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 300 the service starts without reading grantResults, whatever the user
        // chose.
        if (requestCode == 300)
            startService(new Intent(MainActivity.this, LocationService.class));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // Clearing first keeps at most one tab highlighted. A position outside 0 to 3 leaves all
        // four tabs in their normal look.
        clearChoice();
        switch (position)
        {
            case HOME_PAGE_ID:
                homeImg.setImageResource(R.mipmap.bottom_home_pressed);
                homeText.setTextColor(getResources().getColor(R.color.color_font_red));
                break;
            case PRICE_PAGE_ID:
                priceImg.setImageResource(R.mipmap.bottom_help_pressed);
                priceText.setTextColor(getResources().getColor(R.color.color_font_red));
                break;
            case REMIND_PAGE_ID:
                remindImg.setImageResource(R.mipmap.bottom_owner_loan_pressed);
                remindText.setTextColor(getResources().getColor(R.color.color_font_red));
                break;
            case USER_PAGE_ID:
                userImg.setImageResource(R.mipmap.bottom_my_pressed);
                userText.setTextColor(getResources().getColor(R.color.color_font_red));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}

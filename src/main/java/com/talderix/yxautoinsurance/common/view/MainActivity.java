/*
 * Hosts four main pages in a ViewPager that is driven by a bottom navigation bar, and routes back
 * presses, activity results and permission results to them. initViews finds the views and creates
 * the fragments. initData then configures the bar, passes price options from the MainPresenter to
 * the price fragment, and attaches the adapter, so it depends on initViews having run first. Tab
 * selection moves the pager, and the home fragment can switch tabs by selecting a bar tab. A back
 * press is offered to the current page first; if the page does not handle it, an exit confirmation
 * dialog is shown.
 */
package com.talderix.yxautoinsurance.common.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.adapter.CommonFragmentPagerAdapter;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.common.presenter.MainPresenter;
import com.talderix.yxautoinsurance.home.HomeFragment;
import com.talderix.yxautoinsurance.home.OnTabSwitchListener;
import com.talderix.yxautoinsurance.price.PriceFragment;
import com.talderix.yxautoinsurance.renewal.RenewalFragment;
import com.talderix.yxautoinsurance.user.UserFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    private ViewPager viewPager;
    private BottomNavigationBar bottomNavigationBar;

    private HomeFragment homeFragment;
    private UserFragment userFragment;
    private PriceFragment priceFragment;
    private RenewalFragment renewalFragment;

    private CommonFragmentPagerAdapter pagerAdapter;

    /**
     * Exit confirmation: OK finishes this activity and then ends the whole process with
     * System.exit(0), while Cancel only dismisses the dialog.
     */
    private void showSignOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.hint_sign_out));
        builder.setTitle(getString(R.string.hint_sign_out_title));
        builder.setPositiveButton(getString(R.string.hint_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MainActivity.this.finish();
                System.exit(0);
            }
        });
        builder.setNegativeButton(getString(R.string.hint_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_bar_main_layout;
    }

    @Override
    public void onTabSelected(int position) {
        // Bar positions match the fragment list order (0 home, 1 price, 2 renewal, 3 user), so the
        // tab index is used directly as the page index.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through buildPresenter, so a subclass can override it; other methods cast
        // getPresenter() to MainPresenter, so any override must still return one.
        return buildPresenter();
    }

    @Override
    protected void initViews() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);

        // Fragments are only created here; they are added to the adapter in initData.
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        homeFragment = new HomeFragment();
        priceFragment = new PriceFragment();
        renewalFragment = new RenewalFragment();
        userFragment = new UserFragment();
    }

    @Override
    protected void initData() {
        bottomNavigationBar.setTabSelectedListener(this)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBarBackgroundColor(R.color.white)
                .addItem(new BottomNavigationItem(R.mipmap.bottom_home_normal, R.string.main_home).setActiveColorResource(R.color.color_font_red))
                .addItem(new BottomNavigationItem(R.mipmap.bottom_price_normal, R.string.main_price).setActiveColorResource(R.color.color_font_red))
                .addItem(new BottomNavigationItem(R.mipmap.bottom_renewal_normal, R.string.main_renewal).setActiveColorResource(R.color.color_font_red))
                .addItem(new BottomNavigationItem(R.mipmap.bottom_user_normal, R.string.main_user).setActiveColorResource(R.color.color_font_red))
                .setFirstSelectedPosition(0)
                .initialise();

        // Selecting a bar tab from code calls back into onTabSelected, which moves the pager, so
        // the home page can switch pages this way.
        homeFragment.setOnTabSwitchListener(new OnTabSwitchListener() {
            @Override
            public void onSwitchTab(int position) {
                bottomNavigationBar.selectTab(position);
            }
        });

        final Bundle bundle = new Bundle();
        // The price fragment gets its options as a serialized argument under this key, and the
        // arguments are set before the adapter receives the fragment.
        bundle.putSerializable("option_argument_key", ((MainPresenter) getPresenter()).getPriceOptions());
        priceFragment.setArguments(bundle);

        // The order of this list fixes each page's position, and both the tab items and the switch
        // in onKeyDown rely on that order.
        pagerAdapter.setFragmentList(new ArrayList<Fragment>() {
            {
                add(homeFragment);
                add(priceFragment);
                add(renewalFragment);
                add(userFragment);
            }
        });

        viewPager.setAdapter(pagerAdapter);
        // With four pages and a limit of 4, every page stays alive once created, so switching tabs
        // does not rebuild their views.
        viewPager.setOffscreenPageLimit(4);
        // Results of this check come back through onRequestPermissionsResult, which passes them to
        // the same helper.
        MainPermissionHelper.checkPermissions(this);
    }

    protected MainPresenter buildPresenter() {
        return new MainPresenter(this);
    }

    public void refreshData() {
        ((MainPresenter) getPresenter()).refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is also passed to the price fragment.
        priceFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((MainPresenter) getPresenter()).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys return false, so they are reported as unhandled here.
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return false;
        boolean isBack = false;
        // 当前页面未处理返回键时弹出退出确认
        switch (viewPager.getCurrentItem()) {
            // Page 1 (price) is not asked and falls to default, so pressing back there always
            // shows the exit dialog.
            case 0:
                isBack = homeFragment.onKeyDown(keyCode, event);
                break;
            case 2:
                isBack = renewalFragment.onKeyDown(keyCode, event);
                break;
            case 3:
                isBack = userFragment.onKeyDown(keyCode, event);
                break;
            default:
                break;
        }
        if (!isBack)
            showSignOutDialog();
        // Back is always consumed here, so leaving the app goes through the dialog rather than the
        // default back handling.
        return true;
    }

    /**
     * 权限申请结果交给权限辅助类处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

/*
 * Shows a page in a CommonWebFragment under a title bar. initViews reads the title and URL extras,
 * and initData sets the title, hands the URL to the fragment and adds the fragment to the
 * container. The app name is used as the title when none was passed.
 */
package com.talderix.yxautoinsurance.common.view;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.presenter.ActivityPresenter;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;

public class CommonWebActivity extends BaseActivity {

    @Bind(R.id.tv_title_title_layout)
    TextView titleTextView;

    private String url;

    private String title;

    private CommonWebFragment commonWebFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    protected void initViews() {
        commonWebFragment = new CommonWebFragment();
        title = getIntent().getStringExtra("title_extra_key");
        url = getIntent().getStringExtra("url_extra_key");
    }

    @Override
    protected void initData() {
        titleTextView.setText(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title);
        commonWebFragment.setUrl(url);
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, at the cost of the change not being kept if that state is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_container_webview_layout, commonWebFragment)
                .commitAllowingStateLoss();
    }

    @OnClick(R.id.ll_back_title_layout)
    public void onBackButtonClick() {
        finish();
    }
}

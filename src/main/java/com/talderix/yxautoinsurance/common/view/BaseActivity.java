/*
 * Gives every screen the same start-up order in onCreate: set the layout, bind views with
 * ButterKnife, create the presenter, then call initViews and initData. Subclasses can therefore
 * use bound views in both hooks. It also owns one loading dialog that is built lazily and
 * dismissed in onDestroy.
 */
package com.talderix.yxautoinsurance.common.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.widget.dialog.YxProgressDialog;

public abstract class BaseActivity<T extends BasePresenter> extends FragmentActivity {

    protected abstract int getLayoutId();

    private T presenter;

    protected abstract T createPresenter();

    protected abstract void initViews();

    protected abstract void initData();

    public T getPresenter() {
        return presenter;
    }

    private YxProgressDialog progressDialog;

    /*** 隐藏正在加载框 **/
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*** 显示加载框 **/
    public void showProgressDialog() {
        if (null == progressDialog) {
            progressDialog = new YxProgressDialog.Builder(this).setMessage(getString(R.string.loading_prompt))
                    .setCancelable(false)
                    .create();
        }
        // The isShowing check keeps repeat calls from showing the dialog twice. The dialog is not
        // cancelable, so it stays up until dismissProgressDialog runs.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because it looks views up in the content just set.
        ButterKnife.bind(this);
        presenter = createPresenter();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        ButterKnife.unbind(this);
    }
}

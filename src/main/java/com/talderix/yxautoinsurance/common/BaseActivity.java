/*
 * Base screen that inflates each subclass's layout, binds its ButterKnife fields and then runs the
 * subclass's setup hooks. It also provides a shared title bar, activity launching and one reusable
 * loading dialog. Subclasses supply the layout id and three hooks, and onCreate calls them in a
 * fixed order. The loading dialog is created on first use, kept for the life of the activity, and
 * dismissed in onDestroy.
 */
package com.talderix.yxautoinsurance.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talderix.yxautoinsurance.R;

/**
 * 主版本所有界面的基类：设置布局、绑定控件，然后依次调用 onCreateBundle、initView、initData。
 */
public abstract class BaseActivity extends FragmentActivity {

    /*** 加载框 **/
    private Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void onCreateBundle(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // The hooks run after binding, so they can use bound fields. initView always runs before
        // initData.
        onCreateBundle(savedInstanceState);
        initView();
        initData();
    }

    /*** 设置公共标题栏（title_layout）的标题，返回键关闭当前界面 **/
    protected void initTitle(String title) {
        // Either view may be missing from a layout without the common title bar; each is used only
        // if it is found.
        TextView titleText = (TextView) findViewById(R.id.tv_title_title_layout);
        if (titleText != null) {
            titleText.setText(title);
        }
        View back = findViewById(R.id.ll_back_title_layout);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /*** 跳转界面，requestCode 固定为 0 **/
    public void intoActivity(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, 0);
    }

    /*** 显示加载框（不可取消），message 为空时显示默认提示 **/
    public void showLoadingDialog(String title, String message) {
        // Skipped while finishing, because showing a window tied to this activity at that point
        // can fail.
        if (isFinishing()) {
            return;
        }
        // Built once and reused; later calls only replace the message text.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.commonDialogStyle);
            loadingDialog.setContentView(R.layout.loading_dialog_layout);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        TextView messageText = (TextView) loadingDialog.findViewById(R.id.tv_message_loading_dialog);
        messageText.setText(TextUtils.isEmpty(message) ? getString(R.string.loading_prompt) : message);
        // show is skipped when the dialog is already visible, so repeated calls just update the
        // text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /*** 隐藏加载框，未显示时不做任何事 **/
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity;
        // unbinding comes last.
        dismissLoadingDialog();
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}

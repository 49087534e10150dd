/*
 * Base fragment that gives subclasses typed access to a hosting BaseActivity, a set of
 * intoActivity overloads that all end in one launcher method, and page-timing calls to
 * MobclickAgent tied to resume and pause.
 */
package com.talderix.yxautoinsurance.ui.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

    public BaseActivity getBaseActivity() {
        // Checks the host before casting, so a fragment placed in another activity fails here with
        // a RuntimeException.
        if (!(getActivity() instanceof BaseActivity))
            throw new RuntimeException("Current activity is not BaseActivity! Please call getActivity().");
        return (BaseActivity) getActivity();
    }

    public void intoActivity(Class<? extends BaseActivity> cls) {
        intoActivity(cls, (Bundle) null);
    }

    public void intoActivity(Class<? extends BaseActivity> cls, int intentFlag) {
        intoActivity(cls, 0, null, intentFlag);
    }

    public void intoActivity(Class<? extends BaseActivity> cls,Bundle bundle, int intentFlag) {
        intoActivity(cls, 0, bundle, intentFlag);
    }


    public void intoActivity(Class<? extends BaseActivity> cls, Bundle bun) {
        // -1 means no extra flag is added; the overloads taking a flag pass requestCode 0 instead.
        intoActivity(cls, 0, bun, -1);
    }

    /**
     * Copies the bundle if present, adds the caller's flag unless it is -1, then always adds
     * REORDER_TO_FRONT so an already running instance is brought forward; starting for result
     * routes any reply to this fragment's onActivityResult.
     */
    public void intoActivity(Class<? extends BaseActivity> cls, int requestCode, Bundle bun, int intentFlag) {
        Intent intent = new Intent(getBaseActivity(), cls);
        if (bun != null)
            intent.putExtras(bun);
        if (intentFlag != -1)
            intent.addFlags(intentFlag);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The runtime class name labels the page, so each subclass is timed separately; onPause
        // ends timing under the same label.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }
}

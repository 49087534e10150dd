/*
 * Shows a short toast through the application context; a null context is silently ignored.
 */
package com.talderix.yxautoinsurance.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时间的提示
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}

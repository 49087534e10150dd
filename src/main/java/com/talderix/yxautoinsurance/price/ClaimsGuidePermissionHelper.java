/*
 * Places a claims phone call, asking for CALL_PHONE first when it is missing. The number waiting
 * for the answer is kept in a static field between the request and the result callback. The
 * callback either calls that number or shows a tip, then clears it.
 */
package com.talderix.yxautoinsurance.price;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * 理赔电话的拨打权限：已授权直接拨打，否则申请；授权后拨打申请时点的号码，拒绝时提示
 */
class ClaimsGuidePermissionHelper {

    private static final int REQUEST_CALL_PHONE = 100;

    /**
     * Static, so it lasts until the permission result arrives. A second request before the answer
     * replaces the first number.
     */
    private static String pendingPhone;

    static void callPhoneWithCheck(ClaimsGuideActivity activity, String phone) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            activity.callPhone(phone);
        } else {
            pendingPhone = phone;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    static void onRequestPermissionsResult(ClaimsGuideActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CALL_PHONE) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingPhone != null) {
            activity.callPhone(pendingPhone);
        } else {
            activity.showCallPermissionTip();
        }
        pendingPhone = null;
    }
}

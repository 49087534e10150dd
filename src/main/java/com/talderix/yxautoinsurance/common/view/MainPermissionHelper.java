/*
 * Handles the coarse-location permission for the main screen. checkPermissions either requests the
 * permission or starts locating at once.
 */
package com.talderix.yxautoinsurance.common.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 主页的定位权限：已授权时直接定位，否则先申请；申请有了答复就开始定位（无权限时定位服务自行停止）
 */
class MainPermissionHelper {

    /**
     * Request code that ties the permission answer back to this helper; results with other codes
     * are ignored.
     */
    private static final int REQUEST_LOCATION = 300;

    static void checkPermissions(MainActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        } else {
            activity.refreshData();
        }
    }

    static void onRequestPermissionsResult(MainActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_LOCATION) {
            // grantResults is not read, so a denial still calls refreshData, and the service's own
            // permission check then ends it.
            activity.refreshData();
        }
    }
}

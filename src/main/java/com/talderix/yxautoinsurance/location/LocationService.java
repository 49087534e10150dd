/*
 * Started service that finds the device's rough position once, turns it into a city name and saves
 * it. onStartCommand checks the permission first. It then uses the last known network fix, or asks
 * for a single network update. The first position to arrive goes to onLocated, which
 * reverse-geocodes it on a worker thread and then stops the service. Failure paths also stop the
 * service, and onDestroy removes the listener from the location manager.
 */
package com.talderix.yxautoinsurance.location;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.talderix.yxautoinsurance.utils.Logger;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 粗略定位一次，把所在城市名（去掉"市"，如"北京"）存为定位城市，然后自行停止。
 * 没有定位权限、没有网络定位或取不到城市时什么也不存。
 */
public class LocationService extends Service {

    private static final String TAG = "LocationService";

    private LocationManager locationManager;
    private Geocoder geocoder;
    /**
     * Guards against handling a second position. It is set before the worker starts, so a cached
     * fix and a later update cannot both start a lookup.
     */
    private boolean located = false;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocated(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            // If the provider is turned off while waiting, no update will come, so the service
            // ends.
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        geocoder = new Geocoder(this, Locale.CHINA);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            // START_NOT_STICKY: the system does not recreate the service after killing it.
            return START_NOT_STICKY;
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            // A cached fix avoids waiting. A fresh update is requested only when no cached fix
            // exists and the network provider is on.
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) {
                onLocated(last);
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // Callbacks arrive on the main looper, so onLocated and the located flag are used
                // from the main thread only.
                locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, listener, Looper.getMainLooper());
            } else {
                stopSelf();
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // Reached by a SecurityException if the permission is revoked between the check and
            // the call, or an IllegalArgumentException if the provider is unknown on the device.
            Logger.e(TAG, "定位失败" + e.getMessage());
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /*** 地址解析会访问网络，放在子线程中 **/
    private void onLocated(final Location location) {
        if (located) {
            return;
        }
        located = true;
        // Geocoder lookups block, so they run on a worker thread. The service stays alive until
        // that thread calls stopSelf.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String city = getCityName(location);
                if (!TextUtils.isEmpty(city)) {
                    UserInfoStorageManager.instance().saveLocationCity(LocationService.this, city);
                }
                // Stops whether or not a city was found.
                stopSelf();
            }
        }).start();
    }

    private String getCityName(Location location) {
        // Without a geocoder backend no city can be derived, so nothing is saved.
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            // Only the best match is needed, so at most one result is requested.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            // 直辖市可能没有 locality，取省级名称
            String city = TextUtils.isEmpty(address.getLocality()) ? address.getAdminArea() : address.getLocality();
            // Strips a single trailing 市, so 杭州市 becomes 杭州; names without it are kept as they
            // are.
            if (city != null && city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }
            return city;
        } catch (IOException | IllegalArgumentException e) {
            // Reached by an IOException when the network or backend fails, or an
            // IllegalArgumentException when coordinates are out of range.
            Logger.e(TAG, "城市解析失败" + e.getMessage());
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // locationManager is set only after the permission check passes, so it is null when the
        // service stopped early.
        if (locationManager != null) {
            try {
                locationManager.removeUpdates(listener);
            } catch (SecurityException e) {
                Logger.e(TAG, e.getMessage());
            }
        }
        super.onDestroy();
    }
}

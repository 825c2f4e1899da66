/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which fixes locations and looks up their addresses on the
 * vendor's servers, which can't be had here. This client answers as a device without that service: it reports the
 * fixes of the device's own location providers (Android's LocationManager: the satellites, and the network provider
 * where the mode allows), with no address, and a failure where no location permission was granted or none of those
 * providers is enabled.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/** Reports the device's location to its listener: once, or each time it changes until stopped. */
public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final LocationListener updates = this::report;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Listens to the providers the mode names; a known fix of theirs is reported at once. */
    public void startLocation() {
        stopLocation();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        for (String provider : providers(option.getLocationMode())) {
            if (manager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位服务未开启");
            return;
        }
        started = true;
        Location known = null;
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (known == null || last.getTime() > known.getTime())) {
                known = last;
            }
        }
        if (known != null) {
            Location fix = known;
            main.post(() -> report(fix));
        }
    }

    public void stopLocation() {
        if (started) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            started = false;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static List<String> providers(AMapLocationClientOption.AMapLocationMode mode) {
        switch (mode) {
            case Device_Sensors:
                return List.of(LocationManager.GPS_PROVIDER);
            case Battery_Saving:
                return List.of(LocationManager.NETWORK_PROVIDER);
            default:
                return List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
        }
    }

    private void report(Location fix) {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(fix));
        }
    }

    private void fail(int errorCode, String errorInfo) {
        AMapLocation failure = AMapLocation.failure(errorCode, errorInfo);
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(failure);
            }
        });
    }
}

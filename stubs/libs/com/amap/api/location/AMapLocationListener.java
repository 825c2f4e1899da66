/*
 * Stand-in for AMap's location SDK (com.amap.api.location), whose fixes and addresses come from the vendor's servers,
 * which can't be had here: the members the app calls. See AMapLocationClient.
 */
package com.amap.api.location;

/** Receives each location (or failure) the client reports. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

/*
 * Stand-in for AMap's location SDK (com.amap.api.location): how a location was obtained. See AMapLocationClient.
 */
package com.amap.api.location;

/** The conditions of a fix: the device's own satellites here, no Wi-Fi scan and no network request. */
public class AMapLocationQualityReport {
    private final int gpsStatus;
    private final int gpsSatellites;

    AMapLocationQualityReport(int gpsStatus, int gpsSatellites) {
        this.gpsStatus = gpsStatus;
        this.gpsSatellites = gpsSatellites;
    }

    public boolean isWifiAble() {
        return false;
    }

    /** 0: GPS fine, 4: no location permission. */
    public int getGpsStatus() {
        return gpsStatus;
    }

    public int getGpsSatellites() {
        return gpsSatellites;
    }

    public String getNetworkType() {
        return "";
    }

    public long getNetUseTime() {
        return 0;
    }
}

/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the client's settings. See AMapLocationClient.
 */
package com.amap.api.location;

/** The settings of a location client; the mode decides which of the device's providers it listens to. */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** The network provider only. */
        Battery_Saving,
        /** The satellites only. */
        Device_Sensors,
        /** Both. */
        Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP, HTTPS
    }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean locationCacheEnable = true;
    private boolean needAddress = true;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;

    public static void setLocationProtocol(AMapLocationProtocol value) {
        protocol = value;
    }

    public static AMapLocationProtocol getLocationProtocol() {
        return protocol;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode value) {
        locationMode = value;
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public void setLocationCacheEnable(boolean value) {
        locationCacheEnable = value;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean value) {
        needAddress = value;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public void setGpsFirst(boolean value) {
        gpsFirst = value;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public void setHttpTimeOut(long value) {
        httpTimeOut = value;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long value) {
        interval = value;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean value) {
        onceLocation = value;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public void setOnceLocationLatest(boolean value) {
        onceLocationLatest = value;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public void setSensorEnable(boolean value) {
        sensorEnable = value;
    }

    public boolean isWifiScan() {
        return wifiScan;
    }

    public void setWifiScan(boolean value) {
        wifiScan = value;
    }
}

/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which answers from the vendor's servers, which can't be had
 * here: the members the app calls. The searches answer as a device that can't reach that service (an error code, not
 * 1000, and no result); see GeocodeSearch.
 */
package com.amap.api.services.core;

/** A point by latitude and longitude. */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

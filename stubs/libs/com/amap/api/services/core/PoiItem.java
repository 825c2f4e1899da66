/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which answers from the vendor's servers, which can't be had
 * here: the members the app calls. The searches answer as a device that can't reach that service (an error code, not
 * 1000, and no result); see GeocodeSearch.
 */
package com.amap.api.services.core;

/** A place: its id, point, title and snippet (the address), and the city and district it lies in. */
public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String cityName = "";
    private final String adName = "";

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }


    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }


    public String getAdName() {
        return adName;
    }

}

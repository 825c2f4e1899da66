/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which answers from the vendor's servers, which can't be had
 * here: the members the app calls. The searches answer as a device that can't reach that service (an error code, not
 * 1000, and no result); see GeocodeSearch.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Looks up the address of a point; here the lookup can't reach the service, and its listener hears so. */
public class GeocodeSearch {
    /** The vendor's coordinate system. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /** The code of a lookup that couldn't reach the service (1000 is success). */
    static final int UNREACHABLE = 1806;

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener to = listener;
        if (to != null) {
            new Handler(Looper.getMainLooper()).post(() -> to.onRegeocodeSearched(null, UNREACHABLE));
        }
    }
}

/*
 * Stand-in for AMap's location SDK (com.amap.api.location): a location as the client reports it. See
 * AMapLocationClient.
 */
package com.amap.api.location;

import android.location.Location;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * A fix of the device (errorCode 0), or a failure (errorCode and errorInfo). The address fields stay empty: they come
 * from the vendor's servers. In JSON (the app logs it through Gson) it is its provider, time, point and error, as
 * the fields of Android's Location hold more than these on the JVM.
 */
@JsonAdapter(AMapLocation.Json.class)
public class AMapLocation extends Location {
    /** The fix came from the device's satellites. */
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_SUCCESS = 0;
    /** No location permission was granted. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** The device has none of the location providers the mode asks for enabled. */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private AMapLocationQualityReport qualityReport = new AMapLocationQualityReport(0, 0);

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location fix) {
        super(fix);
        locationType = android.location.LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? LOCATION_TYPE_GPS : 0;
        Object satellites = fix.getExtras() == null ? null : fix.getExtras().get("satellites");
        qualityReport = new AMapLocationQualityReport(0, satellites instanceof Integer ? (Integer) satellites : 0);
    }

    static AMapLocation failure(int errorCode, String errorInfo) {
        AMapLocation failure = new AMapLocation("lbs");
        failure.errorCode = errorCode;
        failure.errorInfo = errorInfo;
        failure.qualityReport = new AMapLocationQualityReport(errorCode == ERROR_CODE_FAILURE_LOCATION_PERMISSION ? 4 : 1, 0);
        return failure;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getSatellites() {
        return qualityReport.getGpsSatellites();
    }

    public AMapLocationQualityReport getLocationQualityReport() {
        return qualityReport;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getPoiName() {
        return "";
    }

    static class Json extends TypeAdapter<AMapLocation> {
        @Override
        public void write(JsonWriter out, AMapLocation l) throws IOException {
            if (l == null) {
                out.nullValue();
                return;
            }
            out.beginObject().name("provider").value(l.getProvider()).name("time").value(l.getTime())
                    .name("latitude").value(l.getLatitude()).name("longitude").value(l.getLongitude())
                    .name("errorCode").value(l.errorCode).name("errorInfo").value(l.errorInfo).endObject();
        }

        @Override
        public AMapLocation read(JsonReader in) {
            throw new UnsupportedOperationException("the app only writes locations");
        }
    }
}

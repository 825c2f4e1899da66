/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which answers from the vendor's servers, which can't be had
 * here: the members the app calls. The searches answer as a device that can't reach that service (an error code, not
 * 1000, and no result); see GeocodeSearch.
 */
package com.amap.api.services.geocoder;

/** The answer to a point lookup by address, which the app never asks for. */
public class GeocodeResult {
}

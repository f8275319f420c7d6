// Stand-in for the AMap search SDK's GeocodeAddress (the real SDK is not served here): one match of a
// geocoding query, its district code and coordinates.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class GeocodeAddress {
    private final String adcode;
    private final LatLonPoint latLonPoint;

    GeocodeAddress(String adcode, LatLonPoint latLonPoint) {
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}

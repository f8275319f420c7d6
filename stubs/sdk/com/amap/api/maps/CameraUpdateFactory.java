// Stand-in for the AMap SDK's CameraUpdateFactory (the real SDK is not served here): makes the camera
// moves that AMap.moveCamera takes.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on the coordinate, keeping zoom, tilt and bearing. */
    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}

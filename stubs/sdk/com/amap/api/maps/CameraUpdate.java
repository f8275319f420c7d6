// Stand-in for the AMap SDK's CameraUpdate (the real SDK is not served here): a camera move that
// AMap.moveCamera applies to the in-memory camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}

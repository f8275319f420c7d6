// Stand-in for the AMap SDK's BitmapDescriptor (the real SDK is not served here): a marker icon. It
// keeps the drawable resource it was made from; MapView shows that drawable.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** Stand-in plumbing, not SDK API: the drawable resource MapView draws for this icon. */
    public int getResId() {
        return resId;
    }
}

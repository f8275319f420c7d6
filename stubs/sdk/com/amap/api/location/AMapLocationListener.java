// Stand-in for the AMap location SDK's AMapLocationListener (the real SDK is not served here): receives
// the fixes of an AMapLocationClient on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

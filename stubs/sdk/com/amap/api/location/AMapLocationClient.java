// Stand-in for the AMap location SDK's AMapLocationClient (the real SDK is not served here; a location
// device can't be had): reports the position given in location.properties next to this class. Fixes
// are posted to the main looper, once or every interval until stopLocation; without a location
// permission the fix carries error code 12.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class AMapLocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation();
            if (option.onceLocation) {
                started = false;
            } else {
                mainHandler.postDelayed(this, option.interval);
            }
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(locate);
    }

    /** Fixes not yet delivered are dropped. */
    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("gps");
        location.setTime(System.currentTimeMillis());
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setError(12, "missing location permission");
            return location;
        }
        Properties settings = new Properties();
        InputStream in = AMapLocationClient.class.getResourceAsStream("location.properties");
        try {
            settings.load(new InputStreamReader(in, "UTF-8"));
            in.close();
        } catch (Exception e) {
            // A missing or unreadable location.properties throws here, on the main thread, and so
            // does a missing latitude or longitude; the SDK instead reports a failed fix through
            // the location's error code.
            throw new IllegalStateException("cannot read com/amap/api/location/location.properties", e);
        }
        location.setLatitude(Double.parseDouble(settings.getProperty("latitude")));
        location.setLongitude(Double.parseDouble(settings.getProperty("longitude")));
        if (option.needAddress) {
            location.setAddressParts(settings.getProperty("province", ""), settings.getProperty("city", ""),
                    settings.getProperty("cityCode", ""), settings.getProperty("district", ""),
                    settings.getProperty("adCode", ""), settings.getProperty("street", ""),
                    settings.getProperty("aoiName", ""), settings.getProperty("address", ""));
        }
        return location;
    }
}

// Stand-in for the AMap search SDK's GeocodeSearch (the real SDK is not served here): geocoding over
// com/amap/api/services/places.json. A name finds the district of that name (its code and centre),
// else the places whose title or address holds it, within the query's city (name, with or without
// its suffix, or city code). The result reaches the listener on the main looper with rCode 1000
// (an empty list when nothing matches); an empty name gets 1901 (invalid parameter).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private static final int SUCCESS = 1000;
    private static final int INVALID_PARAMETER = 1901;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        final int rCode;
        final List<GeocodeAddress> matches = new ArrayList<>();
        String name = query.getLocationName() == null ? "" : query.getLocationName().trim();
        if (name.length() == 0) {
            rCode = INVALID_PARAMETER;
        } else {
            rCode = SUCCESS;
            // The search runs right here, on the caller's thread, and a places.json that cannot be
            // read throws from this call; the SDK searches on a worker thread and reports failures
            // only through rCode.
            find(name, query.getCity(), matches);
        }
        final GeocodeResult result = new GeocodeResult(query, matches);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGeocodeSearched(result, rCode);
                }
            }
        });
    }

    private static void find(String name, String city, List<GeocodeAddress> matches) {
        JSONObject data = data();
        if (city != null && city.trim().length() > 0) {
            String wanted = city.trim();
            String cityName = data.optString("city");
            if (!wanted.equals(cityName) && !wanted.equals(cityName.replaceAll("市$", ""))
                    && !wanted.equals(data.optString("cityCode"))) {
                return;
            }
        }
        JSONArray districts = data.optJSONArray("districts");
        for (int i = 0; i < districts.length(); i++) {
            JSONObject district = districts.optJSONObject(i);
            String districtName = district.optString("name");
            if (name.equals(districtName) || name.equals(districtName.replaceAll("区$", ""))) {
                matches.add(new GeocodeAddress(district.optString("adCode"),
                        new LatLonPoint(district.optDouble("latitude"), district.optDouble("longitude"))));
                return;
            }
        }
        // Places named so first, then places whose address holds the name.
        JSONArray places = data.optJSONArray("places");
        for (String field : new String[]{"title", "address"}) {
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.optJSONObject(i);
                boolean named = place.optString("title").contains(name);
                if (field.equals("title") ? named : !named && place.optString("address").contains(name)) {
                    matches.add(new GeocodeAddress(place.optString("adCode"),
                            new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude"))));
                }
            }
        }
    }

    private static JSONObject data() {
        try (InputStream in = GeocodeSearch.class.getResourceAsStream("/com/amap/api/services/places.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(bytes.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read com/amap/api/services/places.json", e);
        }
    }
}

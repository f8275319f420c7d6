// Stand-in for the AMap search SDK's PoiSearch (the real SDK is not served here): place search over
// com/amap/api/services/places.json. A keyword matches a place's title or address within the query's
// city (name, city code or district code); a bound keeps places within its radius of its centre and
// may sort them by distance. The data has no categories, so a query's category is not used. The page
// of results reaches the listener on the main looper with rCode 1000; a query with neither keyword nor
// bound gets 1901 (invalid parameter).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private static final int SUCCESS = 1000;
    private static final int INVALID_PARAMETER = 1901;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String query, String ctgr) {
            this(query, ctgr, null);
        }

        public Query(String query, String ctgr, String city) {
            this.keyword = query;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    /**
     * The context is ignored here, while the AMap class keeps it for its network search.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * The places are read from places.json and filtered on the calling thread before this method
     * returns, and only the callback is posted. AMap's searchPOIAsyn does the search on a worker
     * thread instead, so a call here blocks its caller for the whole search.
     */
    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        final PoiResult result;
        final int rCode;
        if (query == null || (isEmpty(query.keyword) && bound == null)) {
            result = null;
            rCode = INVALID_PARAMETER;
        } else {
            result = new PoiResult(query, search());
            rCode = SUCCESS;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPoiSearched(result, rCode);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        final List<JSONObject> matches = new ArrayList<>();
        final List<Float> distances = new ArrayList<>();
        JSONArray places = places();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            if (!isEmpty(query.keyword) && !contains(place.optString("title"), query.keyword)
                    && !contains(place.optString("address"), query.keyword)) {
                continue;
            }
            if (!isEmpty(query.city) && !query.city.equals(place.optString("city"))
                    && !query.city.equals(place.optString("cityCode")) && !query.city.equals(place.optString("adCode"))) {
                continue;
            }
            float distance = 0f;
            if (bound != null) {
                distance = AMapUtils.calculateLineDistance(
                        new LatLng(bound.center.getLatitude(), bound.center.getLongitude()),
                        new LatLng(place.optDouble("latitude"), place.optDouble("longitude")));
                if (distance > bound.radiusInMeters) {
                    continue;
                }
            }
            matches.add(place);
            distances.add(distance);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            order.add(i);
        }
        if (bound != null && bound.isDistanceSort) {
            Collections.sort(order, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    return Float.compare(distances.get(a), distances.get(b));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int pageSize = Math.max(1, query.pageSize);
        int from = Math.max(0, query.pageNum) * pageSize;
        for (int i = from; i < order.size() && i < from + pageSize; i++) {
            JSONObject place = matches.get(order.get(i));
            PoiItem item = new PoiItem(place.optString("id"),
                    new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude")),
                    place.optString("title"), place.optString("address"));
            item.setProvinceName(place.optString("province"));
            item.setCityName(place.optString("city"));
            item.setAdCode(place.optString("adCode"));
            page.add(item);
        }
        return page;
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static JSONArray places() {
        try (InputStream in = PoiSearch.class.getResourceAsStream("/com/amap/api/services/places.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(bytes.toString("UTF-8")).getJSONArray("places");
        } catch (Exception e) {
            throw new IllegalStateException("cannot read com/amap/api/services/places.json", e);
        }
    }
}

// Stand-in for the AMap search SDK's RouteSearch (the real SDK is not served here; no road network can
// be had): a ride route is one path as long as the great-circle distance between its two points. The
// result reaches the listener on the main looper with rCode 1000; a query without both points gets
// 1901 (invalid parameter) and no result.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

public class RouteSearch {
    private static final int SUCCESS = 1000;
    private static final int INVALID_PARAMETER = 1901;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * Only the ride callback. AMap's listener also declares bus, drive and walk callbacks, which
     * every implementer has to provide.
     */
    public interface OnRouteSearchListener {
        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The distance is worked out on the calling thread and only the callback is posted, while
     * AMap's async call computes the route on a worker thread.
     */
    public void calculateRideRouteAsyn(RideRouteQuery query) {
        final OnRouteSearchListener target = listener;
        final RideRouteResult result;
        final int rCode;
        if (query == null || query.fromAndTo == null || query.fromAndTo.from == null || query.fromAndTo.to == null) {
            result = null;
            rCode = INVALID_PARAMETER;
        } else {
            LatLonPoint from = query.fromAndTo.from;
            LatLonPoint to = query.fromAndTo.to;
            float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                    new LatLng(to.getLatitude(), to.getLongitude()));
            result = new RideRouteResult(Collections.singletonList(new RidePath(distance)));
            rCode = SUCCESS;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onRideRouteSearched(result, rCode);
                }
            }
        });
    }
}

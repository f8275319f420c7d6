// Stand-in for the AMap search SDK's RideRouteResult (the real SDK is not served here): the ride routes
// RouteSearch found, one path here.
package com.amap.api.services.route;

import java.util.List;

/**
 * Only the paths; AMap's result also gives the start, the target and the query.
 */
public class RideRouteResult extends RouteResult {
    private final List<RidePath> paths;

    RideRouteResult(List<RidePath> paths) {
        this.paths = paths;
    }

    public List<RidePath> getPaths() {
        return paths;
    }
}

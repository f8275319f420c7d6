// Stand-in for the AMap search SDK's RouteResult (the real SDK is not served here): the common type of
// route results; RideRouteResult is the one made here.
package com.amap.api.services.route;

/**
 * Empty here; AMap's RouteResult carries the start and target points.
 */
public class RouteResult {
    RouteResult() {
    }
}

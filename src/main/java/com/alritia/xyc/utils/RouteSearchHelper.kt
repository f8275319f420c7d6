/*
 * Wraps the map library's RouteSearch. searchRideRoute starts an asynchronous riding route search,
 * and onRideRouteSearched hands the answer to the callback tagged with ROUTE_TYPE_RIDE. Only
 * riding routes are searched.
 */
package com.alritia.xyc.utils

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteResult
import com.amap.api.services.route.RouteSearch

/**
 * Searches routes and hands each answer to the callback with its route type. The result is null
 * when the search failed.
 */
class RouteSearchHelper(context: Context, private val callback: (result: RouteResult?, routeType: Int) -> Unit) :
    RouteSearch.OnRouteSearchListener {

    private val routeSearch = RouteSearch(context)

    init {
        // Registered at construction so the listener is in place before any search starts.
        routeSearch.setRouteSearchListener(this)
    }

    fun searchRideRoute(from: LatLonPoint, to: LatLonPoint) {
        routeSearch.calculateRideRouteAsyn(RouteSearch.RideRouteQuery(RouteSearch.FromAndTo(from, to)))
    }

    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {
        // Any code other than SUCCESS is reported as a null result, so the callback cannot tell
        // one failure from another.
        callback(if (rCode == SUCCESS) result else null, ROUTE_TYPE_RIDE)
    }

    companion object {
        private const val SUCCESS = 1000
        private const val ROUTE_TYPE_RIDE = 4
    }
}

/*
 * Keeps one location client for the whole app behind the getInstance singleton. Callers run
 * initLocation, then startLocation, then stopLocation when done; the fix arrives through the
 * listener given to initLocation. Because the client is shared, a later initLocation from another
 * caller destroys the earlier client, and the earlier listener gets nothing more.
 */
package com.alritia.xyc.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * One location client for the app: initLocation sets it up for a single fix with address parts,
 * startLocation asks for that fix, stopLocation stops and destroys the client.
 */
class LocationHelper private constructor() {

    private var locationClient: AMapLocationClient? = null

    /**
     * Replaces any earlier client; the listener receives the fix.
     */
    fun initLocation(context: Context, listener: AMapLocationListener) {
        // Destroys the earlier client so it cannot deliver to a stale listener.
        locationClient?.onDestroy()
        val option = AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setNeedAddress(true)
        val client = AMapLocationClient(context)
        client.setLocationOption(option)
        client.setLocationListener(listener)
        locationClient = client
    }

    /**
     * Needs initLocation first.
     */
    fun startLocation() {
        // Throws NullPointerException when initLocation has not run or stopLocation ran since.
        locationClient!!.startLocation()
    }

    /**
     * A fix not yet delivered is dropped.
     */
    fun stopLocation() {
        locationClient?.onDestroy()
        // Cleared so that a later initLocation starts fresh and a startLocation without it fails
        // at once.
        locationClient = null
    }

    companion object {
        /**
         * lazy is synchronized by default, so every thread gets the same instance.
         */
        private val helper: LocationHelper by lazy { LocationHelper() }

        fun getInstance(): LocationHelper = helper
    }
}

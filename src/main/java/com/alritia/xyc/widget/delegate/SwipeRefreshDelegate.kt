/*
 * attach keeps the layout, colours its spinner with the accent colour and forwards a user's pull
 * to callback.onRefresh. setRefreshing then turns the spinner on or off.
 */
package com.alritia.xyc.widget.delegate

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import com.alritia.xyc.R

/**
 * Hands a pull-to-refresh on the layout to the callback, and shows or hides its spinner.
 */
class SwipeRefreshDelegate(private val callback: SwipeRefreshCallback) {

    // Null until attach: a list page that no one has shown yet is also refreshed by events, and then has no
    // spinner to stop.
    private var refreshLayout: SwipeRefreshLayout? = null

    fun attach(context: Context, refreshLayout: SwipeRefreshLayout) {
        this.refreshLayout = refreshLayout
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
        refreshLayout.setOnRefreshListener { callback.onRefresh() }
    }

    fun setRefreshing(refreshing: Boolean) {
        // Before attach this does nothing. After a pull, the spinner keeps turning until
        // setRefreshing(false) is called.
        refreshLayout?.isRefreshing = refreshing
    }

    interface SwipeRefreshCallback {
        fun onRefresh()
    }
}

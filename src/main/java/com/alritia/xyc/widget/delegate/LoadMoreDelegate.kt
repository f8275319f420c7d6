/*
 * Adds a scroll listener that calls onLoadMore on each downward scroll while the last item is
 * visible, loading is enabled and isLoadingNow is false. isLoadingNow is the only guard against
 * repeated calls, and each attach adds one more listener.
 */
package com.alritia.xyc.widget.delegate

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Asks the callback for the next page when the list is scrolled down to its last item, unless
 * loading more is turned off or a load is still running.
 */
class LoadMoreDelegate(private val callback: LoadMoreCallback) {

    private var loadMoreEnabled = true

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0 || !loadMoreEnabled || callback.isLoadingNow()) return
                // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager;
                // any other layout manager throws here.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // With 20 items, a last visible position of 19 meets 19 >= 19, so the next page is
                // requested.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    callback.onLoadMore()
                }
            }
        })
    }

    fun setEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    interface LoadMoreCallback {
        fun isLoadingNow(): Boolean

        fun onLoadMore()
    }
}

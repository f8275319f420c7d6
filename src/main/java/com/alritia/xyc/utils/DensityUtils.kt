/*
 * Converts density-independent sizes to pixels using the screen's density.
 */
package com.alritia.xyc.utils

import android.content.Context

object DensityUtils {

    /**
     * Converts dp to whole pixels, rounding to the nearest pixel.
     */
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = context!!.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 1 dp at density 2.75
        // gives 3.25, which becomes 3.
        return (dpValue * scale + 0.5f).toInt()
    }
}

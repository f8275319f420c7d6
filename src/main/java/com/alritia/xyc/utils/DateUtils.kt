/*
 * Wraps the clock and SimpleDateFormat so callers supply the pattern.
 */
package com.alritia.xyc.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    /**
     * The current time in milliseconds.
     */
    val timestamp: Long
        get() = System.currentTimeMillis()

    /**
     * SimpleDateFormat is not thread-safe, so one shared format must not be used from two threads
     * at once.
     */
    fun formatTime(millis: Long, format: SimpleDateFormat): String {
        return format.format(Date(millis))
    }
}

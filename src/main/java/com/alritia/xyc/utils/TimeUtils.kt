/*
 * Formats the current time and parses server time strings into milliseconds.
 */
package com.alritia.xyc.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * The current time in the given format.
     */
    fun getNowString(format: SimpleDateFormat): String {
        return format.format(Date())
    }
}

/**
 * Milliseconds of a server time written as "yyyy-MM-dd HH:mm:ss".
 */
fun parseTime(time: String?): Long {
    // Parses in the device's default time zone; text that does not start with the pattern throws
    // ParseException. A new format is built on each call, so no instance is shared between
    // threads.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).time
}

/**
 * Same clock as DateUtils.timestamp.
 */
fun currentTime(): Long = System.currentTimeMillis()

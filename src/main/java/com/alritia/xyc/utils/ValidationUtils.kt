/*
 * Checks and normalises mainland mobile numbers.
 */
package com.alritia.xyc.utils

object ValidationUtils {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and then 3 to 9.
     */
    fun isMobileNumber(number: String): Boolean {
        // The whole string must match, so spaces or a "+86" prefix make it fail.
        return number.matches("^1[3-9]\\d{9}$".toRegex())
    }
}

/**
 * Drops a leading country code 86 (with or without "+") from a number picked from the contacts,
 * so that an 11-digit mainland number remains. Other numbers are returned unchanged.
 */
fun formatPhoneNumber(phoneNumber: String): String {
    val number = phoneNumber.removePrefix("+")
    // e.g. "+86" followed by 11 digits loses the "+", leaving 13 characters that start with 86,
    // and the last 11 are returned. A 13-character number without 86 comes back with its "+" kept.
    return if (number.length == 13 && number.startsWith("86")) number.substring(2) else phoneNumber
}

/*
 * Keeps cookies in a map keyed by scheme, domain, path and name. Adding overwrites the entry in
 * place, and removing needs only an equal key, not the same object.
 */
package com.sollevia.retrofitutilskt.cookie.cache

import okhttp3.Cookie

/**
 * The cookies in memory; a new cookie replaces the one with the same name, domain and path.
 */
class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        for (cookie in newCookies) {
            cookies[key(cookie)] = cookie
        }
    }

    fun removeAll(oldCookies: Collection<Cookie>) {
        for (cookie in oldCookies) {
            cookies.remove(key(cookie))
        }
    }

    /**
     * Iterates over a snapshot, so changes to the map during iteration don't disturb it.
     */
    override fun iterator(): Iterator<Cookie> = ArrayList(cookies.values).iterator()

    /**
     * A secure cookie and a plain cookie with the same domain, path and name get separate entries.
     */
    private fun key(cookie: Cookie) = (if (cookie.secure()) "https" else "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
}

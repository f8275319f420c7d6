/*
 * Acts as OkHttp's CookieJar over two stores that use the same key. SetCookieCache answers
 * requests, and SharedPrefsCookiePersistor fills it at construction and mirrors each save and each
 * expiry removal.
 */
package com.sollevia.retrofitutilskt.cookie

import com.sollevia.retrofitutilskt.cookie.cache.SetCookieCache
import com.sollevia.retrofitutilskt.cookie.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Keeps cookies in memory and stores the ones that outlive the session (those with an expiry) in the persistor,
 * so a login survives a restart.
 */
class PersistentCookieJar(private val cache: SetCookieCache, private val persistor: SharedPrefsCookiePersistor) : ClearableCookieJar {

    /**
     * Loads the stored cookies before the jar is used, so the first request already carries them.
     */
    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent() })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Expired cookies leave both stores on every request. OkHttp gives session cookies a
        // far-future expiresAt, so they stay until the process ends.
        val expired = cache.filter { it.expiresAt() < System.currentTimeMillis() }
        cache.removeAll(expired)
        persistor.removeAll(expired)
        // matches applies the cookie's domain, path and secure rules to url.
        return cache.filter { it.matches(url) }
    }
}

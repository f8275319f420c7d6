/*
 * Persists cookies in a private SharedPreferences file, one entry per cookie, using the same key
 * scheme as SetCookieCache so PersistentCookieJar can remove exactly what it saved.
 */
package com.sollevia.retrofitutilskt.cookie.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Stores cookies in SharedPreferences, each under its url and name, as the Set-Cookie text it came from.
 */
class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> {
        // The key part before '|' is the scheme, domain and path, which Cookie.parse takes as the
        // request url. Entries that don't parse or aren't strings are skipped.
        return prefs.all.mapNotNull { (key, value) ->
            val url = HttpUrl.parse(key.substringBefore('|'))
            if (url == null || value !is String) null else Cookie.parse(url, value)
        }
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            editor.putString(key(cookie), cookie.toString())
        }
        // apply writes to disk in the background, while the in-memory preferences change at once.
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            editor.remove(key(cookie))
        }
        editor.apply()
    }

    private fun key(cookie: Cookie) = (if (cookie.secure()) "https" else "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
}

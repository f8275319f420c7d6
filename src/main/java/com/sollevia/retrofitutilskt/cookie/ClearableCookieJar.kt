/*
 * A CookieJar marker that PersistentCookieJar implements; it adds no members.
 */
package com.sollevia.retrofitutilskt.cookie

import okhttp3.CookieJar

interface ClearableCookieJar : CookieJar

/*
 * An OkHttp interceptor that logs each call's method, url and resulting status, then hands the
 * same response back up the chain.
 */
package com.sollevia.retrofitutilskt

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every request with its answer code.
 */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // This runs only after proceed returns, so a call that throws is never logged.
        Log.d("DefaultInterceptor", request.method() + " " + request.url() + " -> " + response.code())
        return response
    }
}

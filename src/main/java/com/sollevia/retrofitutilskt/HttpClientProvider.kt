/*
 * Builds and caches one OkHttpClient with a persistent cookie jar and fixed timeouts. The jar is
 * created on the first call and shared by every client built afterwards, so cookies carry across
 * rebuilds. Passing an interceptor always builds a new client that replaces the cached one.
 * Passing none returns the cached client, which may still carry an interceptor from an earlier
 * call.
 */
package com.sollevia.retrofitutilskt

import android.content.Context
import com.sollevia.retrofitutilskt.cookie.ClearableCookieJar
import com.sollevia.retrofitutilskt.cookie.PersistentCookieJar
import com.sollevia.retrofitutilskt.cookie.cache.SetCookieCache
import com.sollevia.retrofitutilskt.cookie.persistence.SharedPrefsCookiePersistor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object HttpClientProvider {
    /**
     * Timeouts in seconds, 7 each, converted to Long when the builder is configured.
     */
    private var connectTimeout = 7
    private var readTimeout = 7
    private var writeTimeout = 7
    private var client:OkHttpClient? = null
    internal lateinit var cookieJar:ClearableCookieJar //持久化Cookie
    fun buildClient(context:Context, interceptor:Interceptor? = null):OkHttpClient?{
        // Only the first call's Context is used; later contexts are ignored once the jar exists.
        if(!::cookieJar.isInitialized){
            cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
        }
        if (interceptor != null) {
            // The caller's interceptor is added before DefaultInterceptor, so it sees each request
            // first.
            client = OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)              //连接超时时间
                    .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)                    //响应超时时间
                    .writeTimeout(writeTimeout.toLong(), TimeUnit.SECONDS)                  //写入超时时间
                    .addInterceptor(interceptor)
                    .addInterceptor(DefaultInterceptor())
                    .build()
        } else if (client == null) {
            client = OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)              //连接超时时间
                    .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)                    //响应超时时间
                    .writeTimeout(writeTimeout.toLong(), TimeUnit.SECONDS)                  //写入超时时间
                    .addInterceptor(DefaultInterceptor())
                    .build()
        }
        return client
    }
}

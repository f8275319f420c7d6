/*
 * Caches one Retrofit-built ApiService per base url in a map guarded by the object's lock. The
 * first call for a url builds the client and the proxy, and later calls reuse them.
 */
package com.sollevia.retrofitutilskt

import android.content.Context
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the ApiService proxy for a base url; one proxy is kept per base url.
 */
object RequestHelper {
    private val services = HashMap<String, ApiService>()

    /**
     * Uses ApiService.baseUrl, so this shares the cached proxy with any explicit call for that
     * url.
     */
    fun of(context: Context): ApiService = of(context, ApiService.baseUrl)

    /**
     * Strings (the WeChat XML bodies and answers) go through the scalars converter, everything else through Gson.
     */
    @Synchronized
    fun of(context: Context, baseUrl: String): ApiService {
        // getOrPut builds only on a miss, so the context of a later call for a cached url is
        // ignored. Retrofit asks converter factories in order and Gson accepts any type, so
        // scalars must be added first.
        return services.getOrPut(baseUrl) {
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(HttpClientProvider.buildClient(context.applicationContext ?: context)!!)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService::class.java)
        }
    }
}

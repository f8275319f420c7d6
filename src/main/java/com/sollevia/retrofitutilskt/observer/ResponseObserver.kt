/*
 * Subclasses implement onSuccess and may override onFailure, whose default only logs. The error
 * mapping lets callers branch on a single errorCode string, whatever failed.
 */
package com.sollevia.retrofitutilskt.observer

import android.util.Log
import com.google.gson.JsonParseException
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.IOException

/**
 * Hands each answer to onSuccess and turns every failure into an HttpResponseException for onFailure.
 */
abstract class ResponseObserver<T : Any> : Observer<T> {

    abstract fun onSuccess(t: T)

    open fun onFailure(e: HttpResponseException) {
        Log.e("ResponseObserver", e.errorCode + " " + e.message)
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        // Order matters. An HttpResponseException passes through unchanged. Retrofit's
        // HttpException keeps its status, so a 404 gives errorCode "404". IOException maps to
        // "-1024", parse errors to "-1001", and anything else to "-1000".
        onFailure(when (e) {
            is HttpResponseException -> e
            is HttpException -> HttpResponseException(e.code().toString(), "服务器错误(" + e.code() + ")")
            is IOException -> HttpResponseException("-1024", "网络连接失败，请检查网络")
            is JsonParseException, is IllegalStateException -> HttpResponseException("-1001", "数据解析错误")
            else -> HttpResponseException("-1000", e.message ?: e.toString())
        })
    }

    override fun onComplete() {
    }
}

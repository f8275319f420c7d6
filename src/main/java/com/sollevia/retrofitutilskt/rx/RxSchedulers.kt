/*
 * Supplies a reusable Rx transformer that moves an Observable's subscription onto the io scheduler
 * and its results onto the Android main thread.
 */
package com.sollevia.retrofitutilskt.rx

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    /**
     * Runs the request on the io scheduler and delivers the answer on the main thread.
     */
    fun <T> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

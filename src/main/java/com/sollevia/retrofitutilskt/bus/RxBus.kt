/*
 * A process-wide publish/subscribe hub. post pushes an event into one serialized PublishSubject,
 * and each subscription filters it by class and is ended by the given transformer.
 */
package com.sollevia.retrofitutilskt.bus

import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * The app's one event bus. Events are delivered on the thread that posts them.
 */
class RxBus private constructor() {
    /**
     * Serialized so that posts from several threads never reach subscribers concurrently. A
     * PublishSubject replays nothing, so a subscriber sees only events posted after it subscribed.
     */
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * Delivers each posted event of eventType until the transformer (a lifecycle binding) ends the stream.
     */
    fun <T> subscribe(eventType: Class<T>, transformer: ObservableTransformer<T, T>, consumer: Consumer<T>): Disposable {
        // ofType also passes subclass instances, and disposing the returned Disposable stops
        // delivery early.
        return bus.ofType(eventType).compose(transformer).subscribe(consumer)
    }

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getDefault(): RxBus = instance
    }
}

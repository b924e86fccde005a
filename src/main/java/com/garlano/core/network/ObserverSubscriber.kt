/*
 * Passes errors and items from the stream on to the wrapped Subscriber, casting each item to its
 * type. Completion is not forwarded.
 */
package com.garlano.core.network

import unnamed.BaseObserver
import unnamed.Subscriber

class ObserverSubscriber<T>(private val observer: Subscriber<T>) : BaseObserver() {

    override fun handleError(e: Throwable) {
        observer.onError(e)
    }

    override fun handleNext(next: Any) {
        observer.onNext(next as T)
    }

    // Completion needs no handling here
    override fun onComplete() {

    }

}

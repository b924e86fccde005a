/*
 * Resumes a waiting coroutine with the cancel response's status code, falling back to -1 for a
 * null response, status or code, and for any error.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.CancelOrderResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.Subscriber

internal class CancelOrderObserver(
    private val continuation: Continuation<Int>
) : Subscriber<CancelOrderResponse?>() {

    override fun onNext(response: CancelOrderResponse?) {
        continuation.resume(response?.status?.code ?: -1)
    }

    override fun onError(e: Throwable) {
        continuation.resume(-1)
    }
}

/*
 * Resumes a waiting coroutine with 1 whenever a confirm-received response arrives, even a null
 * one, and with -1 on error; the response body is never read.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ConfirmReceiveOrderResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.Subscriber

internal class ConfirmReceivedOrderObserver(
    private val continuation: Continuation<Int>
) : Subscriber<ConfirmReceiveOrderResponse?>() {

    override fun onNext(response: ConfirmReceiveOrderResponse?) {
        continuation.resume(1)
    }

    override fun onError(e: Throwable) {
        continuation.resume(-1)
    }
}

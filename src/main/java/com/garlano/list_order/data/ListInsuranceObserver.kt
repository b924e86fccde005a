/*
 * Resumes a waiting coroutine with a pair of a fixed empty string and the response's transactions,
 * using an empty list on error.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.InsuranceResItem
import com.garlano.list_order.data.model.ListInsuranceRes
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.Subscriber

internal class ListInsuranceObserver(
    private val continuation: Continuation<Pair<String, List<InsuranceResItem>>>
) : Subscriber<ListInsuranceRes?>() {

    override fun onError(e: Throwable) {
        continuation.resume("" to mutableListOf<InsuranceResItem>())
    }

    override fun onNext(res: ListInsuranceRes?) {
        // A null response, data or transactions list also gives an empty list.
        continuation.resume("" to (res?.data?.transactions?.toMutableList() ?: mutableListOf()))
    }
}

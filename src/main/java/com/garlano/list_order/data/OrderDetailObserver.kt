/*
 * Resumes a waiting coroutine with a pair of display items and available action strings, both
 * derived by the repository's detail helper from the same order data.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.DataOrderDetail1
import com.garlano.list_order.data.model.OrderDetailResponse
import com.garlano.list_order.presentation.model.ItemDetailOrder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.Subscriber

internal class OrderDetailObserver(
    private val continuation: Continuation<Pair<List<ItemDetailOrder>, List<String>>>,
    private val repository: OrderRepositoryImpl
) : Subscriber<OrderDetailResponse?>() {

    override fun onNext(response: OrderDetailResponse?) {
        // A null response, result or data is replaced by a default DataOrderDetail1 for both
        // helper calls.
        val items = repository.detailHelper.buildOrderItems(response?.result?.data ?: DataOrderDetail1())
        val actions = repository.detailHelper.getAvailableActions(response?.result?.data ?: DataOrderDetail1())
        continuation.resume(items to actions)
    }

    override fun onError(e: Throwable) {
        continuation.resume(ArrayList<ItemDetailOrder>() to ArrayList<String>())
    }
}

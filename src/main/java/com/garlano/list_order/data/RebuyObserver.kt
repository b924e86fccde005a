/*
 * Resumes a waiting coroutine with an ItemCheckOut mapped by the repository's rebuy mapper, or a
 * default ItemCheckOut on error.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.DataReBuy
import com.garlano.list_order.data.model.RebuyResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.ItemCheckOut
import unnamed.Subscriber

internal class RebuyObserver(
    private val continuation: Continuation<ItemCheckOut>,
    private val repository: OrderRepositoryImpl
) : Subscriber<RebuyResponse?>() {

    override fun onNext(response: RebuyResponse?) {
        // A null response, result or data is mapped from a default DataReBuy.
        continuation.resume(repository.reBuyMapper.toModel(response?.result?.data ?: DataReBuy()))
    }

    override fun onError(e: Throwable) {
        continuation.resume(ItemCheckOut())
    }
}

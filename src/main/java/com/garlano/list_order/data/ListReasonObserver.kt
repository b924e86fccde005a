/*
 * Maps each reason in the response's result data through itemReasonMapper and resumes the
 * coroutine with them as a mutable list in order; a null response, result or data, or an error,
 * gives an empty list.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ReasonResponse
import com.garlano.list_order.presentation.model.ItemReason
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.SendoObserver

class ListReasonObserver(
    private val cont: Continuation<MutableList<ItemReason>>,
    private val impl: OrderRepositoryImpl
) : SendoObserver<ReasonResponse?>() {
    override fun onNext(t: ReasonResponse?) {
        val list = mutableListOf<ItemReason>()
        val map = t?.result?.data?.map {
            impl.itemReasonMapper.toItemReason(it)
        }
        cont.resume(map?.toMutableList() ?: list)
    }

    override fun onError(e: Throwable) {
        cont.resume(mutableListOf<ItemReason>())
    }
}

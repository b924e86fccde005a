/*
 * Resumes a coroutine with a pair of the next-page cursor and the orders mapped by orderMapper;
 * missing fields fall back to an empty cursor or an empty list, and an error resumes with both
 * empty.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ListTabResponse
import com.garlano.list_order.presentation.model.ItemOrder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.SendoObserver

class ListOrdersObserver(
    private val cont: Continuation<Pair<String, List<ItemOrder>>>,
    private val impl: OrderRepositoryImpl,
    ) : SendoObserver<ListTabResponse?>() {
    override fun onNext(listOrders: ListTabResponse?) {
        val list = mutableListOf<ItemOrder>()
        // map runs only for its side effect of filling list; the list of Booleans it returns is
        // not kept.
        listOrders?.result?.data?.orderList?.map { list.add(impl.orderMapper.toItemOrder(it)) }
        val cursor = listOrders?.result?.data?.cursor ?: ""
        cont.resume(Pair(cursor, list))
    }


    override fun onError(e: Throwable) {
        cont.resume(Pair("", mutableListOf<ItemOrder>()))
    }
}

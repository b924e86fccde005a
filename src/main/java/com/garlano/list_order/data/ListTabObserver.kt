/*
 * Resumes a waiting coroutine with the response's tabs converted one by one through the
 * repository's tab mapper, or with an empty list on error.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.TabResponse
import com.garlano.list_order.presentation.model.ItemTab
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.Subscriber

internal class ListTabObserver(
    private val continuation: Continuation<List<ItemTab>>,
    private val repository: OrderRepositoryImpl
) : Subscriber<TabResponse?>() {

    override fun onNext(response: TabResponse?) {
        val listItem = mutableListOf<ItemTab>()
        // Mapping keeps the response order; a null response, result or data list leaves the list
        // empty.
        response?.result?.data?.forEach { tab ->
            listItem += repository.tabMapper.toItemTab(tab)
        }
        continuation.resume(listItem)
    }

    override fun onError(e: Throwable) {
        continuation.resume(ArrayList<ItemTab>())
    }
}

/*
 * Maps the response's insurance tabs through the repository's tabMapper and resumes the coroutine
 * with the resulting list; a null response, data or tabs, or an error, gives an empty list.
 */
package com.garlano.list_order.data

import com.garlano.list_order.presentation.model.ItemInsuranceTab
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.InsuranceTabsResponse
import unnamed.SendoObserver

class InsuranceTabsObserver(
    private val cont: Continuation<MutableList<ItemInsuranceTab>>,
    private val impl: OrderRepositoryImpl
) : SendoObserver<InsuranceTabsResponse?>() {
    override fun onNext(res: InsuranceTabsResponse?) {
        val list = mutableListOf<ItemInsuranceTab>()
        // Null tabs are dropped before mapping, so [a, null, b] yields two items.
        res?.data?.tabs?.filterNotNull()?.forEach { tab -> list.add(impl.tabMapper.toItemInsuranceTab(tab)) }
        cont.resume(list)
    }

    override fun onError(e: Throwable) {
        cont.resume(mutableListOf<ItemInsuranceTab>())
    }
}

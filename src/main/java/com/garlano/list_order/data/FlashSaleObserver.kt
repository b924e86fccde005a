/*
 * Maps each flash-sale entry of a response through the repository's flashSaleMapper and resumes
 * the coroutine with the list in response order; a null response or data, or an error, resumes
 * with an empty list.
 */
package com.garlano.list_order.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.FlashSaleItem
import unnamed.FlashSaleResponse
import unnamed.SendoObserver

class FlashSaleObserver(
    private val cont: Continuation<List<FlashSaleItem>>,
    private val impl: OrderRepositoryImpl
) : SendoObserver<FlashSaleResponse?>() {
    override fun onNext(t: FlashSaleResponse?) {
        val flashSales = mutableListOf<FlashSaleItem>()
        t?.data?.forEachIndexed { _, pr -> flashSales.add(impl.flashSaleMapper.toFlashSaleItem(pr)) }
        cont.resume(flashSales)
    }

    override fun onError(e: Throwable) {
        cont.resume(mutableListOf())
    }
}

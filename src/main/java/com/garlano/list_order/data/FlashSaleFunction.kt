/*
 * Exposes ListOrderService.getFlashSaleInListOrder as a Kotlin two-argument function, with p1 the
 * service and p2 the string passed through.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable
import unnamed.FlashSaleResponse

object FlashSaleFunction : Function2<ListOrderService, String, Observable<FlashSaleResponse>> {
    override fun invoke(p1: ListOrderService, p2: String): Observable<FlashSaleResponse> =
        p1.getFlashSaleInListOrder(p2)
}

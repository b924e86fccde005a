/*
 * Exposes ListOrderService.getListReason as a Kotlin two-argument function, with p1 the service
 * and p2 the string passed through.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ReasonResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable

object ListReasonFunction : Function2<ListOrderService, String, Observable<ReasonResponse>> {
    override fun invoke(p1: ListOrderService, p2: String): Observable<ReasonResponse> =
        p1.getListReason(p2)
}

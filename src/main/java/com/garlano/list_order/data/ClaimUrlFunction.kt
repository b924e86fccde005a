/*
 * Adapts ListOrderService.getClaimUrl into an RxJava Function3 taking the service, a url and a
 * transaction id, all forwarded unchanged.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ClaimUrlRes
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable
import io.reactivex.functions.Function3

object ClaimUrlFunction : Function3<ListOrderService, String, String, Observable<ClaimUrlRes>> {
    override fun apply(service: ListOrderService, url: String, txId: String): Observable<ClaimUrlRes> = service.getClaimUrl(url, txId)
}

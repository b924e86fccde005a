/*
 * Exposes ListOrderService.getListRating as a Kotlin two-argument function, with p1 the service
 * and p2 the string passed through.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ListRatingResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable

object ListRatingFunction : Function2<ListOrderService, String, Observable<ListRatingResponse>> {
    override fun invoke(p1: ListOrderService, p2: String): Observable<ListRatingResponse> =
        p1.getListRating(p2)
}

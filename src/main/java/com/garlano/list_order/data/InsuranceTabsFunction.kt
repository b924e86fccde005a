/*
 * Exposes ListOrderService.getInsuranceTabs as a Kotlin two-argument function, with p1 the service
 * and p2 the string passed through.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable
import unnamed.InsuranceTabsResponse

object InsuranceTabsFunction : Function2<ListOrderService, String, Observable<InsuranceTabsResponse>> {
    override fun invoke(p1: ListOrderService, p2: String): Observable<InsuranceTabsResponse> =
        p1.getInsuranceTabs(p2)
}

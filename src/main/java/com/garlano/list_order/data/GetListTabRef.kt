/*
 * Singleton function value returning the service's tab-list Observable for the given id; it adds
 * no mapping, threading or error handling.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.TabResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable

internal object GetListTabRef : (ListOrderService, String) -> Observable<TabResponse> {
    override fun invoke(service: ListOrderService, orderId: String): Observable<TabResponse> {
        return service.getListTab(orderId)
    }
}

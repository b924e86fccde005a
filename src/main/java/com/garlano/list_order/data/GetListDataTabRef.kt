/*
 * Singleton function value that passes the order id to the service's list-data-tab call and
 * returns that Observable without transforming it.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ListTabResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable

internal object GetListDataTabRef : (ListOrderService, String) -> Observable<ListTabResponse> {
    override fun invoke(service: ListOrderService, orderId: String): Observable<ListTabResponse> {
        return service.getListDataTab(orderId)
    }
}

/*
 * Singleton function value that invokes the service's order-detail call for an order id and hands
 * back the resulting Observable as is.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.OrderDetailResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable

internal object GetOrderDetailRef : (ListOrderService, String) -> Observable<OrderDetailResponse> {
    override fun invoke(service: ListOrderService, orderId: String): Observable<OrderDetailResponse> {
        return service.getOrderDetail(orderId)
    }
}

/*
 * Singleton function value that forwards an order id to the service's shipment call; subscribing
 * to the returned Observable is left to the caller.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.OrderShipmentResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable

internal object GetOrderShipmentRef : (ListOrderService, String) -> Observable<OrderShipmentResponse> {
    override fun invoke(service: ListOrderService, orderId: String): Observable<OrderShipmentResponse> {
        return service.getOrderShipment(orderId)
    }
}

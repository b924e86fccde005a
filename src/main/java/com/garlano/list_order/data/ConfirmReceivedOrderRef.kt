/*
 * Singleton function value that forwards a service and order id to the service's confirm-received
 * call and returns its Observable unchanged.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ConfirmReceiveOrderResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable

internal object ConfirmReceivedOrderRef : (ListOrderService, String) -> Observable<ConfirmReceiveOrderResponse> {
    override fun invoke(service: ListOrderService, orderId: String): Observable<ConfirmReceiveOrderResponse> {
        return service.confirmReceivedOrder(orderId)
    }
}

/*
 * RxJava Function3 singleton that sends an order id and CancelOrderRequest through the service's
 * cancel call and returns its Observable, so it can be passed wherever a Function3 is expected.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.CancelOrderRequest
import com.garlano.list_order.data.model.CancelOrderResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable
import io.reactivex.functions.Function3

internal object PostCancelOrderRef : Function3<ListOrderService, String, CancelOrderRequest, Observable<CancelOrderResponse>> {
    override fun apply(service: ListOrderService, orderId: String, request: CancelOrderRequest): Observable<CancelOrderResponse> {
        return service.postCancelOrder(orderId, request)
    }
}

/*
 * RxJava Function3 singleton that forwards an order id and rebuy request to the service's rebuy
 * call, returning its Observable without mapping or error handling.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.RebuyResponse
import com.garlano.list_order.data.model.RequestRebuy
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable
import io.reactivex.functions.Function3

internal object PostRebuyOrderRef : Function3<ListOrderService, String, RequestRebuy, Observable<RebuyResponse>> {
    override fun apply(service: ListOrderService, orderId: String, requestRebuy: RequestRebuy): Observable<RebuyResponse> {
        return service.postRebuyOrder(orderId, requestRebuy)
    }
}

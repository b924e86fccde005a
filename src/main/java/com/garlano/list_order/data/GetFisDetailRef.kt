/*
 * RxJava Function3 singleton that passes an order id and order status to the service's detail call
 * and returns its Observable, usable wherever a Function3 is expected.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.FisDetailResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable
import io.reactivex.functions.Function3

internal object GetFisDetailRef : Function3<ListOrderService, String, String, Observable<FisDetailResponse>> {
    override fun apply(service: ListOrderService, orderId: String, orderStatus: String): Observable<FisDetailResponse> {
        return service.getFisDetail(orderId, orderStatus)
    }
}

/*
 * Passes a nullable orderId as is to getOrderDetail; this object adds no null check or default.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.Order
import io.reactivex.Observable

object GetOrderDetailFunction : Function2<RemoteUserService, String?, Observable<Order>> {
    override fun invoke(service: RemoteUserService, orderId: String?): Observable<Order> =
        service.getOrderDetail(orderId)

}

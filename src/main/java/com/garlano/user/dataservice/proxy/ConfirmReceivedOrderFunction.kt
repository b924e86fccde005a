/*
 * Forwards a nullable orderId to confirmReceivedOrder; this object adds no null check or default,
 * so a null is passed on as is.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.ConfirmingReceivedOrder
import io.reactivex.Observable

object ConfirmReceivedOrderFunction : Function2<RemoteUserService, String?, Observable<ConfirmingReceivedOrder>> {
    override fun invoke(service: RemoteUserService, orderId: String?): Observable<ConfirmingReceivedOrder> =
        service.confirmReceivedOrder(orderId)
}

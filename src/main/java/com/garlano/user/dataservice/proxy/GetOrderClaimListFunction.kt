/*
 * Forwards the body map unchanged to getOrderClaimList on the given service; results arrive typed
 * as OrderResponde, exactly as the service returns them.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.OrderResponde
import io.reactivex.Observable

object GetOrderClaimListFunction : Function2<RemoteUserService, Map<String, String>, Observable<OrderResponde>> {
    override fun invoke(service: RemoteUserService, body: Map<String, String>): Observable<OrderResponde> =
        service.getOrderClaimList(body)
}

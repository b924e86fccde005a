/*
 * Stateless singleton that passes the params map straight to cancelOrder on the given service; it
 * adds, removes or checks no keys.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.PostResponse
import io.reactivex.Observable

object CancelOrderFunction : Function2<RemoteUserService, Map<String, String>, Observable<PostResponse>> {
    override fun invoke(service: RemoteUserService, params: Map<String, String>): Observable<PostResponse> =
        service.cancelOrder(params)
}

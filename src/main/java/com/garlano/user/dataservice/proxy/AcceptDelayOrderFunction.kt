/*
 * Stateless singleton that forwards the params map unchanged to acceptDelayOrder on whichever
 * service it is given and returns that Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.PostResponse
import io.reactivex.Observable

object AcceptDelayOrderFunction : Function2<RemoteUserService, Map<String, String>, Observable<PostResponse>> {
    override fun invoke(service: RemoteUserService, params: Map<String, String>): Observable<PostResponse> =
        service.acceptDelayOrder(params)
}

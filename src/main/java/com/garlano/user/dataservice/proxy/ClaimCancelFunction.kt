/*
 * Passes the body map as is to claimCancel on the given service and returns that call's Observable
 * without adding operators.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.PostResponse
import io.reactivex.Observable

object ClaimCancelFunction : Function2<RemoteUserService, Map<String, String>, Observable<PostResponse>> {
    override fun invoke(service: RemoteUserService, body: Map<String, String>): Observable<PostResponse> =
        service.claimCancel(body)
}

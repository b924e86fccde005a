/*
 * Stateless singleton that forwards the body map to claimDisAgree; it adds or checks no keys and
 * returns the service's Observable directly.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.PostResponse
import io.reactivex.Observable

object ClaimDisAgreeFunction : Function2<RemoteUserService, Map<String, String>, Observable<PostResponse>> {
    override fun invoke(service: RemoteUserService, body: Map<String, String>): Observable<PostResponse> =
        service.claimDisAgree(body)
}

/*
 * Stateless singleton that forwards the body map unchanged to claimAgree on whichever service it
 * receives and returns its Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.PostResponse
import io.reactivex.Observable

object ClaimAgreeFunction : Function2<RemoteUserService, Map<String, String>, Observable<PostResponse>> {
    override fun invoke(service: RemoteUserService, body: Map<String, String>): Observable<PostResponse> =
        service.claimAgree(body)
}

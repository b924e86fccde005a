/*
 * Forwards the body map to upsertOrderClaim; its values are typed Any, unlike the string-only maps
 * that the other claim functions take.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.PostResponse
import io.reactivex.Observable

object UpsertOrderClaimFunction : Function2<RemoteUserService, Map<String, Any>, Observable<PostResponse>> {
    override fun invoke(service: RemoteUserService, body: Map<String, Any>): Observable<PostResponse> =
        service.upsertOrderClaim(body)
}

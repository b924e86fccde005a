/*
 * Stateless singleton that passes a nullable type and a non-null uid, in that order, to
 * unLinkedSocialAccount and returns its Observable unchanged.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.LinkedSocialAccountResponse
import io.reactivex.Observable

object UnLinkedSocialAccountFunction : Function3<RemoteUserService, String?, String, Observable<LinkedSocialAccountResponse>> {
    override fun invoke(service: RemoteUserService, type: String?, uid: String): Observable<LinkedSocialAccountResponse> =
        service.unLinkedSocialAccount(type, uid)
}

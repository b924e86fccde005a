/*
 * Forwards a nullable token and an untyped request body to chatStatusBlock; a null token is passed
 * on as is, with no check here.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.StatusBlockChat
import io.reactivex.Observable

object ChatStatusBlockFunction : Function3<RemoteUserService, String?, Any, Observable<StatusBlockChat>> {
    override fun invoke(service: RemoteUserService, token: String?, requestBody: Any): Observable<StatusBlockChat> =
        service.chatStatusBlock(token, requestBody)
}

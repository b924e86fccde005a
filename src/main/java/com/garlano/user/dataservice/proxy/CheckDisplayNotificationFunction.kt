/*
 * Stateless singleton that hands email, phone and the type map to checkDisplayNotification in that
 * same order and returns its Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.CheckNotificationResponse
import io.reactivex.Observable

object CheckDisplayNotificationFunction :
    Function4<RemoteUserService, String, String, Map<String, String>, Observable<CheckNotificationResponse>> {
    /**
     * Argument order matters here, because email and phone are both plain strings, so swapping
     * them would still compile.
     */
    override fun invoke(
        service: RemoteUserService,
        email: String,
        phone: String,
        type: Map<String, String>
    ): Observable<CheckNotificationResponse> = service.checkDisplayNotification(email, phone, type)
}

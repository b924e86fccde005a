/*
 * Single-argument function that takes only the service, calls getLoyaltyPoint with no parameters
 * and returns that Observable unchanged.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.LoyaltyPointResponse
import io.reactivex.Observable

object GetLoyaltyPointFunction : Function1<RemoteUserService, Observable<LoyaltyPointResponse>> {
    override fun invoke(service: RemoteUserService): Observable<LoyaltyPointResponse> =
        service.getLoyaltyPoint()
}

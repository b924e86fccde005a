/*
 * Stateless singleton that passes the body map straight to getOrderClaimDashBoard and returns the
 * service's Observable of ClaimDashBoarResponse without any added operators.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.ClaimDashBoarResponse
import io.reactivex.Observable

object GetOrderClaimDashBoardFunction : Function2<RemoteUserService, Map<String, String>, Observable<ClaimDashBoarResponse>> {
    override fun invoke(service: RemoteUserService, body: Map<String, String>): Observable<ClaimDashBoarResponse> =
        service.getOrderClaimDashBoard(body)
}

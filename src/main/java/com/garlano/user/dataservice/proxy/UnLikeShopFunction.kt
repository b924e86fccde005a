/*
 * Forwards shopId to unLikeShop; the result is typed Observable<Any>, so callers get no typed
 * response model.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable

object UnLikeShopFunction : Function2<RemoteUserService, String, Observable<Any>> {
    override fun invoke(service: RemoteUserService, shopId: String): Observable<Any> =
        service.unLikeShop(shopId)
}

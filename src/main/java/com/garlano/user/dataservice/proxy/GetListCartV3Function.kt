package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable
import unnamed.CartShopListResponse

/**
 * Stateless singleton that forwards url unchanged to getListCartV3 on whichever service it is
 * given.
 */
object GetListCartV3Function : Function2<RemoteUserService, String, Observable<CartShopListResponse>> {
    override fun invoke(service: RemoteUserService, url: String): Observable<CartShopListResponse> =
        service.getListCartV3(url)
}

package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable
import unnamed.CartShopListResponse as CartListV3Response

/**
 * Stateless singleton that forwards cardId unchanged to getListCartV3 on whichever service it is
 * given.
 */
object GetListCartV3Function : Function2<RemoteUserService, String, Observable<CartListV3Response>> {
    override fun invoke(service: RemoteUserService, cardId: String): Observable<CartListV3Response> =
        service.getListCartV3(cardId)
}

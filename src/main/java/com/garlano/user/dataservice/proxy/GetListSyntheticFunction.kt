package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.ItemSyntheticResponse
import io.reactivex.Observable

/**
 * The url is simply passed as the single argument to getListSynthetic.
 */
object GetListSyntheticFunction : Function2<RemoteUserService, String, Observable<ItemSyntheticResponse>> {
    override fun invoke(service: RemoteUserService, url: String): Observable<ItemSyntheticResponse> =
        service.getListSynthetic(url)
}

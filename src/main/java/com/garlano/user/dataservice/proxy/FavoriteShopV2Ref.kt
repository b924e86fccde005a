/*
 * Wraps RemoteUserService.getFavoriteShopV2 as a function object that takes the service and a URL.
 * The URL parameter is typed non-null, so callers must supply a real string, and invoke forwards
 * it unchanged.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.ListFavouriteShopResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

internal object FavoriteShopV2Ref : FunctionReferenceImpl(
    2,
    RemoteUserService::class.java,
    "getFavoriteShopV2",
    "getFavoriteShopV2(Ljava/lang/String;)Lio/reactivex/Observable;",
    0
), (RemoteUserService, String) -> Any? {
    override fun invoke(
        service: RemoteUserService,
        url: String
    ): Observable<ListFavouriteShopResponse> {
        return service.getFavoriteShopV2(url)
    }
}

/*
 * Wraps RemoteUserService.getFavoriteShopStatusV2 as a two-argument function object: the service
 * receiver and a URL string. invoke forwards the URL unchanged and returns the service's
 * Observable as is, with no mapping or null handling of its own.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.FavoriteShopStatusV2
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

internal object FavoriteShopStatusV2Ref : FunctionReferenceImpl(
    2,
    RemoteUserService::class.java,
    "getFavoriteShopStatusV2",
    "getFavoriteShopStatusV2(Ljava/lang/String;)Lio/reactivex/Observable;",
    0
), (RemoteUserService, String) -> Any? {
    override fun invoke(
        service: RemoteUserService,
        url: String
    ): Observable<FavoriteShopStatusV2> {
        return service.getFavoriteShopStatusV2(url)
    }
}

/*
 * Exposes RemoteShopService.getRatingListOfShop as a function object;
 * ShopService.fetchRatingListOfShop hands it to executeRequestDefaults with a single URL string.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteShopService
import com.garlano.model.shop_info.rating.ShopInfoRatingResponse
import io.reactivex.Observable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object GetRatingListOfShopFunction : FunctionReferenceImpl(
    2, RemoteShopService::class.java, "getRatingListOfShop",
    "getRatingListOfShop(Ljava/lang/String;)Lio/reactivex/Observable;", 0
), Function2<RemoteShopService, String, Any?> {

    /**
     * The parameter is named shopUrl here, while the caller passes its finalUrl value into this
     * slot.
     */
    override fun invoke(service: RemoteShopService, shopUrl: String): Observable<ShopInfoRatingResponse> {
        return service.getRatingListOfShop(shopUrl)
    }

}

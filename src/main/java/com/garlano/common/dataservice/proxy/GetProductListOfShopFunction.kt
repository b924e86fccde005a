/*
 * Exposes RemoteShopService.getProductListOfShop as a three-argument function object;
 * ShopService.fetchProductListOfShop passes it to executeRequestDefaults together with the shop
 * URL and parameter map.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteShopService
import com.garlano.model.ShopProductListRes
import io.reactivex.Observable
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 covers the service receiver, shopUrl and params, matching the Function3 type parameters.
 */
object GetProductListOfShopFunction : FunctionReferenceImpl(
    3, RemoteShopService::class.java, "getProductListOfShop",
    "getProductListOfShop(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;", 0
), Function3<RemoteShopService, String, Map<String, String>, Any?> {

    override fun invoke(
        service: RemoteShopService,
        shopUrl: String,
        params: Map<String, String>
    ): Observable<ShopProductListRes> {
        return service.getProductListOfShop(shopUrl, params)
    }

}

/*
 * Exposes RemoteShopService.getShopInfoDetailByID as a function object used by
 * ShopService.fetchShopInfoDetail, with the caller's URL string as its only argument after the
 * service.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteShopService
import com.garlano.model.shop_info.info.ShopInfoResponse
import io.reactivex.Observable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reference records the name getShopInfoDetailByID, not the shorter getShopInfoDetail that
 * fetchShopInfoDetailByPath calls.
 */
object GetShopInfoDetailFunction : FunctionReferenceImpl(
    2, RemoteShopService::class.java, "getShopInfoDetailByID",
    "getShopInfoDetailByID(Ljava/lang/String;)Lio/reactivex/Observable;", 0
), Function2<RemoteShopService, String, Any?> {

    override fun invoke(service: RemoteShopService, shopUrl: String): Observable<ShopInfoResponse> {
        return service.getShopInfoDetailByID(shopUrl)
    }

}

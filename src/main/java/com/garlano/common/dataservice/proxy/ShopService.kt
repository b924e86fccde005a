/*
 * Gives callers one entry point for shop requests. Each fetch method pairs RemoteShopService with
 * a function naming the endpoint, then hands both, the subscriber and the arguments to the
 * inherited executeRequestDefaults. The builder methods return request objects from ShopRequests
 * instead of issuing a call. A single shared instance is created lazily through
 * ShopServiceFactory.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteShopService
import com.garlano.core.network.BaseService
import com.garlano.model.ShopInfoDetail
import com.garlano.model.ShopProductListRes
import com.garlano.model.shop_info.info.ShopInfoResponse
import com.garlano.model.shop_info.rating.ShopInfoRatingResponse
import unnamed.ShopRequests
import unnamed.ShopRequests.ShopInfoRequest
import unnamed.ShopRequests.ShopProductListRequest
import unnamed.ShopRequests.ShopRatingRequest
import unnamed.Subscriber

class ShopService : BaseService() {
    companion object {
        /**
         * lazy with only an initializer uses the synchronized mode, so the factory runs once on
         * first access and all threads share that instance.
         */
        val instance by lazy(ShopServiceFactory)
    }

    fun fetchProductListOfShop(
        observer: Subscriber<ShopProductListRes>,
        shopUrl: String,
        params: Map<String, String>
    ) {
        executeRequestDefaults(
            RemoteShopService::class.java, GetProductListOfShopFunction, observer, shopUrl, params
        )
    }

    fun fetchRatingListOfShop(
        observer: Subscriber<ShopInfoRatingResponse>,
        finalUrl: String
    ) {
        executeRequestDefaults(
            RemoteShopService::class.java, GetRatingListOfShopFunction, observer, finalUrl
        )
    }

    fun getInfoBuilder(): ShopInfoRequest {
        return ShopRequests.createInfoRequest()
    }

    fun fetchShopInfoDetail(
        observer: Subscriber<ShopInfoResponse>,
        finalUrl: String
    ) {
        executeRequestDefaults(
            RemoteShopService::class.java, GetShopInfoDetailFunction, observer, finalUrl
        )
    }

    /**
     * The shop's details by its path (mob/shop/{shop_url}/detail).
     */
    fun fetchShopInfoDetailByPath(
        observer: Subscriber<ShopInfoDetail>,
        shopUrl: String
    ) {
        // Here a plain method reference on RemoteShopService takes the place of a dedicated
        // function object such as GetShopInfoDetailFunction.
        executeRequestDefaults(
            RemoteShopService::class.java, RemoteShopService::getShopInfoDetail, observer, shopUrl
        )
    }

    fun getDetailBuilder(): ShopRatingRequest {
        return ShopRequests.createRatingRequest()
    }

    fun getProductBuilder(): ShopProductListRequest {
        return ShopRequests.createProductListRequest()
    }

}

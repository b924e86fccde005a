/*
 * Builds product search, verity-list and related-product requests and hands each one to the
 * inherited executeWithServiceDefaults. Each request goes with a service factory, a call object
 * and a positional parameter array. Each call object is a stateless singleton: it takes the built
 * service, then those parameters in the same order, and returns the Rx Observable for one
 * endpoint. Two factories build separate Retrofit services, one for the main product API and one
 * against the verity base URL.
 */
package com.garlano.sendoclicksdk.dataservice.proxy

import android.os.Build
import com.garlano.core.models.UserInfo
import com.garlano.core.network.BaseService
import com.garlano.sendoclicksdk.dataservice.remote.RemoteProductService
import com.garlano.sendoclicksdk.dataservice.remote.VerityProductService
import com.garlano.sendoclicksdk.model.lg.RelatedRecommend
import com.garlano.sendoclicksdk.model.lg.VerityProduct
import com.garlano.sendoclicksdk.model.lg.VerityProductReq
import io.reactivex.Observable
import unnamed.ApiClient
import unnamed.ApiUrlConfig
import unnamed.DeviceIdProvider3
import unnamed.DeviceInfo2
import unnamed.SendoObserver
import unnamed.ShopResponse
import unnamed.TriFunction
import unnamed.UserSessionCache

class ProductService : BaseService() {
    /**
     * Holds the factory object itself, not a built service; each invoke of that factory builds a
     * new Retrofit client and service.
     */
    val remoteProductService by lazy { RemoteProductServiceFactory() }
    /**
     * Factory for the verity service, which is built against its own base URL rather than the one
     * behind remoteProductService.
     */
    val verityProductList by lazy { VerityProductServiceFactory() }

    fun <T> searchProducts(observer: SendoObserver<T>, keyword: String?){
        // The endpoint path is appended directly to getSearchListUrl() with no separator added.
        val url = ApiClient.instance.getSearchListUrl() + "app/search-products-online-sale"
        val searchParams = HashMap<String, Any>()
        // A null keyword is sent as an empty string, so the key is always present in the map.
        searchParams["keyword"] = keyword ?: ""
        searchParams["os_version"] = DeviceInfo2.osVersion
        searchParams["os_name"] = "android"
        searchParams["app_name"] = "sendo"
        searchParams["device"] = "smartphone_app"
        // A new DeviceIdProvider3 is built from the stored context on every search, and its
        // instanceId is sent in string form.
        searchParams["device_id"] = DeviceIdProvider3(DeviceInfo2.context).instanceId.toString()
        searchParams["device_model"] = Build.MODEL ?: ""
        // The user identifier is only sent for logged-in users
        if (UserSessionCache.isLoggedIn()) {
            val userInfo: UserInfo? = UserSessionCache.getUserInfo()
            // Even for a logged-in user, a null user or ubid still sends the key, with an empty
            // value.
            searchParams["cli_ubid"] = userInfo?.ubid ?: ""
        }
        // Array order must match SearchShopDataCall's url and body parameters.
        executeWithServiceDefaults(
          service = remoteProductService,
          call = SearchShopDataCall,
          observer = observer,
          params = arrayOf(
            url
            , searchParams
          )
        )
    }

    /**
     * Forwards the request body and source page id unchanged; their array order follows
     * VerityProductListCall's parameters after the service.
     */
    fun <T> loadVerityProductList(observer: SendoObserver<T>, url: String, params : VerityProductReq ,sourcePageId : String) {
        executeWithServiceDefaults(
            service = verityProductList,
            call = VerityProductListCall,
            observer = observer,
            params = arrayOf(url, params, sourcePageId)
        )
    }

    /**
     * The OS and Piggy loaders differ only in their call object, and so only in which service
     * endpoint receives the URL that the caller builds.
     */
    fun <T> loadRelatedProductsOs(observer: SendoObserver<T>, urlOSGenerate : String) {
        executeWithServiceDefaults(
            service = remoteProductService,
            call = RelatedProductOsCall,
            observer = observer,
            params = arrayOf(urlOSGenerate)
        )
    }

    /**
     * The whole URL comes from the caller; nothing is appended here.
     */
    fun <T> loadRelatedProductsPiggy(observer: SendoObserver<T>, urlPiggyGenerate: String) {
        executeWithServiceDefaults(
            service = remoteProductService,
            call = RelatedProductPiggyCall,
            observer = observer,
            params = arrayOf(urlPiggyGenerate)
        )
    }

    companion object {
        /**
         * Returns a new, independent instance on every call, unlike getRemoteProductService.
         */
        fun create() = ProductService()

        // The one service the SendoClick presenter sends its calls through.
        private val shared by lazy { ProductService() }
        fun getRemoteProductService(): ProductService = shared
    }

    /**
     * Copies the body into a fresh HashMap typed for nullable values, and a null body becomes an
     * empty map. For example, a body of {keyword=shoes} yields a new map with that one entry.
     */
    private object SearchShopDataCall : TriFunction<RemoteProductService, String, Map<String, Any>?, Observable<List<ShopResponse>>> {
        override fun apply(
          service: RemoteProductService,
          url: String,
          body: Map<String, Any>?,
        ): Observable<List<ShopResponse>> = service.getSearchShopData(url, HashMap<String, Any?>(body ?: emptyMap()))
    }

    private object RemoteProductServiceFactory : Function0<RemoteProductService> {
        /**
         * Each invoke builds a new Retrofit client with the argument 2L and creates the service
         * interface from it.
         */
        override fun invoke(): RemoteProductService = ApiClient.buildRetrofit(2L).create(
          RemoteProductService::class.java)
    }

    private object VerityProductServiceFactory : Function0<VerityProductService> {
        override fun invoke(): VerityProductService = ApiClient
            .buildRetrofit(baseUrl = ApiUrlConfig.getVerityBaseUrl())
            .create(
                VerityProductService::class.java)
    }

    /**
     * Passes the URL, body and source id straight through to getVerityProductList in that order.
     */
    private object VerityProductListCall : Function4<VerityProductService, String, VerityProductReq, String, Observable<VerityProduct>>{
        override fun invoke(
            service : VerityProductService,
            url: String,
            body: VerityProductReq,
            sourceId : String,
        ) : Observable<VerityProduct> = service.getVerityProductList(url, body, sourceId)

    }

    private object RelatedProductOsCall : Function2<RemoteProductService, String, Observable<RelatedRecommend>> {
        override fun invoke(
            service: RemoteProductService,
            url: String,
        ): Observable<RelatedRecommend> = service.getRelatedProductListApiOS(url)
    }

    private object RelatedProductPiggyCall : Function2<RemoteProductService, String, Observable<RelatedRecommend>> {
        override fun invoke(
            service: RemoteProductService,
            url: String,
        ): Observable<RelatedRecommend> = service.getRelatedProductListApiPiggy(url)
    }

}

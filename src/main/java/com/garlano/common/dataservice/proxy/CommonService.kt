/*
 * Forwards the app's data requests to remote service interfaces through
 * BaseService.executeRequest. Each fetch method hands over the interface class, a method reference
 * on that interface, the caller's observer and an array of arguments, and the result reaches the
 * caller only through that observer. Requests go to RemoteCommonService, except for the float icon
 * (RemoteFloatIconService) and the grocery widget data (RemoteHomeOGWidgetService). The
 * get...Request methods only pass along new ProductApi request objects. The class keeps no fields,
 * so the only shared state is the single instance held by the companion.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteCommonService
import com.garlano.common.dataservice.remote.RemoteFloatIconService
import com.garlano.common.dataservice.remote.RemoteHomeOGWidgetService
import com.garlano.core.models.Region
import com.garlano.core.models.TotalVoucherRes
import com.garlano.core.network.BaseService
import com.garlano.model.AppConfig
import com.garlano.model.Brand
import com.garlano.model.BrandItem
import com.garlano.model.Category
import com.garlano.model.FavoriteCategory
import com.garlano.model.FavoriteCategoryResponse
import com.garlano.model.FloatIcon
import com.garlano.model.HomeModelDataV2
import com.garlano.model.HomeModelItemRes
import com.garlano.model.ProductListRes
import com.garlano.model.ResCategory
import com.garlano.model.SendoFarmModelData
import com.garlano.model.TrackingRecommend
import com.garlano.model.product.ListCateHomeModel
import com.garlano.model.product.ShippingFeeResponseData
import com.garlano.module.home.v2.model.HomeOnlineGroceryBlockV2
import com.garlano.module.home.v2.model.HomeRecommendV2
import unnamed.ProductApi
import unnamed.SendoObserver
import com.garlano.model.RecommendProduct

/**
 * Location: com.garlano.common.dataservice.proxy
 *
 */
class CommonService(): BaseService() {

    /**
     * Holds the shared instance that callers reach through getInstance.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so CommonService is built on the first read of
         * value and never again, even when several threads call getInstance at once.
         */
        private val instanceLazy = lazy { CommonService() }

        /**
         * Returns the same object on every call; the first call creates it.
         */
        fun getInstance() = instanceLazy.value
    }

    /**
     * Sends the url and the integer filter map, in that order, to
     * RemoteCommonService.alertNoDataFeed, and names useCache explicitly as true.
     */
    fun alertNoDataFeed(
        url: String,
        observer: SendoObserver<String>,
        filters: Map<String, @JvmSuppressWildcards Int>
    ) {
        // The params array is positional, so its order has to match the parameters of the
        // referenced remote method.
        executeRequest(
            RemoteCommonService::class.java, RemoteCommonService::alertNoDataFeed, observer,
            params = arrayOf(url, filters), useCache = true
        )
    }

    /**
     * Sends the recommendation tracking payload to the given url, and the reply comes back as a
     * String through the observer.
     */
    fun trackingRecommendProduct(
        url: String,
        data: TrackingRecommend?,
        observer: SendoObserver<String>
    ) {
        // data may be null, and it is put into the argument array as it is.
        executeRequest(
            RemoteCommonService::class.java, RemoteCommonService::trackingRecommendProduct, observer,
            params = arrayOf(url, data)
        )
    }

    /**
     * Takes no arguments, so no params array is given and the remote method is called with the
     * observer alone.
     */
    fun getAllRegion(observer: SendoObserver<List<Region>>) {
        executeRequest(
            RemoteCommonService::class.java, RemoteCommonService::getAllRegion, observer
        )
    }

    /**
     * Each get...Request method here and below returns whatever ProductApi creates on that
     * call. This class keeps no reference to the result.
     */
    fun getAppConfigRequest(): ProductApi.AppConfigRequest = ProductApi.newAppConfigRequest()
    fun getRegionListRequest(): ProductApi.RegionListRequest = ProductApi.newRegionListRequest()
    /**
     * Asks RemoteCommonService.getAppConfig for the config that matches the given version string.
     */
    fun getAppConfig(
        version: String,
        observer: SendoObserver<AppConfig>
    ) {
        // The fourth positional argument here fills the same slot that alertNoDataFeed names
        // params.
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getAppConfig,
            observer,
            arrayOf(version)
        )
    }

    fun getProductListRequest(): ProductApi.ProductListRequest = ProductApi.newProductListRequest()
    /**
     * The Int parameter is passed first and the string filters second, matching the argument order
     * that getBrandCateProduct expects.
     */
    fun getBrandCateProduct(
        parameter: Int,
        filters: Map<String, @JvmSuppressWildcards String>,
        observer: SendoObserver<ProductListRes>
    ) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getBrandCateProduct,
            observer,
            arrayOf(parameter, filters)
        )
    }

    fun getBrandItemRequest(): ProductApi.BrandItemRequest = ProductApi.newBrandItemRequest()
    /**
     * A null parameter is not checked here and is passed to getBrandDetail inside the array.
     */
    fun getBrandDetail(
        parameter: String?,
        observer: SendoObserver<BrandItem>
    ) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getBrandDetail,
            observer,
            arrayOf(parameter)
        )
    }

    fun getFilteredProductListRequest(): ProductApi.FilteredProductListRequest = ProductApi.newFilteredProductListRequest()
    /**
     * Like getBrandCateProduct, but it takes a nullable String key and calls getBrandDetailProduct
     * for the product list.
     */
    fun getBrandDetailProduct(
        parameter: String?,
        filters: Map<String, @JvmSuppressWildcards String>,
        observer: SendoObserver<ProductListRes>
    ) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getBrandDetailProduct,
            observer,
            arrayOf(parameter, filters)
        )
    }

    fun getBrandRequest(): ProductApi.BrandRequest = ProductApi.newBrandRequest()
    /**
     * The filters are the only argument, and the reply is one Brand object rather than a list.
     */
    fun getBrandList(
        filters: Map<String, @JvmSuppressWildcards String>,
        observer: SendoObserver<Brand>
    ) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getBrandList,
            observer,
            arrayOf(filters)
        )
    }

    // The home recommendation screen's categories and their products (AdHelper).
    fun getRecommendProduct(filters: Map<String, @JvmSuppressWildcards String>, observer: SendoObserver<List<RecommendProduct>>) {
        // Uses the same shape as getBrandList, but the observer receives a list of
        // RecommendProduct.
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::getRecommendProduct, observer, arrayOf(filters))
    }

    fun getCategoriesRequest(): ProductApi.CategoriesRequest = ProductApi.newCategoriesRequest()
    /**
     * Calls the remote method without arguments, and the list it delivers is typed so that it may
     * hold null categories.
     */
    fun getRootCategories(observer: SendoObserver<List<Category?>>) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getRootCategories,
            observer
        )
    }

    fun getRootCategoryRequest(): ProductApi.RootCategoryRequest = ProductApi.newRootCategoryRequest()
    /**
     * Calls RemoteCommonService.getCategoryList, not a method named getCategory.
     */
    fun getCategory(cacheControl: String, version: String, observer: SendoObserver<ResCategory?>) {
        // Only cacheControl and version come from the caller. The two trailing "1" strings are
        // fixed and fill the last two arguments of getCategoryList on every call.
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getCategoryList,
            observer,
            arrayOf(cacheControl, version ,"1","1")
        )
    }

    fun getHomeCategoriesRequest(): ProductApi.HomeCategoriesRequest = ProductApi.newHomeCategoriesRequest()
    /**
     * Calls the argument-free getCategories remote method, and its list type does not allow null
     * entries.
     */
    fun getCategories(observer: SendoObserver<List<Category>>) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getCategories,
            observer
        )
    }

    fun getFavoriteCategoryRequest(): ProductApi.FavoriteCategoryRequest = ProductApi.newFavoriteCategoryRequest()

    /**
     * The only method here that uses RemoteFloatIconService; getFloatingButton takes no arguments.
     */
    fun getFloatIcon(observer: SendoObserver<FloatIcon>) {
        executeRequest(RemoteFloatIconService::class.java, RemoteFloatIconService::getFloatingButton, observer)
    }
    fun getFloatIconRequest(): ProductApi.FloatIconRequest = ProductApi.newFloatIconRequest()


    fun getEmptyCategoryCheckRequest(): ProductApi.EmptyCategoryCheckRequest = ProductApi.newEmptyCategoryCheckRequest()
    fun getEmptyFeedCheckRequest(): ProductApi.EmptyFeedCheckRequest = ProductApi.newEmptyFeedCheckRequest()
    fun getCateRecommendRequest(): ProductApi.CateRecommendRequest = ProductApi.newCateRecommendRequest()
    fun getChildCategoryRequest(): ProductApi.ChildCategoryRequest = ProductApi.newChildCategoryRequest()
    fun getFarmIntroductionRequest(): ProductApi.FarmIntroductionRequest = ProductApi.newFarmIntroductionRequest()

    fun getHomeGroceryBlockRequest(): ProductApi.HomeGroceryBlockRequest = ProductApi.newHomeGroceryBlockRequest()
    fun getHomeItemRequest(): ProductApi.HomeItemRequest = ProductApi.newHomeItemRequest()

    /**
     * The observer comes first and the params map second in this method's signature, but only the
     * map is sent as an argument. The extra true is passed as a fifth positional argument to
     * executeRequest.
     */
    fun getHomeModel(observer: SendoObserver<HomeModelItemRes>, params: Map<String, Any>) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getHomeModel,
            observer,
            arrayOf(params),
            true
        )
    }

    fun getExternalHomeRecommendRequest(): ProductApi.ExternalHomeRecommendRequest = ProductApi.newExternalHomeRecommendRequest()
    fun getHomeRecommendRequest(): ProductApi.HomeRecommendRequest = ProductApi.newHomeRecommendRequest()
    fun getHomeV2Request(): ProductApi.HomeV2Request = ProductApi.newHomeV2Request()
    /**
     * Gathers the home V2 request inputs and calls RemoteCommonService.getHomeV2.
     */
    fun getHomeModelDataV2(
        url: String,
        deviceId: String,
        version: String,
        privateWidgets: String,
        userId: String,
        params: Map<String, @JvmSuppressWildcards String>,
        cacheControl: String,
        observer: SendoObserver<HomeModelDataV2?>
    ) {
        // The array order differs from the signature: cacheControl is placed before params. The
        // remote method is matched by position, so changing either order would send values to the
        // wrong arguments.
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getHomeV2,
            observer,
            arrayOf(url, deviceId, version, privateWidgets, userId, cacheControl, params)
        )
    }

    /**
     * Sends only the url, to getListCate3.
     */
    fun getListCateHome(url: String, observer: SendoObserver<ListCateHomeModel?>) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getListCate3,
            observer,
            arrayOf(url)
        )
    }

    /**
     * Sends the url and filters to getListcate, a different remote method from the one
     * getListCateHome uses.
     */
    fun getListCateHomeWithFilters(
        url: String,
        filters: Map<String, @JvmSuppressWildcards String>,
        observer: SendoObserver<ListCateHomeModel?>
    ) {
        executeRequest(
            RemoteCommonService::class.java, RemoteCommonService::getListcate,
            observer, arrayOf(url, filters)
        )
    }

    fun getExternalRecommendRequest(): ProductApi.ExternalRecommendRequest = ProductApi.newExternalRecommendRequest()
    fun getInternalRecommendRequest(): ProductApi.InternalRecommendRequest = ProductApi.newInternalRecommendRequest()
    fun getVoucherRequest(): ProductApi.VoucherRequest = ProductApi.newVoucherRequest()

    /**
     * Calls getNewVouchersNotice without arguments and delivers a TotalVoucherRes, which may be
     * null, to the observer.
     */
    fun getTotalVoucher(
        observer: SendoObserver<TotalVoucherRes?>
    ) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getNewVouchersNotice,
            observer
        )
    }

    /**
     * Sends the url, headers and filters, in that order, to
     * RemoteHomeOGWidgetService.getOGWidgetData.
     */
    fun getHomeOnlineGroceryBlock(
        url: String,
        headers: Map<String, String>,
        filters: Map<String, String>,
        observer: SendoObserver<HomeOnlineGroceryBlockV2?>
    ) {
        executeRequest(
            RemoteHomeOGWidgetService::class.java,
            RemoteHomeOGWidgetService::getOGWidgetData,
            observer,
            arrayOf(url, headers, filters)
        )
    }

    /**
     * Uses the same widget service as getHomeOnlineGroceryBlock, but calls getOGWidgetIntro with
     * only the url and headers.
     */
    fun getSendoFarmData(
        url: String,
        headers: Map<String, String>,
        observer: SendoObserver<SendoFarmModelData?>
    ) {
        executeRequest(
            RemoteHomeOGWidgetService::class.java,
            RemoteHomeOGWidgetService::getOGWidgetIntro,
            observer,
            arrayOf(url, headers)
        )
    }

    /**
     * The Int argument, named productId here, is passed first to getRegionOfShopId, followed by
     * the filters.
     */
    fun getRegionsByParent(
        productId: Int,
        filters: Map<String, @JvmSuppressWildcards String>,
        observer: SendoObserver<List<Region>>
    ) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getRegionOfShopId,
            observer,
            arrayOf(productId, filters)
        )
    }

    fun getProductRegionRequest(): ProductApi.ProductRegionRequest = ProductApi.newProductRegionRequest()
    fun getShippingFeeRequest(): ProductApi.ShippingFeeRequest = ProductApi.newShippingFeeRequest()


    // The filters are not passed on with the request.
    fun getShippingFee(
        filters: Map<String, @JvmSuppressWildcards String>,
        observer: SendoObserver<ShippingFeeResponseData?>
    ) {
        // Only the interface, the method reference and the observer are given, so getShippingFee
        // is called with no arguments.
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getShippingFee,
            observer
        )
    }


    /**
     * Calls the external V2 widget recommendation method with the url and filters, and also passes
     * the trailing true argument.
     */
    fun getHomeRecommendList(url: String, observer: SendoObserver<HomeRecommendV2>, filters: Map<String, String>) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getWidgetRecommendProductExternalV2,
            observer,
            arrayOf(url, filters),
            true
        )
    }
    /**
     * Identical in form to getHomeRecommendList, but it calls getWidgetRecommendProductV2 instead
     * of the external variant.
     */
    fun getHomeRecommend(url: String, observer: SendoObserver<HomeRecommendV2>, filters: Map<String, String>) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getWidgetRecommendProductV2,
            observer,
            arrayOf(url, filters),
            true
        )
    }


    /**
     * Calls RemoteCommonService.loadFavoriteCats with the url and the params map, and the reply is
     * typed as ResCategory.
     */
    fun getCategoryByParams(url: String, observer: SendoObserver<ResCategory?>, params: Map<String, String>) {
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::loadFavoriteCats,
            observer, arrayOf(url, params)
        )
    }

    /**
     * Sends the FavoriteCategory object to saveFavoriteCats at the given url, and the observer
     * receives the save response.
     */
    fun saveFavoriteCategories(
        url: String,
        favorCats: FavoriteCategory,
        observer: SendoObserver<FavoriteCategoryResponse?>
    ) {
        executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::saveFavoriteCats,
            observer,
            arrayOf(url, favorCats)
        )
    }

    /**
     * getSchemaZ delegates to this method, so both return whatever ProductApi.newTrackingRequest
     * creates.
     */
    fun getTrackingRequest(): ProductApi.TrackingRequest = ProductApi.newTrackingRequest()
    // The name RecommendTracker asks for the same tracking request under.
    fun getSchemaZ(): ProductApi.TrackingRequest = getTrackingRequest()

    /**
     * The category counterpart of alertNoDataFeed: it takes the same url and integer filters and
     * passes true as the trailing positional argument.
     */
    fun alertNoCateFeed(url: String, observer: SendoObserver<String>, filters: Map<String, @JvmSuppressWildcards Int>) {
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::alertNoCateFeed, observer, arrayOf(url, filters), true)
    }

    /**
     * The category counterpart of trackingRecommendProduct: it sends the url and a tracking
     * payload that may be null, and the observer receives a String.
     */
    fun trackingRecommendCategory(url: String, data: TrackingRecommend?, observer: SendoObserver<String>) {
        executeRequest(
            RemoteCommonService::class.java, RemoteCommonService::trackingRecommendCategory, observer,
            arrayOf(url, data))
    }
}

/*
 * Gathers product-related network calls behind one service object. Each fetch method takes a
 * Subscriber and some request values, then passes them, with an interface class and a method
 * reference from RemoteProductService or RemoteProduct2Service, to the inherited
 * executeRequestDefaults or executeRequest. Results reach the caller only through the Subscriber:
 * most methods return Unit, and the three that return BaseService hand back whatever the execute
 * call gives. A few methods choose between the two remote interfaces with one Boolean flag, which
 * picks both the class and the function reference. The other members are factories, either request
 * objects built around this service or calls forwarded to AppConfig3.ProductPostBuilder.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.core.network.BaseService
import com.garlano.model.RequestVoucherSuggestion
import com.garlano.module.home.v2.model.HomeRecommendV2
import unnamed.AppConfig3
import unnamed.CategoryProductListRequest
import unnamed.Subscriber

/**
 * Extends BaseService, so every request path here runs through the inherited execute helpers. The
 * class adds no fields of its own beyond the companion's shared instance.
 */
class ProductService : BaseService() {

    companion object {
        /**
         * Built on first access through Kotlin's lazy, which by default synchronises
         * initialisation so that concurrent first reads see one object. The constructor stays
         * public, so code that calls ProductService() directly gets a separate object.
         */
        val instance: ProductService by lazy { ProductService() }
    }

    /**
     * Passes this service into the request object so it can issue its call through the same
     * instance. Each call returns a new ShopVouchersRequest.
     */
    fun getVouchersByShop() = ShopVouchersRequest(this)

    /**
     * Like getVouchersByShop, this builds a fresh request object bound to this service rather than
     * sending anything itself.
     */
    fun getVoucherByCode() = SaveVoucherByCodeRequest(this)

    /**
     * The numeric id and the nullable query are forwarded after the observer in the order written,
     * with no checks or conversion first.
     */
    fun <T> getCommentPush(observer: Subscriber<T>, id: Int, query: String?) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getCommentPush, observer, id, query)
    }

    /**
     * Despite its name this routes to getFilter and forwards the cacheControl string unchanged.
     * The BaseService returned is whatever executeRequestDefaults gives back, so callers can keep
     * it while the result still arrives through the observer.
     */
    fun <T> getCachedPath(observer: Subscriber<T>, path: String?, cacheControl: String?, params: Map<String, String>): BaseService {
        return executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getFilter, observer, path, cacheControl, params)
    }

    /**
     * Routes to getFilterSearch with the values ordered params, cacheControl, map. This differs
     * from getCachedPath, where a path comes first.
     */
    fun <T> getCachedFilter(observer: Subscriber<T>, params: Map<String, String>, cacheControl: String?, map: Map<String, String>): BaseService {
        return executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getFilterSearch, observer, params, cacheControl, map)
    }

    fun <T> getProductListHotSale(observer: Subscriber<T>, path: String?, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getProductListHotSale, observer, path, params)
    }

    fun <T> getProductListPromotionInCategory(observer: Subscriber<T>, path: String?, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getProductListPromotionInCategory, observer, path, params)
    }

    /**
     * Unlike the in-category variant above, this takes no path and sends only params.
     */
    fun <T> getProductListPromotionOutCategory(observer: Subscriber<T>, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getProductListPromotionOutCategory, observer, params)
    }

    /**
     * Hands on params before path, unlike most methods here. Swapping the order in this call would
     * feed the values into different positions of the remote call.
     */
    fun <T> getQuickFilter2(observer: Subscriber<T>, params: Map<String, String>, path: String?, map: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getQuickFilter2, observer, params, path, map)
    }

    fun <T> getQuickFilter2Search(observer: Subscriber<T>, params: Map<String, String>, path: String?, map: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getQuickFilter2Search, observer, params, path, map)
    }

    /**
     * Takes a nullable path, while getProductList2 below requires a non-null url and routes to a
     * different remote method.
     */
    fun <T> getProductList(observer: Subscriber<T>, path: String?, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getProductList, observer, path, params)
    }

    fun <T> getProductList2(observer: Subscriber<T>, url: String, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getProductList2, observer, url, params)
    }

    /**
     * Forwards to AppConfig3.ProductPostBuilder. Like the other builder methods in this class, it
     * sends no request itself.
     */
    fun productRequestBuilder() = AppConfig3.ProductPostBuilder.productRequestBuilder()

    /**
     * Forwards two path values, path and pathParam, before params, and either may be null.
     */
    fun <T> fetchFilter2(observer: Subscriber<T>, path: String?, pathParam: String?, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getFilter2, observer, path, pathParam, params)
    }

    fun <T> getChildCats(observer: Subscriber<T>, url: String, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getChildCats, observer, url, params)
    }

    fun <T> searchProduct(observer: Subscriber<T>, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::searchProduct, observer, params)
    }

    fun <T> searchProductInCategory(observer: Subscriber<T>, id: String?, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::searchProductInCategory, observer, id, params)
    }

    fun <T> searchCategory(observer: Subscriber<T>, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::searchCategory, observer, params)
    }

    fun <T> getFisInfo(observer: Subscriber<T>, url: String, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getFisInfo, observer, url, params)
    }


    /**
     * Routes to searchProductInCategoryRework, not to a remote method named after this one.
     */
    fun <T> searchCategoryRework(observer: Subscriber<T>, url: String, params: Map<String, String>){
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::searchProductInCategoryRework, observer, url, params)
    }

    /**
     * Routes to searchProductRework.
     */
    fun <T> searchRework(observer: Subscriber<T>, url: String, params: Map<String, String>){
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::searchProductRework, observer, url, params)
    }

    fun <T> searchReworkItemList(observer: Subscriber<T>, params: Map<String, String>){
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::searchReworkItemList, observer, params)
    }

    /**
     * One flag picks both the interface class and the method reference, so the function is always
     * paired with the interface it belongs to. With the default true, the call goes to
     * RemoteProduct2Service::deleteComment. Passing false sends the same id and params to
     * RemoteProductService::deleteComment.
     */
    fun <T> deleteComment(observer: Subscriber<T>, id: Int, params: Map<String, String>, isCommentV2: Boolean = true) {
        val remoteServiceClazz = if (isCommentV2) RemoteProduct2Service::class.java else RemoteProductService::class.java
        val function = if (isCommentV2) RemoteProduct2Service::deleteComment else RemoteProductService::deleteComment
        executeRequestDefaults(remoteServiceClazz, function, observer, id, params)
    }

    // isCallApi is accepted but not used
    fun <T> addComment(observer: Subscriber<T>, id: Int, params: Map<String, String>, isCallApi: Boolean) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::addComment, observer, id, params)
    }

    /**
     * The whole request is described by the url alone, sent through RemoteProduct2Service.
     */
    fun <T> getCommentList(observer: Subscriber<T>, url: String) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::getCommentList, observer, url)
    }

    /**
     * Calls RemoteProduct2Service::addComment, which takes a url rather than the numeric id used
     * by addComment above.
     */
    fun <T> addCommentV2(observer: Subscriber<T>, url: String, params: Map<String, String>) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::addComment, observer, url, params)
    }

    /**
     * productId may be null and is forwarded unchanged.
     */
    fun <T> getComboDiscount(observer: Subscriber<T>, productId: Int?) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::getComboDiscount, observer, productId)
    }

    fun builder() = AppConfig3.ProductPostBuilder.builder()
    fun voucherBuilder() = AppConfig3.ProductPostBuilder.voucherBuilder()

    fun followBuilder() = AppConfig3.ProductPostBuilder.followBuilder()

    /**
     * Unlike most path arguments here, this one is an Int.
     */
    fun <T> getRatingListImage(observer: Subscriber<T>, path: Int, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getRatingListImage, observer, path, params)
    }

    fun categoryBuilder() = AppConfig3.ProductPostBuilder.categoryBuilder()

    fun commentBuilder() = AppConfig3.ProductPostBuilder.commentBuilder()

    fun productBuilder() = AppConfig3.ProductPostBuilder.productBuilder()

    /**
     * Uses executeRequest rather than executeRequestDefaults. The single path is packed into an
     * array, caching is switched off with useCache = false, and the result is returned to the
     * caller.
     */
    fun <T> getRatingList(observer: Subscriber<T>, path: String): BaseService {
        return executeRequest(RemoteProductService::class.java, RemoteProductService::getRatingList, observer, arrayOf(path), useCache = false)
    }

    // Only the url is sent; productType and params are not used
    fun <T> getProductByCode(observer: Subscriber<T>, productType: String?, url: String, params: Map<String, String>) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::getProductByCode, observer, url)
    }

    fun <T> saveVoucher(observer: Subscriber<T>, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::saveVoucher, observer, params)
    }

    /**
     * Sends a RequestVoucherSuggestion object alongside the url instead of a string map.
     */
    fun <T> getVoucherSuggestion(observer: Subscriber<T>, url: String, requestParam: RequestVoucherSuggestion) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getVoucherSuggestion, observer, url, requestParam)
    }

    /**
     * Sends only the product id to RemoteProduct2Service, with no extra params.
     */
    fun <T> getActiveVoucher(observer: Subscriber<T>, productId: Int) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::getActiveVoucher, observer, productId)
    }

    fun searchBuilder() = AppConfig3.ProductPostBuilder.searchBuilder()

    /**
     * productId and the nullable ratingId are forwarded in that order, followed by params.
     */
    fun <T> addSubCommentRating(observer: Subscriber<T>, productId: Int, ratingId: String?, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::addSubCommentRating, observer, productId, ratingId, params)
    }

    /**
     * Returns a new RatingListRequest bound to this service.
     */
    fun ratingList() = RatingListRequest(this)

    /**
     * Unlike the other request factories, CategoryProductListRequest is built without this
     * service.
     */
    fun categoryProductList() = CategoryProductListRequest()

    /**
     * This no-argument overload only builds a LikeRatingRequest around this service. The overload
     * below sends the like call directly.
     */
    fun likeRating() = LikeRatingRequest(this)

    /**
     * Sends directly, forwarding productId, the nullable ratingId and params in that order.
     */
    fun <T> likeRating(observer: Subscriber<T>, productId: Int, ratingId: String?, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::likeRating, observer, productId, ratingId, params)
    }

    /**
     * Values are typed Any, so non-string values can be sent, unlike the String maps most calls
     * here use.
     */
    fun <T> reportProduct(observer: Subscriber<T>, url: String, params: Map<String, Any>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::reportProduct, observer, url, params)
    }

    fun detailBuilder() = AppConfig3.ProductPostBuilder.detailBuilder()

    /**
     * ratingID is non-null here, while addSubCommentRating accepts a nullable ratingId.
     */
    fun <T> getSubCommentRating(observer: Subscriber<T>, productId: Int, ratingID: String, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getSubCommentRating, observer, productId, ratingID, params)
    }

    /**
     * Map values may be null and are passed through without filtering.
     */
    fun <T> doMissionLuckyWheel(observer: Subscriber<T>, url: String, body: Map<String, String?>) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::doMissionLuckyWheel, observer, url, body)
    }

    fun filterBuilder() = AppConfig3.ProductPostBuilder.filterBuilder()

    fun feedBuilder() = AppConfig3.ProductPostBuilder.feedBuilder()

    fun shopBuilder() = AppConfig3.ProductPostBuilder.shopBuilder()

    fun variantBuilder() = AppConfig3.ProductPostBuilder.variantBuilder()

    fun discountBuilder() = AppConfig3.ProductPostBuilder.discountBuilder()

    fun trackingBuilder() = AppConfig3.ProductPostBuilder.trackingBuilder()

    fun listingBuilder() = AppConfig3.ProductPostBuilder.listingBuilder()

    fun reportBuilder() = AppConfig3.ProductPostBuilder.reportBuilder()

    fun historyBuilder() = AppConfig3.ProductPostBuilder.historyBuilder()

    /**
     * Values are typed Any, as in getProductDetailDiscount below, and are sent with the url to
     * RemoteProduct2Service.
     */
    fun <T> getProductDetailV3(observer: Subscriber<T>, url: String, params: Map<String, Any>) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::getProductDetailV3, observer, url, params)
    }

    fun <T> getProductDetailComment(observer: Subscriber<T>, url: String) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::getProductDetailComment, observer, url)
    }

    fun <T> getProductDetailDiscount(observer: Subscriber<T>, params: Map<String, Any>) {
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::getProductDetailDiscount, observer, params)
    }

    fun ratingBuilder() = AppConfig3.ProductPostBuilder.ratingBuilder()

    // region Follow product
    fun <T> fetchFollowProductList(observer: Subscriber<T>, code: String?, params: Map<String, String>, useV2: Boolean = true) {
        val remoteServiceClazz = if (useV2) RemoteProduct2Service::class.java else RemoteProductService::class.java
        val function = if (useV2) RemoteProduct2Service::getFollowProductList else RemoteProductService::getFollowProductList
        executeRequestDefaults(remoteServiceClazz, function, observer, code, params)
    }
    //endregion


    fun <T> fetchVariant(observer: Subscriber<T>, productId: Int, filters: Map<String, Any>) {
        // productId and the Any-typed filters go to RemoteProduct2Service::getVariant.
        executeRequestDefaults(RemoteProduct2Service::class.java, RemoteProduct2Service::getVariant, observer, productId, filters)
    }

    /**
     * The url comes before the observer here, and the observer is fixed to HomeRecommendV2. The
     * url and filters are packed into an array for executeRequest with useCache = true.
     */
    fun getFeedDetailProduct(url: String, observer: Subscriber<HomeRecommendV2>, filters: Map<String, String>) {
        executeRequest(RemoteProductService::class.java, RemoteProductService::getFeedDetailProduct, observer, arrayOf(url, filters), useCache = true)
    }

    /**
     * Works like getFeedDetailProduct, including useCache = true, but routes to
     * getFeedExternalDetailProduct.
     */
    fun getFeedRecommendProduct(url: String, observer: Subscriber<HomeRecommendV2>, filters: Map<String, String>) {
        executeRequest(RemoteProductService::class.java, RemoteProductService::getFeedExternalDetailProduct, observer, arrayOf(url, filters), useCache = true)
    }

    /**
     * code and url may both be null and are forwarded before params.
     */
    fun <T> fetchFilter2Search(observer: Subscriber<T>, code: String?, url: String?, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::fetchFilter2Search, observer, code, url, params)
    }

    fun <T> fetchLiveStream(observer: Subscriber<T>, path: String, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getLiveStream, observer, path, params)
    }

    fun <T> fetchListProductSenFarm(observer: Subscriber<T>, url: String, params: Map<String, Any>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getListProductSenFarm, observer, url, params)
    }

    /**
     * The url comes before the observer in this signature, but the call still forwards it after
     * the observer, like the other methods.
     */
    fun <T> trackProductHistory(url: String, observer: Subscriber<T>, params: Map<String, Any>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::trackProductHistory, observer, url, params)
    }

    fun <T> getPayLaterPayment(observer: Subscriber<T>, url: String, params: Map<String, Any>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getPayLaterPayment, observer, url, params)
    }

    fun <T> fetchVoucherBF(observer: Subscriber<T>, url: String, params: Map<String, String>) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getVoucherBF, observer, url, params)
    }

    fun <T> getListFilterCate3(observer: Subscriber<T>, url: String) {
        executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::getListFilterCate3, observer, url)
    }

    /**
     * With the default true this uses RemoteProduct2Service::getRelatedProductList. With false,
     * both the class and the reference switch to RemoteProductService, as in
     * fetchFollowProductList.
     */
    fun <T> fetchRelatedProductList(observer: Subscriber<T>, productCode: String?, params: Map<String, String>, isUseV2: Boolean = true) {
        val remoteServiceClazz = if (isUseV2) RemoteProduct2Service::class.java else RemoteProductService::class.java
        val function = if (isUseV2) RemoteProduct2Service::getRelatedProductList else RemoteProductService::getRelatedProductList
        executeRequestDefaults(remoteServiceClazz, function, observer, productCode, params)
    }
}

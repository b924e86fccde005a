/*
 * Declares the Retrofit endpoints for the mob product API: category listings, search, filters,
 * comments and ratings, vouchers, and feeds reached through caller-built URLs. Fixed paths are
 * relative and resolve against the Retrofit base URL. The annotations of saveVoucher and
 * getKeyWordSearchInfo hold absolute URLs that bypass that base, and @Url methods take their whole
 * target from the caller. Most listing and search calls return Observable<Response<T>>, so a
 * non-2xx status arrives as an emitted Response whose code and headers the caller inspects.
 * Methods returning a plain Observable<T> report such a status as an error instead.
 * getProductList1 alone returns a Call, which runs only when the caller executes or enqueues it.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep
import com.garlano.model.CheckFollowRes
import com.garlano.model.Comment
import com.garlano.model.CommentPushResponse
import com.garlano.model.Filter
import com.garlano.model.FilterCate3
import com.garlano.model.FilterData
import com.garlano.model.FisInfoResponse
import com.garlano.model.KeyWordSearchInfo
import com.garlano.model.LiveStreamResponse
import com.garlano.model.MenuSortBar
import com.garlano.model.PayLaterPaymentResponse
import com.garlano.model.PostResponse
import com.garlano.model.Product
import com.garlano.model.ProductDetail
import com.garlano.model.ProductListAutoFilterData
import com.garlano.model.ProductListRes
import com.garlano.model.ProductListSuggestSearch
import com.garlano.model.RequestVoucherSuggestion
import com.garlano.model.ResCategory
import com.garlano.model.SearchData
import com.garlano.model.SearchKeyword
import com.garlano.model.SearchSuggest
import com.garlano.model.SenFarmSearchModel
import com.garlano.model.TrackingProductHistory
import com.garlano.model.VoucherResponseBF
import com.garlano.model.VoucherSuggestionResponse
import com.garlano.model.product.CommentRatingResponse
import com.garlano.model.product.ImageRatingData
import com.garlano.model.product.LikeRatingRespone
import com.garlano.model.product.RatingData
import com.garlano.model.product.SearchCategory
import com.garlano.module.home.v2.model.HomeRecommendV2
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import unnamed.StatusWrapper
import retrofit2.http.Url

@Keep
interface RemoteProductService {

    companion object {
        /**
         * Equals the start of most fixed paths below; as a const it is inlined at each use.
         */
        const val mPrefixPath = "mob/product/"
        /**
         * Absolute base ending in a slash, so a relative path joined to it stays under that host's
         * root. Its host matches the absolute annotation URLs of saveVoucher and
         * getKeyWordSearchInfo.
         */
        const val domainSendo = "https://www.marketplace.example/"
        /**
         * Absolute base for a separate voucher host; as a compile-time constant it can appear in
         * annotation values or string templates.
         */
        const val domainVoucher = "https://voucher-api.marketplace.example/"
    }

    /**
     * encoded = true tells Retrofit the category path is already encoded, so slashes stay
     * separators: "a/b" requests mob/product/cat/a/b rather than cat/a%2Fb. The same holds for
     * every category_path parameter below.
     */
    @GET("mob/product/cat/{category_path}")
    fun getProductList(@Path("category_path", encoded = true) path: String?, @QueryMap filters: Map<String, String>?): Observable<Response<ProductListRes>>
    
    @GET("mob/product/promotion/cat/{category_path}")
    fun getProductListPromotionInCategory(@Path("category_path", encoded = true) path: String?, @QueryMap filters: Map<String, String>?): Observable<Response<List<Product>>>

    @GET("mob/product/promotion")
    fun getProductListPromotionOutCategory(@QueryMap filters: Map<String, String>): Observable<Response<List<Product>>>

    /**
     * Takes no parameters, so every caller gets the same request and can share one result.
     */
    @GET("mob/product/sorting")
    fun getMenuSortBar(): Observable<List<MenuSortBar>>

    @GET("mob/product/hot-sale/{category_path}")
    fun getProductListHotSale(@Path("category_path", encoded = true) path: String?, @QueryMap filters: Map<String, String>): Observable<Response<List<Product>>>

    /**
     * The caller supplies the whole target; the filters are appended as query parameters after any
     * query the url already holds.
     */
    @GET
    fun getProductList2(@Url url: String, @QueryMap filters: Map<String, String>?): Observable<Response<ProductListRes>>

    /**
     * Same endpoint as getProductList, but it returns Call with the bare
     * ProductListRes instead of a Response-wrapped Observable, so its call adapter and error
     * handling differ.
     */
    @GET("mob/product/cat/{category_path}")
    fun getProductList1(@Path("category_path", encoded = true) path: String, @QueryMap filters: Map<String, String>): Call<ProductListRes>
        
    /**
     * Decodes the mob detail reply as ProductDetail, while RemoteProduct2Service has a mob_v2
     * detail endpoint returning ProductDetailV2.
     */
    @GET("mob/product/{product_id}/detail")
    fun getProductDetail(@Path("product_id") productId: Int, @QueryMap filters: Map<String, String>): Observable<ProductDetail>

    /**
     * The shop id goes out as the admin_id query parameter, so productId 5 and shopId 9 request
     * mob/product/5/same_shop?admin_id=9.
     */
    @GET("mob/product/{product_id}/same_shop")
    fun getProductRelateToShop(@Path("product_id") productId: Int, @Query("admin_id") shopId: Int): Observable<List<Product>>

    /**
     * searchReworkItemList hits the same path and return type, differing only in taking a non-null
     * map.
     */
    @GET("mob/product/search")
    fun searchProduct(@QueryMap filters: Map<String, String>?): Observable<Response<SearchData>>

    /**
     * Unlike the search calls around it, this returns a bare SearchCategory, so HTTP error codes
     * surface as stream errors.
     */
    @GET("mob/product/category-suggestion")
    fun searchCategory(@QueryMap fields: Map<String, String>?): Observable<SearchCategory>

    @GET("mob/product/search/cat/{category_path}")
    fun searchProductInCategory(@Path("category_path", encoded = true) categoryPath: String?, @QueryMap filters: Map<String, String>?): Observable<Response<SearchData>>

    @GET
    fun searchProductInCategoryRework(@Url url: String, @QueryMap filters: Map<String, String>): Observable<Response<SearchData>>

    @GET
    fun searchProductRework(@Url url: String, @QueryMap filters: Map<String, String>): Observable<Response<SearchData>>

    @GET("mob/product/search")
    fun searchReworkItemList(@QueryMap filters: Map<String, String>): Observable<Response<SearchData>>

    /**
     * Retrofit adds no header when cacheControl is null. A value such as no-cache is sent as the
     * request Cache-Control, which OkHttp's cache consults when one is installed.
     */
    @GET("mob/product/filter/cat/{category_path}")
    fun getFilter(@Path("category_path", encoded = true) path: String?, @Header("cache-control") cacheControl: String?, @QueryMap map: Map<String, String>?): Observable<List<Filter>>

    @GET("mob/product/filter2/cat/{category_path}")
    fun getFilter2(@Path("category_path", encoded = true) path: String?, @Header("cache-control") cacheControl: String?, @QueryMap map: Map<String, String>?): Observable<FilterData>

    @GET("mob/product/filter2")
    fun getFilter2Search(@QueryMap filters: Map<String, String>?, @Header("cache-control") cacheControl: String?, @QueryMap map: Map<String, String>?): Observable<FilterData>

    @GET
    fun fetchFilter2Search(@Header("cache-control") cacheControl: String?, @Url url: String?, @QueryMap map: Map<String, String>): Observable<FilterData>

    @GET("mob/product/filter")
    fun getFilterSearch(@QueryMap filters: Map<String, String>?, @Header("cache-control") cacheControl: String?, @QueryMap map: Map<String, String>?): Observable<List<Filter>>

    /**
     * A Kotlin Int? is written into the path by its string form, so productId 12 requests
     * mob/product/12/rating/images.
     */
    @GET("mob/product/{product_id}/rating/images")
    fun getRatingListImage(@Path("product_id") productId: Int?, @QueryMap filters: Map<String, String>?): Observable<ImageRatingData>

    @GET("mob/product/{product_id}/comment")
    fun getCommentList(@Path("product_id") productId: Int?, @QueryMap filters: Map<String, String>): Observable<List<Comment>>

    /**
     * Both path segments are substituted, so productId 3 and commentId "x9" give
     * mob/product/3/comment/x9.
     */
    @GET("mob/product/{product_id}/comment/{comment_id}")
    fun getCommentPush(@Path("product_id") productId: Int?, @Path("comment_id") commentId: String?): Observable<CommentPushResponse>

    @POST("mob/product/{product_id}/comment/add")
    fun addComment(@Path("product_id") productId: Int, @Body fields: Map<String, String>): Observable<PostResponse>

    /**
     * Adds a comment under one rating; the rating id and product id both come from the path, and
     * the map is sent as the body.
     */
    @POST("mob/product/{product_id}/rating/{rating_id}/comment")
    fun addSubCommentRating(@Path("product_id") productId: Int?, @Path("rating_id") ratingID: String?, @Body filters: Map<String, String>?): Observable<Comment>

    @GET
    fun getRatingList(@Url url: String): Observable<RatingData>

    @POST("mob/product/{product_id}/comment/delete")
    fun deleteComment(@Path("product_id") productId: Int, @Body fields: Map<String, String>): Observable<PostResponse>


    @POST("mob/product/{product_id}/comment/follow")
    fun followComment(@Path("product_id") productId: Int, @Body filters: Map<String, String>): Observable<PostResponse>

    @POST("mob/product/{product_id}/comment/unfollow")
    fun unFollowComment(@Path("product_id") productId: Int, @Body filters: Map<String, String>): Observable<PostResponse>

    /**
     * Uses POST with a body map and decodes a list of CheckFollowRes.
     */
    @POST("mob/product/{product_id}/comment/checkfollow")
    fun checkFollowComment(@Path("product_id") productId: Int, @Body filters: Map<String, String>): Observable<List<CheckFollowRes>>

    @POST("mob/product/{product_id}/rating/{rating_id}/follow")
    fun likeRating(@Path("product_id") productId: Int?, @Path("rating_id") ratingId: String?, @Body filters: Map<String, String>?): Observable<LikeRatingRespone>

    /**
     * Reads back the comments posted under one rating, paged or filtered by the query map.
     */
    @GET("mob/product/{product_id}/rating/{rating_id}/comment")
    fun getSubCommentRating(@Path("product_id") productId: Int?, @Path("rating_id") ratingID: String?, @QueryMap filters: Map<String, String>?): Observable<CommentRatingResponse>

    /**
     * Quick variant of getFilter2 with the same parameters and FilterData result, but under the
     * filter2-quick path.
     */
    @GET("mob/product/filter2-quick/cat/{category_path}")
    fun getQuickFilter2(@Path("category_path", encoded = true) path: String?, @Header("cache-control") cacheControl: String?, @QueryMap map: Map<String, String>?): Observable<FilterData>

    @GET("mob/product/filter2-quick")
    fun getQuickFilter2Search(@QueryMap filters: Map<String, String>?, @Header("cache-control") cacheControl: String?, @QueryMap map: Map<String, String>?): Observable<FilterData>


    /**
     * The relative path resolves against the base URL. The raw String body is written by the body
     * converter the Retrofit instance registers, so its wire form depends on that converter, and
     * the reply is read as String.
     */
    @POST("url_check_voucher_status")
    fun checkVoucherStatus(@Body voucherCode: String): Observable<String>

    @GET
    fun getLiveStream(@Url url: String, @QueryMap filters: Map<String, String>?): Observable<LiveStreamResponse>

    @GET
    fun getVoucherBF(@Url url: String, @QueryMap filters: Map<String, String>?): Observable<VoucherResponseBF>

    /**
     * An absolute annotation URL is used as is, so this request ignores the base URL of the
     * Retrofit instance.
     */
    @POST("https://www.marketplace.example/bapi/voucher-wallet")
    fun saveVoucher(@Body filters: Map<String, String>?): Observable<VoucherResponseBF>

    /**
     * Same related path as in RemoteProduct2Service but under mob, decoding a bare List<Product>
     * instead of RelatedRecommend.
     */
    @GET("mob/product/{product_id}/related/")
    fun getRelatedProductList(@Path("product_id") productId: String?, @QueryMap filters: Map<String, String>?): Observable<List<Product>>

    @GET("mob/product/search/autoFilter")
    fun loadAutoFilter(@QueryMap filters: Map<String, String>?): Observable<ProductListAutoFilterData>

    @GET("mob/product/{product_id}/recommend")
    fun getFollowProductList(@Path("product_id") productId: String?, @QueryMap filters: Map<String, String>?): Observable<List<Product>>

    @GET("mob/product/search/suggest")
    fun getSearchSuggest(@QueryMap filters: Map<String, String>): Observable<List<SearchSuggest>>

    @POST("save_suggest")
    fun saveSuggest(@Body fields: Map<String, String>): Observable<PostResponse>

    @GET
    fun getChildCats(@Url url: String, @QueryMap params: Map<String, String>?): Observable<ResCategory>

    @GET
    fun getListFilterCate3(@Url url: String): Observable<FilterCate3>

    @GET("mob/product/search/keyword/top")
    fun getTopKeyWordList(): Observable<List<SearchKeyword>>

    /**
     * Absolute URL under the m/wap_v2 search path, independent of the base URL.
     */
    @GET("https://www.marketplace.example/m/wap_v2/search/search-info")
    fun getKeyWordSearchInfo(@QueryMap filters: Map<String, String>): Observable<KeyWordSearchInfo>

    @GET("mob/product/search/autoCorrection")
    fun loadSuggest(@QueryMap filters: Map<String, String>): Observable<ProductListSuggestSearch>

    @POST
    @Headers("Content-Type: application/json")
    fun reportProduct(@Url url: String, @Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<StatusWrapper>

    @GET
    fun getFeedDetailProduct(@Url url: String, @QueryMap filters: Map<String, String>): Observable<HomeRecommendV2>

    @GET
    fun getFeedExternalDetailProduct(@Url url: String, @QueryMap filters: Map<String, String>): Observable<HomeRecommendV2>

    @GET
    fun getFisInfo(@Url url: String, @QueryMap params: Map<String, String>): Observable<FisInfoResponse>

    @GET
    fun getListProductSenFarm(@Url url: String, @QueryMap filters: Map<String, String>): Observable<SenFarmSearchModel>

    @GET
    fun getPayLaterPayment(@Url url: String, @QueryMap params: Map<String, String>): Observable<PayLaterPaymentResponse>

    /**
     * Sends the fixed X-Platform header with every call and the RequestVoucherSuggestion object as
     * the converted body.
     */
    @Headers("X-Platform: android")
    @POST
    fun getVoucherSuggestion(@Url url: String, @Body requestParam: RequestVoucherSuggestion): Observable<VoucherSuggestionResponse>

    //Track Product History
    @POST
    fun trackProductHistory(@Url url: String, @Body filters: Map<String, String>?): Observable<TrackingProductHistory>

}

/*
 * Collects the catalogue, home-feed, address, brand, voucher and tracking requests in one Retrofit
 * interface. Annotation paths such as mob/category/all are relative and are resolved against the
 * base URL of the Retrofit instance. The methods that take @Url receive their address from the
 * caller instead. Some endpoints are shared by more than one method, with each method decoding the
 * response into a different model. Caching is set per request, either through a cache-control
 * header supplied by the caller or through the fixed header on getAllRegion.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.core.models.Region
import com.garlano.core.models.TotalVoucherRes
import com.garlano.model.AppConfig
import com.garlano.model.Brand
import com.garlano.model.BrandItem
import com.garlano.model.Category
import com.garlano.model.CollectionRes
import com.garlano.model.FavoriteCategory
import com.garlano.model.FavoriteCategoryResponse
import com.garlano.model.HomeModelDataV2
import com.garlano.model.HomeModelItem
import com.garlano.model.HomeModelItemRes
import com.garlano.model.Product
import com.garlano.model.ProductListRes
import com.garlano.model.RecommendProduct
import com.garlano.model.ResCategory
import com.garlano.model.ShippingFeeResponse
import com.garlano.model.TrackingRecommend
import com.garlano.model.Trending
import com.garlano.model.VouchersModel
import com.garlano.model.Widget
import com.garlano.model.product.ListCateHomeModel
import com.garlano.model.product.ShippingFeeResponseData
import com.garlano.module.home.v2.model.HomeRecommendV2
import com.garlano.user.model.District
import com.garlano.user.model.Ward

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.http.Path
import retrofit2.http.Header

@Keep
interface RemoteCommonService {
    companion object {
        const val mPrefixPath = "mob/"
    }

    /**
     * cacheControl is sent verbatim as the request's cache-control header. The three query values
     * follow in declaration order, so v "2", rec "1" and event_time "0" give
     * mob/category/all?v=2&rec=1&event_time=0.
     */
    @GET("mob/category/all")
    fun getCategoryList(@Header("cache-control") cacheControl: String,
                        @Query("v") version: String,
                        @Query("rec") rec: String,
                        @Query("event_time") event_time: String): Observable<ResCategory>

    @GET("mob/category/root")
    fun getRootCategories(): Observable<List<Category>>

    @GET("mob/category")
    fun getCategories(): Observable<List<Category>>

    @GET("mob/category/hot-sale")
    fun getCategoryHotSale(): Observable<List<Category>>

    @GET("mob/category/promotion")
    fun getCategoryPromotion(): Observable<List<Category>>

    /**
     * p carries the page number and s the page size; page 2 of 20 gives ?p=2&s=20.
     */
    @GET("mob/trend")
    fun getTrending(@Query("p") pageNumber: Int, @Query("s") pageSize: Int): Observable<List<Trending>>

    @GET("mob/home/search-trend")
    fun getHomeSearchTrend(): Observable<HomeModelItemRes>

    /**
     * encoded = true inserts path without percent-encoding, so "phones/cases" keeps its slash and
     * yields mob/product/suggest/cat/phones/cases. With the default encoding the slash would
     * become %2F.
     */
    @GET("mob/product/suggest/cat/{path}")
    fun getCategorySuggestList(@Path("path", encoded = true) path: String): Observable<List<Product>>

    /**
     * The cache-control value is supplied on each call, unlike the fixed Cache-Control on
     * getAllRegion.
     */
    @GET("mob/home")
    fun getHome(@Query("device_id") deviceId: String,
                @Query("version") version: String,
                @Query("private_widgets") privateWidgets: String,
                @Query("v") v: String,
                @Header("cache-control") cacheControl: String): Observable<List<Widget>>

    /**
     * Same endpoint as getRecommendProduct; only the model the JSON list is decoded into differs.
     */
    @GET("mob/home/recommend")
    fun getWidgetRecommendProduct(@QueryMap filters: Map<String, String>): Observable<List<HomeModelItem>>

    @GET("mob/home/recommend")
    fun getRecommendProduct(@QueryMap filters: Map<String, String>): Observable<List<RecommendProduct>>

    @GET("mob/home/wishlist")
    fun getFavorite(): Observable<HomeModelItemRes>

    @GET("mob/home/best-price-product")
    fun getGoodPriceProduct(): Observable<HomeModelItemRes>

    @GET("mob/home/top-newsfeed")
    fun getHomeNewsFeed(): Observable<HomeModelItemRes>

    @GET("mob/home/top-order")
    fun getHomeOrder(@QueryMap params: Map<String, String>): Observable<HomeModelItemRes>

    @GET("mob/home/item")
    fun getHomeModel(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<HomeModelItemRes>

    @GET("mob/home/top-mall")
    fun getHomeTopMall(): Observable<HomeModelItemRes>

    /**
     * The request lets caches, such as an OkHttp cache if one is installed, return a stored
     * response up to 2592000 seconds old, which is 30 days.
     */
    @Headers("Cache-Control: max-age=2592000")
    @GET("mob/address/city")
    fun getAllRegion(): Observable<List<Region>>

    @GET("mob/address/{city_id}/district-by-region-id")
    fun getDistrict(@Path("city_id") cityId: Int): Observable<List<District>>

    @GET("mob/address/{district_id}/ward-by-district-code")
    fun getWard(@Path("district_id") districtId: Int): Observable<List<Ward>>

    @GET("mob/product/{product_id}/shipping/address-support")
    fun getRegionOfShopId(@Path("product_id") productId: Int, @QueryMap filters: Map<String, String>):
            Observable<List<Region>>

    @GET("mob/product/shipping-fee/")
    fun getShippingFeeSubView(@QueryMap filters: Map<String, String>): Observable<ShippingFeeResponse>

    /**
     * The query string is fixed in the annotation. Decoding the body as String needs a converter
     * on the Retrofit instance that produces String.
     */
    @GET("mob/about-us?ver_app=4.0.46_738")
    fun getAboutUsHtmlData():
            Observable<String>

    /**
     * Uses the mob_v2 prefix, unlike getShippingFeeSubView, and sends no parameters.
     */
    @GET("mob_v2/product/shipping-fee/")
    fun getShippingFee(): Observable<ShippingFeeResponseData>

    @GET("mob/brand/list/")
    fun getBrandList(@QueryMap filters: Map<String, String>): Observable<Brand>

    /**
     * brandPath is percent-encoded as one segment, so a slash inside it becomes %2F instead of a
     * new path level.
     */
    @GET("mob/brand/{brand_path}/detail")
    fun getBrandDetail(@Path("brand_path") brandPath: String):
            Observable<BrandItem>

    @GET("mob/brand/{brand_path}/product")
    fun getBrandDetailProduct(@Path("brand_path") brandPath: String, @QueryMap filters: Map<String, String>): Observable<ProductListRes>

    @GET("mob/brand/cate/{category_id}/product")
    fun getBrandCateProduct(@Path("category_id") categoryId: Int, @QueryMap filters: Map<String, String>):
            Observable<ProductListRes>

    @GET("mob/home/top-voucher")
    fun getTopVoucher(): Observable<VouchersModel>

    @GET("mob/event/collection/list")
    fun getCollectionList(@QueryMap filters: Map<String, String>): Observable<CollectionRes>

    @POST("mob/event/collection/add-product")
    fun addProductToCollection(@Body param: Map<String, @JvmSuppressWildcards Any>): Observable<CollectionRes>

    @GET("mob/user/total-voucher/wallet")
    fun getNewVouchersNotice():
            Observable<TotalVoucherRes>

    /**
     * The tracking calls post a TrackingRecommend model to a url supplied by the caller and read
     * the reply as a plain String.
     */
    @POST
    fun trackingRecommendProduct(@Url url: String, @Body param: TrackingRecommend): Observable<String>

    @POST
    fun trackingRecommendCategory(@Url url: String, @Body param: TrackingRecommend): Observable<String>

    /**
     * Map<String, Int> needs no wildcard suppression because Int is a final type.
     */
    @POST
    fun alertNoDataFeed(@Url url: String, @Body param: Map<String, Int>): Observable<String>

    @POST
    fun alertNoCateFeed(@Url url: String, @Body param: Map<String, Int>): Observable<String>

    @GET
    fun getWidgetRecommendProductV2(@Url url: String, @QueryMap filters: Map<String, String>): Observable<HomeRecommendV2>

    @GET
    fun getWidgetRecommendProductExternalV2(@Url url: String, @QueryMap filters: Map<String, String>): Observable<HomeRecommendV2>

    @GET
    fun loadFavoriteCats(@Url url: String, @QueryMap params: Map<String, String>): Observable<ResCategory>

    /**
     * A null hash leaves out the hash parameter, so only the platform and version values fixed in
     * the annotation are sent.
     */
    @GET("mob/app-config?flatform=android&current_version=4.0.46_738")
    fun getAppConfig(@Query("hash") hash: String?):
            Observable<AppConfig?>

    @GET
    fun getListcate(@Url url: String, @QueryMap filters: Map<String, String>): Observable<ListCateHomeModel>

    @GET
    fun getListCate3(@Url url: String): Observable<ListCateHomeModel>

    @POST
    fun saveFavoriteCats(@Url url: String, @Body param: FavoriteCategory): Observable<FavoriteCategoryResponse>

    @GET
    fun getHomeV2(@Url url: String, @Query("device_id") deviceId: String,
                  @Query("version") version: String,
                  @Query("private_widgets") privateWidgets: String,
                  @Query("v") v: String,
                  @Header("cache-control") cacheControl: String,
                  @QueryMap params: Map<String, String>): Observable<HomeModelDataV2>
}

/*
 * Declares Retrofit endpoints for product detail, discounts, comments, variants and shipping fees.
 * Each one returns an RxJava Observable that, with the usual RxJava call adapter, sends its HTTP
 * request on subscription and emits the converted body. Fixed paths are relative and resolve
 * against the base URL of the Retrofit instance that builds the proxy. Methods taking a @Url
 * string use whatever URL the caller builds. Several endpoints exist in both forms:
 * getProductDetail and getProductDetailV3 share the ProductDetailV2 response type, and
 * getRelatedProductList and getRelatedProductListV3 share RelatedRecommend.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep
import com.garlano.model.CartResponseResult
import com.garlano.model.ComboDiscountCart
import com.garlano.model.ProductDetailDiscountCombo
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.product.ActiveVoucherRes
import com.garlano.model.product.CommentObjectV2
import com.garlano.model.product.PostResponseV2
import com.garlano.model.product.ProductDetailV2
import com.garlano.model.product.ProductRatingResponse
import com.garlano.model.product.RelatedRecommend
import com.garlano.model.product.ShippingFeeResponseData
import com.garlano.model.product.VariantResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

@Keep
interface RemoteProduct2Service {
    companion object {
        const val mPrefixPath = "mob_v2/product/"
        /**
         * deleteComment below posts under this mob path rather than the mob_v2 one.
         */
        const val mPrefixPathOld = "mob/product/"
    }

// ProductDetailDiscount
    @POST("mob_v2/product/package-discount")
    fun getProductDetailDiscount(@Body fields: Map<String, @JvmSuppressWildcards Any>) : Observable<ProductDetailDiscountData>

    /**
     * Posts under the wap_v2 cart path, not the product prefix, and sends the converter-serialized
     * ComboDiscountCart with the fixed JSON Content-Type header.
     */
    @Headers("Content-Type: application/json")
    @POST("wap_v2/cart/multi-add")
    fun addComboDisCountCart(@Body body: ComboDiscountCart) : Observable<CartResponseResult>

    /**
     * The Int is written into the path by its string form, so shopId 42 requests
     * mob_v2/shop/42/voucher/active.
     */
    @GET("mob_v2/shop/{shop_id}/voucher/active")
    fun getActiveVoucher(@Path("shop_id") shopId : Int) : Observable<ActiveVoucherRes>

    @GET("mob_v2/product/{product_id}/detail")
    fun getProductDetail(@Path("product_id") productId: Int, @QueryMap filters: Map<String, String>): Observable<ProductDetailV2>
    @GET
    fun getProductDetailV3(@Url url: String, @QueryMap filters: Map<String, String>): Observable<ProductDetailV2>

    @GET
    fun getProductDetailRating(@Url url: String): Observable<ProductRatingResponse>

    @GET
    fun getProductDetailComment(@Url url: String): Observable<CommentObjectV2>

    @GET("mob_v2/product/{product_id}/related/")
    fun getRelatedProductList(@Path("product_id") productId: String?, @QueryMap filters: Map<String, String>): Observable<RelatedRecommend>

    @GET
    fun getRelatedProductListV3(@Url url: String): Observable<RelatedRecommend>

    @GET("mob_v2/product/{product_id}/recommend")
    fun getFollowProductList(@Path("product_id") productId: String?, @QueryMap filters: Map<String, String>): Observable<RelatedRecommend>

    @GET("mob_v2/product/{product_id}/combo-discount")
    fun getComboDiscount(@Path("product_id") productId: Int?): Observable<ProductDetailDiscountCombo>


    /**
     * Uses the mob path but decodes the reply as PostResponseV2.
     */
    @POST("mob/product/{product_id}/comment/delete")
    fun deleteComment(@Path("product_id") productId: Int, @Body fields: Map<String, String>): Observable<PostResponseV2>

    /**
     * Both segments are substituted, so productId 7 and commentId "c1" give
     * mob_v2/product/7/comment/c1.
     */
    @GET("mob_v2/product/{product_id}/comment/{comment_id}")
    fun getSubCommentList(@Path("product_id") productId: Int?, @Path("comment_id") commentId: String): Observable<CommentObjectV2>

    @GET
    fun getCommentList(@Url url: String): Observable<CommentObjectV2>

    @POST
    fun addComment(@Url url: String, @Body fields: Map<String, String>): Observable<PostResponseV2>

    /**
     * The result is Unit, so only success or failure of the request carries meaning, not any
     * response body.
     */
    @POST
    fun doMissionLuckyWheel(@Url url: String, @Body body: Map<String, @JvmSuppressWildcards String>): Observable<Unit>

    @GET("mob_v2/product/{product_id}/variants")
    fun getVariant(@Path("product_id") productId: Int?, @QueryMap filters: Map<String, String>?): Observable<VariantResponse>

    @GET("mob_v2/product/shipping-fee/")
    fun getShippingFeeSubView(@QueryMap filters: Map<String, String>?): Observable<ShippingFeeResponseData>

    @GET
    fun getProductByCode(@Url url: String): Observable<ProductDetailV2>
}

/*
 * Declares the Retrofit endpoints for a shopper's account: sign-in by password or social token,
 * OTP checks, profile, favourites, shop follows, vouchers, shipping addresses, order rating,
 * cancellation and claims, notifications and device push registration. Retrofit turns each
 * abstract method into an HTTP call, and the returned Observable emits the decoded response body
 * once subscribed. Most paths are relative and built on prefixPath, so they resolve against the
 * Retrofit base URL. Methods taking @Url use an address chosen per call, and the two device calls
 * use a fixed host. The interface holds no state; request bodies are plain maps the caller fills.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.core.models.NewBuyerStatusResponse
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.model.FavoriteProduct
import com.garlano.model.FavoriteRes
import com.garlano.model.FavoriteShop
import com.garlano.model.FollowShopRes
import com.garlano.model.Notification
import com.garlano.model.PostResponse
import com.garlano.model.EvrevexRes
import com.garlano.model.SettingDeviceResponse
import com.garlano.user.model.ClaimDashBoarResponse
import com.garlano.user.model.LoyaltyPointResponse
import com.garlano.user.model.Order
import com.garlano.user.model.OrderCheckout
import com.garlano.user.model.RatingOrderRespone
import com.garlano.user.model.ResShipmentInfo
import com.garlano.user.model.ShippingAddress
import com.garlano.user.model.WalletVoucher

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@Keep
interface RemoteUserService {

    companion object {
        /**
         * Relative and without a leading slash, so "${prefixPath}login" becomes mob/user/login
         * appended to the base URL's path; a leading slash would replace that path instead.
         */
        const val prefixPath = "mob/user/"
        /**
         * Absolute, so registerDevice and unRegisterDevice go to this host whatever the Retrofit
         * base URL is; the trailing slash lets the paths be joined without one of their own.
         */
        const val domainSendo = "https://market.example/"
        const val checkoutUrl = "https://checkout.market.example/api/"
    }

    @FormUrlEncoded
    @POST("${prefixPath}login")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Observable<UserInfo>

    /**
     * The token goes under access_key, the same key loginGoogle uses, so only the path tells the
     * two sign-ins apart.
     */
    @FormUrlEncoded
    @POST("${prefixPath}login/login-facebook")
    fun loginFacebook(
        @Field("access_key") facebookToken: String
    ): Observable<UserInfo>

    @FormUrlEncoded
    @POST("${prefixPath}login/login-google")
    fun loginGoogle(
        @Field("access_key") googleToken: String
    ): Observable<UserInfo>

    /**
     * Trailing slashes are sent exactly as written, so valid-phone/ and otp/send must each match
     * the server route as given.
     */
    @POST("${prefixPath}profile/valid-phone/")
    fun checkExistedPhone(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST("${prefixPath}register/valid-otp/")
    fun checkOTP(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST("${prefixPath}otp/send")
    fun requestOTP(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST("${prefixPath}register/resend-otp/")
    fun resendOTP(@Body fields: Map<String, String>): Observable<PostResponse>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}profile/update/")
    fun updateUserProfile(@Body fields: Map<String, String>): Observable<UserInfo>

    /**
     * POST without a body parameter: Retrofit sends an empty body. Example: productId 42 gives
     * product/42/like.
     */
    @POST("${prefixPath}product/{product_id}/like")
    fun likeProduct(@Path("product_id") productId: Int): Observable<String>

    @POST("${prefixPath}product/{product_id}/unlike")
    fun unlikeProduct(@Path("product_id") productId: Int): Observable<String>

    @POST("${prefixPath}shop/{shop_id}/like")
    fun likeShop(@Path("shop_id") shopId: Int): Observable<String>

    @POST("${prefixPath}shop/{shop_id}/unlike")
    fun unlikeShop(@Path("shop_id") shopId: Int): Observable<String>

    @POST("${prefixPath}product/{product_id}/checkLike")
    fun checkLikeProduct(@Path("product_id") productId: Int): Observable<String>

    @POST("${prefixPath}shop/{shop_id}/checkLike")
    fun checkLikeShop(@Path("shop_id") shopId: Int): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}shop/unlike")
    fun unlikeMultiShop(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}product/unlike")
    fun unlikeMultiProduct(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<String>

    /**
     * Example: getFavorite(2, 20) requests favorite/?p=2&s=20.
     */
    @GET("${prefixPath}favorite/")
    fun getFavorite(
        @Query("p") page: Int, @Query("s") size: Int
    ): Observable<FavoriteRes>

    /**
     * Each map entry becomes one query parameter; a null value makes Retrofit throw while building
     * the request.
     */
    @GET("${prefixPath}favorite/shop")
    fun getFavoriteShop(@QueryMap filters: MutableMap<String, String>):
            Observable<FavoriteShop>

    @GET("${prefixPath}favorite/product")
    fun getFavoriteProduct(@QueryMap filters: MutableMap<String, String>):
            Observable<FavoriteProduct>

    /**
     * p and s are added before the map entries; a map key p or s adds a second parameter rather
     * than replacing the first.
     */
    @GET("${prefixPath}voucher/wallet")
    fun getWalletVoucher(
        @Query("p") page: Int, @Query("s") size: Int, @QueryMap filters: MutableMap<String,
                String>
    ):
            Observable<WalletVoucher>

    @GET
    fun getOrderCheckoutByIncrementId(
        @Url url:
        String, @QueryMap filters: MutableMap<String, String>
    ): Observable<OrderCheckout>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}profile/order/rating-order")
    fun ratingOrder(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<PostResponse>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}profile/order/rating-again-order")
    fun ratingOrderAgain(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<PostResponse>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}profile/order/claim-order")
    fun claimOrder(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<PostResponse>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}profile/order/cancel-order")
    fun cancelOrder(@Body fields: Map<String, String>): Observable<PostResponse>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}profile/order/cancel-claim")
    fun cancelClaimOrder(@Body fields: Map<String, String>): Observable<PostResponse>

    /**
     * Joining with + instead of a template still yields a compile-time constant, which annotation
     * values require.
     */
    @GET(prefixPath + "profile/loyalty-point")
    fun getLoyaltyPoint(): Observable<LoyaltyPointResponse>

    @GET(prefixPath + "shipping-address")
    fun getShippingAddressList(): Observable<List<ShippingAddress>>

    @Headers("Content-Type: application/json")
    @POST(prefixPath + "shipping-address/add")
    fun addShippingAddress(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<ShippingAddress>

    @Headers("Content-Type: application/json")
    @POST(prefixPath + "shipping-address/update")
    fun updateShippingAddress(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<ShippingAddress>

    /**
     * Like the like and unlike calls, the id travels in the path and the POST body is empty.
     */
    @POST(prefixPath + "shipping-address/{address_id}/delete")
    fun deleteShippingAddress(@Path("address_id") addressId: Int): Observable<PostResponse>

    @GET(prefixPath + "valid")
    fun validUser(): Observable<UserInfo>

    @Headers("Content-Type: application/json")
    @POST(prefixPath + "otp-checkout")
    fun requestOTPCheckout(@Body fields: Map<String, String>): Observable<PostResponse>

    @Headers("Content-Type: application/json")
    @POST(prefixPath + "verify-checkout")
    fun verifyOtp(@Body fields: Map<String, String>): Observable<PostResponse>

    @GET(prefixPath + "info")
    fun getUserInfo(): Observable<UserInfo>

    /**
     * The caller supplies the full address; the map is serialized as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun checkNewBuyer(
        @Url url: String, @Body fields:
            Map<String, String>
    ): Observable<NewBuyerStatusResponse>

    /**
     * Unlike requestOTPCheckout, this variant takes its address per call and decodes a UserLoginV2
     * instead of a PostResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun requestOTPCheckoutNew(
        @Url url: String,
        @Body fields: Map<String, String>
    ): Observable<UserLoginV2>

    /**
     * Pairs with requestOTPCheckoutNew; both return UserLoginV2 from a caller-chosen address.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun verifyOtpNew(
        @Url url: String,
        @Body fields: Map<String, String>
    ): Observable<UserLoginV2>

    // cập nhật claim đơn hàng
    @Headers("Content-Type: application/json")
    @POST("${prefixPath}profile/order/claim/upsert")
    fun upsertOrderClaim(
        @Body fields:
            Map<String, Any>
    ): Observable<PostResponse>

    // chấp nhận bồi thường với claim
    @POST("${prefixPath}profile/order/claim/agree/")
    fun claimAgree(@Body fields: Map<String, String>): Observable<PostResponse>

    // từ chối bồi thường với claim
    @POST("${prefixPath}profile/order/claim/disagree")
    fun claimDisAgree(@Body filters: Map<String, String>): Observable<PostResponse>

    @POST
    fun setUserNotificationStatus(
        @Url url: String,
        @Body fields: MutableMap<String, String>
    ): Observable<SettingDeviceResponse>

    /**
     * Example: orderId "123" gives profile/order/increment/123/shipment; a "/" inside the id is
     * escaped as %2F, not treated as a separator.
     */
    @GET(prefixPath + "profile/order/increment/{order_id}/shipment")
    fun getShipmentInfo(@Path("order_id") orderId: String): Observable<ResShipmentInfo>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}profile/order/accept-delay")
    fun acceptDelayOrder(@Body fields: Map<String, String>): Observable<PostResponse>

    /**
     * followShop, unFollowShop and checkFollowingShop all take their address per call and send the
     * map as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun followShop(
        @Url url: String,
        @Body fields: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @Headers("Content-Type: application/json")
    @POST
    fun unFollowShop(
        @Url url: String,
        @Body fields: Map<String, @JvmSuppressWildcards Any>
    ): Observable<String>

    @Headers("Content-Type: application/json")
    @POST
    fun checkFollowingShop(
        @Url url: String,
        @Body fields: Map<String, @JvmSuppressWildcards Any>
    ): Observable<FollowShopRes>

    @POST(prefixPath + "profile/order/claim/cancel")
    fun claimCancel(@Body filters: Map<String, String>): Observable<PostResponse>

    @POST(prefixPath + "profile/order/claim/close")
    fun claimClose(@Body filters: Map<String, String>): Observable<PostResponse>

    //evrevex
    @Headers("Content-Type: application/json")
    @POST(prefixPath + "evrevex/valid")
    fun getEvrevexToken(): Observable<EvrevexRes>

    @GET(prefixPath + "profile/order/claim/dashboard")
    fun getOrderClaimDashBoard(@QueryMap filters: Map<String, String>): Observable<ClaimDashBoarResponse>

    /**
     * Values of type Any become query strings through toString; a map of page to 1 yields ?page=1,
     * and a null value throws.
     */
    @GET(prefixPath + "profile/order/claim/increment/{order_id}/detail")
    fun getClaimOrderDetail(@Path("order_id") orderId: String, @QueryMap filters: Map<String, @JvmSuppressWildcards Any>): Observable<Order>

    /**
     * The body is decoded as a list of Notification; the map supplies every query parameter.
     */
    @GET(prefixPath + "notification/list")
    fun getNotificationList(@QueryMap filters: Map<String, String>):
            Observable<List<Notification>>

    /**
     * Returns RatingOrderRespone, where ratingOrder on the profile/order path returns
     * PostResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("${prefixPath}rating/add")
    fun ratingOrderNew(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<RatingOrderRespone>

    @Headers("Content-Type: application/json")
    @POST("${prefixPath}rating/add-again")
    fun ratingOrderAgainNew(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<RatingOrderRespone>

    @Headers("Content-Type: application/json")
    @POST("${domainSendo}bapi/messaging/register-mobile")
    fun registerDevice(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<PostResponse>

    /**
     * Mirrors registerDevice on the same fixed host.
     */
    @Headers("Content-Type: application/json")
    @POST("${domainSendo}bapi/messaging/unregister-mobile")
    fun unRegisterDevice(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<PostResponse>
}

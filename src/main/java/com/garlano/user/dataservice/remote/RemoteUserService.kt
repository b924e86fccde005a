/*
 * Declares the Retrofit endpoints behind the user account: sign-in and registration, profile,
 * favourites, shipping addresses, orders and claims, ratings, vouchers, devices, notifications and
 * avatar upload. Retrofit generates the implementation, and each method returns a cold RxJava
 * Observable whose request is built and sent on subscription, so holding the Observable sends
 * nothing. A path is fixed in one of three ways: a relative string, often prefixPath plus a
 * suffix, joined to the base URL; an absolute URL in the annotation, which ignores the base; or an
 * @Url argument the caller supplies whole.
 */
package com.garlano.user.dataservice.remote

import androidx.annotation.Keep
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.user.model.AddAddressShippingInfor
import com.garlano.user.model.AddAddressShippingInforUpdate
import com.garlano.user.model.AddNewAddressResponse
import com.garlano.user.model.CheckNotificationResponse
import com.garlano.user.model.CityResponse
import com.garlano.user.model.ClaimDashBoarResponse
import com.garlano.user.model.ConfirmingReceivedOrder
import com.garlano.user.model.CountRatingHistoryResponse
import com.garlano.user.model.DistrictResponse
import com.garlano.user.model.FavoriteProduct
import com.garlano.user.model.FavoriteProductResponse
import com.garlano.user.model.FavoriteRes
import com.garlano.user.model.FavoriteShop
import com.garlano.user.model.FavoriteShopStatusV2
import com.garlano.user.model.FavoriteShopV3Response
import com.garlano.user.model.ItemSyntheticResponse
import com.garlano.user.model.LinkedSocialAccountResponse
import com.garlano.user.model.ListAddressResponse
import com.garlano.user.model.ListFavouriteShopResponse
import com.garlano.user.model.LoginDevicesRes
import com.garlano.user.model.LoyaltyPointResponse
import com.garlano.user.model.MyOrdersResponse
import com.garlano.user.model.Notification
import com.garlano.user.model.NotifyMessageRespone
import com.garlano.user.model.Order
import com.garlano.user.model.OrderResponde
import com.garlano.user.model.PostResponse
import com.garlano.user.model.RatingOrderRespone
import com.garlano.user.model.RequestCreateNewAddress
import com.garlano.user.model.ResShipmentInfo
import com.garlano.user.model.EvrevexRes
import com.garlano.user.model.ShippingAddress
import com.garlano.user.model.StatusBlockChat
import com.garlano.user.model.VoucherResponse
import com.garlano.user.model.WalletVoucher
import com.garlano.user.model.WalletVoucherResponse
import com.garlano.user.model.WardResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import unnamed.RatingResultHolder
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import unnamed.CartShopListResponse
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import unnamed.RatingListResponse
import unnamed.DataHolder
import retrofit2.http.Url

/**
 * Kept because Retrofit reads the endpoint annotations at runtime. Its Map<String, Any> bodies and
 * queries reach Retrofit without wildcards (Map<String, Object>), the one form Retrofit accepts.
 */
@Keep
@JvmSuppressWildcards
interface RemoteUserService {

    /**
     * Sends username and password as URL-encoded form fields in the body, not as JSON or query
     * parameters.
     */
    @FormUrlEncoded
    @POST("mob/user/login")
    fun login(@Field("username") username: String, @Field("password") password: String): Observable<UserInfo>

    /**
     * The Facebook and Google sign-ins both post the provider token under the same access_key
     * field; only the path differs between them.
     */
    @FormUrlEncoded
    @POST("mob/user/login/login-facebook")
    fun loginFacebook(@Field("access_key") facebookToken: String): Observable<UserInfo>

    @FormUrlEncoded
    @POST("mob/user/login/login-google")
    fun loginGoogle(@Field("access_key") googleToken: String): Observable<UserInfo>

    /**
     * The map becomes the body through the client's converter; with no Content-Type header here,
     * the converter's own media type is sent.
     */
    @POST("mob/user/register/resend-otp/")
    fun resendOTP(@Body fields: Map<String, String>): Observable<PostResponse>

    @GET("mob/user/info")
    fun getUserInfo(): Observable<UserInfo>

    @GET("mob/user/valid")
    fun validUser(): Observable<UserInfo>

    @POST("mob/user/profile/valid-phone/")
    fun checkExistedPhone(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST("mob/user/register")
    fun register(@Body filters: Map<String, String>): Observable<UserInfo>

    /**
     * Page and size go out as p and s, so getFavorite(2, 20) requests mob/user/favorite/?p=2&s=20.
     */
    @GET(prefixPath + "favorite/")
    fun getFavorite(@Query("p") page: Int, @Query("s") size: Int): Observable<FavoriteRes>

    @GET(prefixPath + "favorite/product")
    fun getFavoriteProduct(@QueryMap filters: Map<String, String>): Observable<FavoriteProduct>

    @GET(prefixPath + "favorite/shop")
    fun getFavoriteShop(@QueryMap filters: Map<String, String>): Observable<FavoriteShop>

    @GET(prefixPath + "shipping-address")
    fun getShippingAddressList(): Observable<List<ShippingAddress>>

    /**
     * Deletion is a POST with the id in the path, not an HTTP DELETE; compare
     * deleteShippingAddressV2, which takes a full URL.
     */
    @POST(prefixPath + "shipping-address/{address_id}/delete")
    fun deleteShippingAddress(@Path("address_id") addressId: Int): Observable<Boolean>

    /**
     * The static Content-Type header overrides the media type the converter would give the body;
     * add and update differ only in path and body class.
     */
    @POST(prefixPath + "shipping-address/update")
    @Headers("Content-Type: application/json")
    fun updateShippingAddress(@Body addAddressShippingInfor: AddAddressShippingInforUpdate): Observable<ShippingAddress>

    @POST(prefixPath + "shipping-address/add")
    @Headers("Content-Type: application/json")
    fun addShippingAddress(@Body addAddressShippingInfor: AddAddressShippingInfor): Observable<ShippingAddress>

    @POST(prefixPath + "product/{product_id}/like")
    fun likeProduct(@Path("product_id") productId: Int): Observable<String>

    @POST(prefixPath + "product/{product_id}/unlike")
    fun unlikeProduct(@Path("product_id") productId: Int): Observable<String>

    @POST(prefixPath + "product/{product_id}/checkLike")
    fun checkLikeProduct(@Path("product_id") productId: Int): Observable<String>

    /**
     * Unlike the per-id calls above, this one and unlikeMultiShop put the target in the JSON body,
     * not the path.
     */
    @POST(prefixPath + "product/unlike")
    @Headers("Content-Type: application/json")
    fun unlikeMultiProduct(@Body fields: Map<String, Any>): Observable<String>

    @POST(prefixPath + "shop/{shop_id}/like")
    fun likeShop(@Path("shop_id") shopId: Int): Observable<String>

    @POST(prefixPath + "shop/{shop_id}/unlike")
    fun unlikeShop(@Path("shop_id") shopId: Int): Observable<String>

    @POST(prefixPath + "shop/{shop_id}/checkLike")
    fun checkLikeShop(@Path("shop_id") shopId: Int): Observable<String>

    @POST(prefixPath + "shop/unlike")
    @Headers("Content-Type: application/json")
    fun unlikeMultiShop(@Body fields: Map<String, Any>): Observable<String>

    /**
     * Retrofit appends query parameters rather than replacing them, so a p or s key inside filters
     * is sent as a second value next to page and size.
     */
    @GET(prefixPath + "voucher/wallet")
    fun getWalletVoucher(@Query("p") page: Int,@Query("s") size: Int,@QueryMap filters: Map<String, String>): Observable<WalletVoucher>

    @GET
    @Headers("X-Platform: android")
    fun getWalletVoucherWithUrl(
        @Url url: String,
        @Query("page") page: Int,
        @Query("limit") size: Int,
        @QueryMap filters: Map<String, String>
    ): Observable<WalletVoucherResponse>

    /**
     * Same call as above, but with the EvreVex token sent as the "X-EvreVex-Token" header.
     */
    @GET
    @Headers("X-Platform: android")
    fun getWalletVoucherWithUrlAndEvreVexToken(
        @Header("X-EvreVex-Token") token: String,
        @Url url: String,
        @Query("page") page: Int,
        @Query("limit") size: Int,
        @QueryMap filters: Map<String, String>
    ): Observable<WalletVoucherResponse>

    /**
     * A POST with no parameter: Retrofit sends an empty body, and the static header labels it as
     * JSON.
     */
    @POST(prefixPath + "evrevex/valid")
    @Headers("Content-Type: application/json")
    fun getEvrevexToken(): Observable<EvrevexRes>

    @GET(prefixPath + "profile/order/")
    fun getOrderList(
        @QueryMap filters: Map<String, String>
    ): Observable<OrderResponde>

    /**
     * Retrofit rejects a null path value, so a null orderId makes the request fail instead of
     * calling a path with an empty segment.
     */
    @GET(prefixPath + "profile/order/{order_id}/detail")
    fun getOrderDetail(
        @Path("order_id") orderId: String?
    ): Observable<Order>

    /**
     * A null url also fails the call; a non-null one replaces the base URL, and the filters are
     * appended to it as query parameters.
     */
    @GET
    fun getOrderFilterList(
        @Url url: String?,
        @QueryMap filters: Map<String, String>
    ): Observable<OrderResponde>

    @GET
    fun getListMyOrders(
        @Url url: String?
    ): Observable<MyOrdersResponse>

    @GET(prefixPath + "profile/order/increment/{order_id}/shipment")
    fun getShipmentInfo(
        @Path("order_id") orderId: String?
    ): Observable<ResShipmentInfo>

    @GET(prefixPath + "profile/order/increment/{increment_id}/detail")
    fun getOrderDetailByIncrementId(
        @Path("increment_id") incrementId: String?
    ): Observable<Order>

    /**
     * Returns the updated UserInfo, the same type that login and getUserInfo emit.
     */
    @POST(prefixPath + "profile/update/")
    @Headers("Content-Type: application/json")
    fun updateUserProfile(@Body fields: Map<String, String>): Observable<UserInfo>

    @POST(prefixPath + "profile/order/claim-order")
    @Headers("Content-Type: application/json")
    fun claimOrder(@Body fields: Map<String, Any>): Observable<PostResponse>

    /**
     * Retrofit turns each query-map value into text with its string converter, by default
     * toString, so an Int 3 is sent as 3 and a Boolean as true.
     */
    @GET(prefixPath + "profile/order/claim/increment/{order_id}/detail")
    fun getClaimOrderDetail(
        @Path("order_id") orderId: String?,
        @QueryMap filters: Map<String, Any>
    ): Observable<Order>

    /**
     * These order actions, through ratingOrderAgain, take no path argument: the JSON body map is
     * their only input, and each answers with a PostResponse.
     */
    @POST(prefixPath + "profile/order/cancel-order")
    @Headers("Content-Type: application/json")
    fun cancelOrder(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST(prefixPath + "profile/order/cancel-claim")
    @Headers("Content-Type: application/json")
    fun cancelClaimOrder(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST(prefixPath + "profile/order/accept-delay")
    @Headers("Content-Type: application/json")
    fun acceptDelayOrder(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST(prefixPath + "profile/order/rating-order")
    @Headers("Content-Type: application/json")
    fun ratingOrder(@Body fields: Map<String, Any>): Observable<PostResponse>

    @POST(prefixPath + "profile/order/rating-again-order")
    @Headers("Content-Type: application/json")
    fun ratingOrderAgain(@Body fields: Map<String, Any>): Observable<PostResponse>

    @GET(prefixPath + "profile/loyalty-point")
    fun getLoyaltyPoint(): Observable<LoyaltyPointResponse>

    @GET(prefixPath + "profile/order/claim/dashboard")
    fun getOrderClaimDashBoard(@QueryMap filters: Map<String, String>): Observable<ClaimDashBoarResponse>

    @GET(prefixPath + "profile/order/claim/list")
    fun getOrderClaimList(@QueryMap filters: Map<String, String>): Observable<OrderResponde>

    @POST(prefixPath + "profile/order/claim/upsert")
    @Headers("Content-Type: application/json")
    fun upsertOrderClaim(@Body fields: Map<String, Any>): Observable<PostResponse>

    /**
     * The claim cancel, disagree, agree and close posts carry no Content-Type header, so the body
     * goes out with the converter's media type; claim/agree/ alone keeps a trailing slash, and
     * each path is sent exactly as written.
     */
    @POST(prefixPath + "profile/order/claim/cancel")
    fun claimCancel(@Body filters: Map<String, String>): Observable<PostResponse>

    @POST(prefixPath + "profile/order/claim/disagree")
    fun claimDisAgree(@Body filters: Map<String, String>): Observable<PostResponse>

    @POST(prefixPath + "profile/order/claim/agree/")
    fun claimAgree(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST(prefixPath + "profile/order/claim/close")
    fun claimClose(@Body filters: Map<String, String>): Observable<PostResponse>

    /**
     * These GETs, through getCountRatingHistory, take a whole caller-built URL, so any query
     * string must already be in it.
     */
    @GET
    fun getListSynthetic(@Url url: String): Observable<ItemSyntheticResponse>

    @GET
    fun getListMyAwaitRatingProducts(@Url url: String?): Observable<RatingListResponse>

    @GET
    fun getCountShop(@Url url: String): Observable<RatingResultHolder>

    @GET
    fun getCountRatingHistory(@Url url: String): Observable<CountRatingHistoryResponse>

    /**
     * The absolute URL bypasses the base; the increment id goes in the path, and with no body
     * parameter Retrofit posts an empty body.
     */
    @POST("https://www.shop.example/bapi/order/{increment_id}/complete")
    fun confirmReceivedOrder(@Path("increment_id") incrementId: String?): Observable<ConfirmingReceivedOrder>

    @GET
    fun getLinkedSocialAccount(@Url url: String): Observable<LinkedSocialAccountResponse>

    @POST
    @Headers("Content-Type: application/json")
    fun linkedSocialAccount(@Url url: String?, @Body fields: Map<String, String>): Observable<LinkedSocialAccountResponse>

    /**
     * The provider is appended as a query parameter: unLinkedSocialAccount(url, "google") requests
     * url?provider=google, or adds &provider=google if url already has a query.
     */
    @DELETE
    fun unLinkedSocialAccount(
        @Url url: String?, @Query("provider") provider: String
    ): Observable<LinkedSocialAccountResponse>

    @GET
    fun getlistAddressV2(
        @Url url: String
    ): Observable<ListAddressResponse>

    @GET
    fun getDeviceManageList(@Url url: String?): Observable<LoginDevicesRes>

    @POST
    @Headers("Content-Type: application/json")
    fun revokeDeviceManage(
        @Url url: String?,
        @Body fields: Map<String, String>
    ): Observable<LoginDevicesRes>

    /**
     * City, district and ward lookups by caller URL; RemoteCommonService offers lookups keyed by
     * numeric id under mob/address.
     */
    @GET
    fun getCityV2(@Url url: String): Observable<CityResponse>

    @GET
    fun getDistrictV2(@Url url: String): Observable<DistrictResponse>

    @GET
    fun getWardV2(@Url url: String): Observable<WardResponse>

    /**
     * Both take a Map<String, Any> body and post to absolute URLs, so the client's base URL does
     * not affect them.
     */
    @POST("https://www.shop.example/bapi/messaging/register-mobile")
    @Headers("Content-Type: application/json")
    fun registerDevice(@Body fields: Map<String, Any>): Observable<PostResponse>

    @POST("https://www.shop.example/bapi/messaging/unregister-mobile")
    @Headers("Content-Type: application/json")
    fun unRegisterDevice(@Body fields: Map<String, Any>): Observable<PostResponse>

    /**
     * createNewAddress posts and updateAddress puts the same RequestCreateNewAddress body to a
     * caller URL, and both answer with AddNewAddressResponse.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun createNewAddress(
        @Url url: String,
        @Body requestCreateNewAddress: RequestCreateNewAddress
    ): Observable<AddNewAddressResponse>

    @GET("mob/user/notification/list")
    fun getNotificationList(@QueryMap filters: Map<String, String>): Observable<List<Notification>>

    /**
     * The Authorization header comes from the token argument on each call; Retrofit does not fill
     * it in.
     */
    @POST
    fun checkDisplayNotification(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body fields: Map<String, String>
    ): Observable<CheckNotificationResponse>

    @GET
    fun getTotalProductInCart(@Url url: String): Observable<DataHolder>

    @PUT
    @Headers("Content-Type: application/json")
    fun updateAddress(
        @Url url: String,
        @Body requestCreateNewAddress: RequestCreateNewAddress
    ): Observable<AddNewAddressResponse>

    /**
     * The body is typed Any, so whatever object the caller passes is serialized by the converter
     * as it stands; no Content-Type header is forced.
     */
    @PUT
    fun chatStatusBlock(@Url url: String?, @Body any: Any): Observable<StatusBlockChat>

    @GET
    fun getChatStatusBlock(@Url url: String?): Observable<StatusBlockChat>

    /**
     * This DELETE has no body, so Retrofit adds the static Content-Type as a plain request header.
     */
    @DELETE
    @Headers("Content-Type: application/json")
    fun deleteShippingAddressV2(@Url url: String): Observable<AddNewAddressResponse>

    @GET
    fun getListCartV3(@Url url: String): Observable<CartShopListResponse>

    @GET
    fun getListVoucherV3(@Url url: String): Observable<VoucherResponse>

    /**
     * These rating calls post under mob/user/rating and emit RatingOrderRespone, where ratingOrder
     * and ratingOrderAgain emit PostResponse.
     */
    @POST("mob/user/rating/add")
    @Headers("Content-Type: application/json")
    fun ratingOrderNew(@Body fields: Map<String, Any>): Observable<RatingOrderRespone>

    @POST("mob/user/rating/add-again")
    @Headers("Content-Type: application/json")
    fun ratingOrderAgainNew(@Body fields: Map<String, Any>): Observable<RatingOrderRespone>

    /**
     * verifyOtp and requestOTPCheckout force a JSON Content-Type; requestOTP, like resendOTP,
     * leaves the media type to the converter.
     */
    @POST("mob/user/verify-checkout")
    @Headers("Content-Type: application/json")
    fun verifyOtp(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST("mob/user/otp-checkout")
    @Headers("Content-Type: application/json")
    fun requestOTPCheckout(@Body fields: Map<String, String>): Observable<PostResponse>

    @POST("mob/user/otp/send")
    fun requestOTP(@Body fields: Map<String, String>): Observable<PostResponse>

    @GET
    fun getFavoriteProductV2(@Url url: String): Observable<FavoriteProductResponse>

    @GET
    fun getFavoriteShopV2(@Url url: String): Observable<ListFavouriteShopResponse>

    @GET
    fun getFavoriteShopStatusV2(@Url url: String): Observable<FavoriteShopStatusV2>

    @GET
    fun getFavoriteProductV3(@Url url: String): Observable<FavoriteShopV3Response>

    /**
     * Differs from unlikeShop(shopId) only by the capital L: this one takes a full URL, posts an
     * empty body and emits an untyped Any.
     */
    @POST
    fun unLikeShop(@Url url: String): Observable<Any>

    /**
     * Absolute URL, so the base URL is ignored; the filters become its query parameters.
     */
    @GET("http://noti-api.test.shop.example/messages")
    fun getNotifyMessage(@QueryMap filters: Map<String, String>): Observable<NotifyMessageRespone>

    @POST
    fun logout(@Url url: String?, @Body fields: Map<String, String>): Observable<UserLoginV2>

    @Multipart
    @POST
    fun updateAvatar(@Url url: String?, @Part file: MultipartBody.Part): Observable<UserLoginV2>

    companion object {
        // Yields paths such as mob/user/favorite/. Several paths, including login, registration,
        // OTP, rating and notification list, spell out mob/user/ literally, so changing this
        // constant does not move them.
        const val prefixPath = "mob/user/"
    }
}

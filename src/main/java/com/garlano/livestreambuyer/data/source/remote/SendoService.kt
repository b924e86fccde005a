/*
 * Declares Retrofit endpoints for livestream browsing and interaction: products, vouchers,
 * livestream lists and details, voting, sharing, stopping, reporting, following, cart total, feed
 * and image upload. Most paths are relative and resolve against the base URL of the Retrofit
 * instance that creates the service. Retrofit leaves out a nullable query or header parameter when
 * it is passed as null, so callers can skip optional filters. reportLiveStream takes a full URL
 * instead. getFeedList's leading slash makes it resolve against the host root.
 */
package com.garlano.livestreambuyer.data.source.remote

import com.garlano.livestreambuyer.data.entity.request.SaveVoucherReq
import com.garlano.livestreambuyer.data.entity.request.StopLSReq
import com.garlano.livestreambuyer.data.entity.request.VoteReq
import com.garlano.livestreambuyer.data.entity.response.ActionRes
import com.garlano.livestreambuyer.data.entity.response.UploadImageRes
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.BaseResponse
import unnamed.CartTotalRes
import unnamed.DataResponse
import unnamed.DataResponse4
import unnamed.DefaultLayoutConfig
import unnamed.FollowRequest
import unnamed.FollowRes
import unnamed.PagedListRes
import unnamed.ProductListResult
import unnamed.RatingBreakdown
import unnamed.ShareEventResponse
import unnamed.StatusWrapper
import unnamed.StopRes
import unnamed.StreamStatus
import unnamed.VoucherToastResponse
import unnamed.mg8

interface SendoService {
    /**
     * The id fills the {id} segment, and Retrofit URL-encodes it unless told otherwise.
     */
    @GET("buying/livestreams/products/{id}")
    fun getProductList(
        @Path("id") id: String
    ): mg8<ProductListResult>

    @GET("buying/livestreams/voucher-shop/{id}/voucher-list")
    fun getVoucherList(
        @Path("id") id: String
    ): mg8<DataResponse4>

    @GET("buying/livestreams/voucher-seller/{id}/active")
    fun showVoucherToast(
        @Path("id") id: String
    ): mg8<VoucherToastResponse>

    @POST("buying/livestreams/voucher-shop/{id}/save-voucher-wallet")
    fun saveVoucherWallet(
        @Path("id") id: String,
        @Body voucherRequest: SaveVoucherReq
    ): mg8<BaseResponse>

    @GET("buying/livestreams/pin")
    fun getLiveStreamPin(): mg8<Any>

    @GET("buying/livestreams/hashtag")
    fun getHashtagList(): mg8<Any>


    /**
     * The trailing slash is part of the relative path, so the request URL keeps it.
     */
    @GET("buying/livestreams/setting/")
    fun getLivestreamSetting(): mg8<Any>

    /**
     * pathType fills the last path segment, so this one method reaches any
     * buying/livestreams/{segment} listing. page, slot, type and hashtag are each sent only when
     * they are non-null.
     */
    @GET("buying/livestreams/{TYPE}")
    fun getLivestreamList(
        @Path("TYPE") pathType: String,
        @Query("p") page: Int?,
        @Query("s") slot: Int?,
        @Query("t") type: String?,
        @Query("hash_tag") hashtag: Int?
    ): mg8<Any>

    @GET("buying/livestreams/info/{Id}")
    fun getLivestreamDetail(
        @Path("Id") idLiveStream: String
    ): mg8<DataResponse>

    @POST("buying/livestreams/vote/{id}")
    fun voteLiveStream(
            @Path("id") id: String,
            @Body voteRequest: VoteReq
    ) : mg8<DefaultLayoutConfig>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL. client-id and version are sent as headers, not query parameters, and any of
     * these values left null is omitted.
     */
    @GET("/timeline/home")
    fun getFeedList(
        @Query("page") page: Int?,
        @Header("client-id") client_id: String?,
        @Header("version") version: Int?,
        @Query("next_paging") next_paging: String?,
        @Query("limit") limit: Int?,
        @Query("lastID") last_feed_id: String?
    ): mg8<PagedListRes>

    /**
     * deviceId is sent under the query name client_id.
     */
    @GET("cart/total")
    fun getCartTotal(
            @Query("client_id") deviceId: String
    ): mg8<CartTotalRes>

    @GET("buying/livestreams/check-stop")
    fun getStopPermission(): mg8<StreamStatus>

    /**
     * Takes the same p, s and t query parameters as getLivestreamList, but has no path segment and
     * no hashtag filter.
     */
    @GET("buying/livestreams")
    fun getLivestreamListWidget(
        @Query("p") page: Int?,
        @Query("s") slot: Int?,
        @Query("t") type: String?
    ): mg8<Any>

    @Multipart
    @POST("buying/images")
    fun uploadImage(@Part image: MultipartBody.Part): mg8<UploadImageRes>

    @POST("buying/livestreams/stop/{id}")
    fun stopLiveStream(
        @Path("id") id: String,
        @Body stopRequest: StopLSReq
    ): mg8<StopRes>

    @POST("buying/livestreams/sharing/{id}")
    fun shareLiveStreamByUser(
            @Path("id") id: String
    ): mg8<ShareEventResponse>

    /**
     * follow and unfollow share the same FollowRequest body and FollowRes result, and differ only
     * in path.
     */
    @POST("follow")
    fun followShop(@Body followReq: FollowRequest): mg8<FollowRes>

    @POST("unfollow")
    fun unFollowShop(@Body followReq: FollowRequest): mg8<FollowRes>

    @GET("buying/livestreams/vote-evaluation-config")
    fun getVoteEvaluationConfig(): mg8<RatingBreakdown>
    @GET("buying/livestreams/user/activities/{id}")
    fun getActionList(@Path("id") sessionId: String): mg8<ActionRes>

    @Headers("Content-Type: application/json", "User-Agent: com.marketplace.buyer/v4.0")
    @POST
    fun reportLiveStream (
            @Url url: String,
            @Body fields: MutableMap<String, Any>
    ): mg8<StatusWrapper>

    /**
     * slot is sent as limit. status is required, while page and slot may be null and are then
     * omitted.
     */
    @GET("internal/livestreams")
    fun getInternalLivestreamList(
        @Query("page") page: Int?,
        @Query("limit") slot: Int?,
        @Query("status") status: Int
    ): mg8<JSONObject>
}

/*
 * Retrofit declaration of the rating and order HTTP calls. Every method takes its full endpoint
 * through @Url, so callers build each address and no relative path is declared here. Most calls
 * return RxJava Observables that run when subscribed. uploadFile returns a Call that is run by
 * execute or enqueue. getOrderDetail and getListRecommend are suspend functions that return the
 * parsed body directly and must be called from a coroutine.
 */
package com.garlano.rating_order.data.remote

import androidx.annotation.Keep
import com.garlano.rating_order.data.model.RatingAgainRequest
import com.garlano.rating_order.data.model.RatingRequest
import com.garlano.rating_order.data.model.RequestSubComment
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url
import retrofit2.Call
import com.garlano.chat.model.UploadImageResponse as UploadFileResponse
import unnamed.ApiErrorBody
import unnamed.ApiResponse3
import unnamed.CommentListResponse
import unnamed.CommentsResponse
import unnamed.DataResponse3
import unnamed.DataResponse5
import unnamed.Fd1ListResponse
import unnamed.ImageCommentResponse
import unnamed.ItemListResponse
import unnamed.OrderItem2
import unnamed.ProductRatingResponse
import unnamed.RateOrderAgainResponse as RateOrderResponse
import unnamed.StatusWrapper as ReportResponse

@Keep
interface RatingOrderService {

    /**
     * Multipart upload of a single file part, returned as a Call rather than an
     * Observable.
     */
    @POST
    @Multipart
    fun uploadFile(
        @Url url: String,
        @Part file: MultipartBody.Part
    ): Call<UploadFileResponse>


    /**
     * The map is sent as a JSON object, with keys and values exactly as the caller supplies them.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun followShop(
        @Url url: String,
        @Body fields: Map<String, Any>
    ): Observable<String>

    @POST
    @Headers("Content-Type: application/json")
    fun rateOrder(
        @Url url: String,
        @Body request: RatingRequest
    ): Observable<RateOrderResponse>

    /**
     * Takes the same body as rateOrder, but the response is parsed into ApiResponse3 instead of
     * RateOrderResponse.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun rateOrderV2(
        @Url url: String,
        @Body request: RatingRequest
    ): Observable<ApiResponse3>

    /**
     * Re-rating uses PUT and the smaller RatingAgainRequest body, which has no increment_id or
     * product_id.
     */
    @PUT
    @Headers("Content-Type: application/json")
    fun rateOrderAgain(
        @Url url: String,
        @Body request: RatingAgainRequest
    ): Observable<RateOrderResponse>

    @POST
    @Headers("Content-Type: application/json")
    fun reportRating(
        @Url url: String,
        @Body fields: Map<String, Any>
    ): Observable<ReportResponse>

    /**
     * Sends no body, so the URL alone carries the target of the like.
     */
    @POST
    fun likeRating(@Url url: String) : Observable<ApiErrorBody>

    @POST
    fun addSubCommentRating(@Url url: String, @Body requestSubComment: RequestSubComment): Observable<DataResponse3>

    @GET
    fun getComment(@Url url: String) : Observable<CommentListResponse>

    @GET
    fun getSubCommentRating(@Url url: String) : Observable<CommentsResponse>

    @GET
    fun getListOrderWaitToRating(@Url url: String) : Observable<ItemListResponse>

    @GET
    fun getListOrderHistory(@Url url: String) : Observable<Fd1ListResponse>

    @GET
    fun getRatingInProductDetail(@Url url: String) : Observable<ProductRatingResponse>

    @GET
    fun getListImageComment(@Url url: String) : Observable<ImageCommentResponse>

    /**
     * As a suspend function, this returns the parsed body directly and throws instead of returning
     * a response when the call fails.
     */
    @GET
    suspend fun getOrderDetail(@Url url: String) : OrderItem2

    @GET
    suspend fun getListRecommend(@Url url: String): DataResponse5
}

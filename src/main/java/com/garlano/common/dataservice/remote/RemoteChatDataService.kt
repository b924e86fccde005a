/*
 * Declares the chat endpoints as a Retrofit interface: Retrofit builds a proxy whose methods each
 * return an RxJava Observable that performs the HTTP call and decodes the response into the named
 * model. Every URL here is absolute, either written out or built from the companion constants, so
 * the Retrofit base URL is not used for these calls. Path placeholders are filled from the @Path
 * arguments, and each @QueryMap entry is appended as a query parameter.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.chat.model.ChatHistoryV6
import com.garlano.model.ChatDelete
import com.garlano.model.ChatMessageRes
import com.garlano.model.ChatNotify
import com.garlano.model.ChatOrderListResponse
import com.garlano.model.ChatShopDetail
import com.garlano.model.ChatStatusOnOff
import com.garlano.model.ChatStatusOnOffV7

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.GET

@Keep
interface RemoteChatDataService {
    /**
     * The constants are const so they can be interpolated into annotation arguments, which must be
     * compile-time constants.
     */
    companion object {
        const val mPrefixPath = "https://chatapi.marketplace.example/chat/v6/"
        const val mPrefixPathV3 = "https://chatapi.marketplace.example/api/v3/"
        const val mPrefixPathV7 = "https://chatapi.marketplace.example/chat/v7/"
    }

    @GET("${mPrefixPath}history/user/{user_id}/list")
    fun getChatHistoryList(@Path("user_id") userId: String, @QueryMap filters: Map<String, String>): Observable<ChatHistoryV6>

    /**
     * For userId "7" and chatId "abc", the request goes to .../chat/v6/history/user/7/detail/abc
     * followed by the filter query.
     */
    @GET("${mPrefixPath}history/user/{user_id}/detail/{chat_id}")
    fun getChatDetailList(@Path("user_id") userId: String, @Path("chat_id") chatId: String, @QueryMap filters: Map<String, String>): Observable<ChatMessageRes>

    @GET("https://chatapi.marketplace.example/chat/user/status")
        fun getChatStatusOnOff(@QueryMap filters: Map<String, String>): Observable<List<ChatStatusOnOff>>

    @GET("https://chatapi.marketplace.example/chat/v7/user/status")
    fun getChatStatusOnOffV7(@QueryMap filters: Map<String, String>): Observable<ChatStatusOnOffV7>

    @GET("https://chatapi.marketplace.example/chat/user/{user_id}/notify/")
    fun getChatNotify(@Path("user_id") userId: String): Observable<ChatNotify>

    @GET("${mPrefixPathV7}shop/{shop_id}/detail")
    fun getChatShopDetail(@Path("shop_id") shopId: String): Observable<ChatShopDetail>

    /**
     * shopId is an Int turned into text for the path, so 42 gives
     * .../api/v3/shop/42/support_info/. The response decodes into the same model as
     * getChatDetailList.
     */
    @GET("${mPrefixPathV3}shop/{shop_id}/support_info/")
    fun getShopResponseInfo(@Path("shop_id") shopId: Int): Observable<ChatMessageRes>

    @GET("${mPrefixPathV7}order/{user_id}/list")
    fun getChatOrderList(@Path("user_id") userId: String, @QueryMap filters: Map<String, String>): Observable<ChatOrderListResponse>

    /**
     * The map is sent as the request body, encoded by whichever converter the Retrofit instance
     * registers.
     */
    @POST("https://chatapi.marketplace.example/chat/history/delete/")
    fun deleteChat(@Body params: Map<String, String>): Observable<ChatDelete>
}

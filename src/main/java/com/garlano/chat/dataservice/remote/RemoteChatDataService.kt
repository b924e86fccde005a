/*
 * Declares the Retrofit service behind the chat screens. It covers conversation history, orders a
 * buyer can reference, link metadata, product detail and search, shop detail and user status. Each
 * call returns an RxJava Observable, and the request is only sent once that Observable is
 * subscribed. Paths that start with a companion prefix are absolute URLs and go straight to the
 * chat host. Bare paths resolve against the Retrofit base URL. searchProductNew takes its whole
 * URL from the caller.
 */
package com.garlano.chat.dataservice.remote

import androidx.annotation.Keep
import com.garlano.chat.model.ChatOrderListResponse
import com.garlano.chat.model.ChatShopDetail
import com.garlano.chat.model.ChatStatusOnOffV7
import com.garlano.chat.model.ChatUrlInfo
import com.garlano.chat.model.Order
import com.garlano.chat.model.OrderResponde
import com.garlano.chat.model.ProductDetailV2
import com.garlano.chat.model.SearchData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

@Keep
interface RemoteChatDataService {
    /**
     * The v7, v9 and v10 prefixes are full URLs, so any endpoint built from them ignores the base
     * URL. The other two prefixes are relative and would resolve against the base URL.
     */
    companion object {
        const val mPrefixPathV9 = "https://chatapi.marketplace.example/chat/v9/"
        const val mPrefixPathV10 = "https://chatapi.marketplace.example/chat/public/v10/"
        const val mPrefixPathV7 = "https://chatapi.marketplace.example/chat/v7/"
        const val mPrefixPathSearch = "mob/product/"
        const val mPrefixV2 = "mob_v2/product/"
    }

    // Chat
    /** One page of a conversation's messages; filters carry the page size, cursor and topic. */
    @GET("${mPrefixPathV9}history/user/{user_id}/detail/{chat_id}")
    fun getConversationMessages(
        @Path("user_id") userId: String,
        @Path("chat_id") chatId: String,
        @QueryMap filters: @JvmSuppressWildcards Map<String, String>
    ): Observable<com.garlano.chat.model.ChatMessageRes>

    /**
     * Lists a buyer's orders from the v10 chat API; the filters become query parameters one for
     * one.
     */
    @GET("${mPrefixPathV10}buyer/list/order/{user_id}")
    fun getChatOrderList(@Path("user_id") userId: String, @QueryMap filters: @JvmSuppressWildcards Map<String, String>)
            : Observable<ChatOrderListResponse>

    /**
     * Retrofit rejects a null value in a query map with an IllegalArgumentException, so every
     * entry needs a value even though the map type allows null. This holds for each
     * nullable-valued map in this interface.
     */
    @GET("${mPrefixPathV10}info/meta-data")
    fun getUrlInfo(@QueryMap filters: Map<String, String?>): Observable<ChatUrlInfo>

    /**
     * This path is relative, so it resolves against the base URL and not the chat host; productId
     * is sent as its decimal text.
     */
    @GET("mob_v2/product/{product_id}/detail")
    fun getProductDetail(@Path("product_id") productId: Int, @QueryMap filters: Map<String, String>)
            : Observable<ProductDetailV2>

    // Chat shop info
    @GET("${mPrefixPathV10}seller/detail/{shop_id}")
    fun getChatShopDetail(
            @Path("shop_id") shopId: String
    ): Observable<ChatShopDetail>

    /**
     * Fetches the online/offline status from the v7 API, the only call here built on that prefix.
     */
    @GET("${mPrefixPathV7}user/status")
    fun getChatStatusOnOffV7(@QueryMap filters: Map<String, String?>): Observable<ChatStatusOnOffV7>

    /** The signed-in user's orders (the chat's order picker); filters narrow them to a shop. */
    @GET("mob/user/profile/order/")
    fun getOrderList(@QueryMap filters: @JvmSuppressWildcards Map<String, String>): Observable<OrderResponde>

    /**
     * Looks up a single order by its order id. The lookup below returns the same Order type but is
     * keyed by increment id.
     */
    @GET("mob/user/profile/order/{order_id}/detail")
    fun getOrderDetail(
            @Path("order_id") orderId: String
    ): Observable<Order>

    @GET("mob/user/profile/order/increment/{increment_id}/detail")
    fun getOrderDetailByIncrementId(
            @Path("increment_id") incrementId: String
    ): Observable<Order>

    @GET("mob/product/search")
    fun searchProduct(@QueryMap filters: Map<String, String?>): Observable<SearchData>

    /**
     * With encoded = true the category path is inserted as given, so its slashes stay path
     * separators and the caller must escape any reserved characters. A null id fails because
     * Retrofit does not allow null path values.
     */
    @GET("mob/product/search/cat/{category_path}")
    fun searchProductInCategory(
            @Path("category_path", encoded = true) id: String?,
            @QueryMap filters: Map<String, String?>
    ): Observable<SearchData>

    // search product from new search API
    @GET
    fun searchProductNew(
            @Url searchUrl: String,
            @QueryMap filters: Map<String, String?>
    ): Observable<SearchData>

}

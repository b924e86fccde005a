/*
 * Describes the cart and checkout HTTP calls for Retrofit. Every method except addToCart takes its
 * target through @Url, so the caller supplies the absolute or base-relative address, and the
 * annotation fixes only the verb, headers and body. addToCart builds its address from the domain
 * constant. JSON bodies come from maps or request models passed through the registered converter,
 * and each call yields an Observable of the decoded response.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.model.AddCartRequest
import com.garlano.model.Cart
import com.garlano.model.CartAddingRes
import com.garlano.model.CartRes
import com.garlano.model.CartUpdateResponse
import com.garlano.model.CurrentCartRequest
import com.garlano.model.ResCartTotal
import com.garlano.model.ResStatus
import com.garlano.model.UpdateCartRequest

import io.reactivex.Observable

import retrofit2.http.HeaderMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import retrofit2.http.QueryMap

@Keep
interface RemoteCheckoutService {
    companion object {
        const val mPrefixPath = "mob/checkout/"
        const val mCheckoutPrefixPath = "mob/"
        const val domain = "https://www.marketplace.example/"
    }

    /**
     * An absolute url is used as given and a relative one is resolved against the base URL; each
     * filter entry is then appended as a query parameter.
     */
    @GET
    fun cartList(@Url url: String, @QueryMap filter: Map<String, String>):
            Observable<Cart>

    @POST
    @Headers("Content-Type: application/json")
    fun mergeCartOG(@Url url: String, @HeaderMap params: MutableMap<String, Any>):
            Observable<ResStatus>

    @POST
    @Headers("Content-Type: application/json")
    fun mergeCart(@Url url: String, @Body params: MutableMap<String, Any>):
            Observable<ResCartTotal>

    @GET
    fun getCartTotal(@Url url: String): Observable<ResCartTotal>

    /**
     * Same shape as getCartTotal; which endpoint is hit depends only on the url passed.
     */
    @GET
    fun getCartTotalV2(@Url url: String): Observable<ResCartTotal>

    @POST
    @Headers("Content-Type: application/json")
    fun addToCartNew(@Url url: String, @Body params: MutableMap<String, Any>):
            Observable<CartAddingRes>

    @POST
    @Headers("Content-Type: application/json")
    fun addToCartV2(@Url url: String, @Body params: MutableMap<String, Any>):
            Observable<CartAddingRes>

    @POST
    @Headers("Content-Type: application/json")
    fun updateCartV2(@Url url: String, @Body params: MutableMap<String, Any>):
            Observable<CartAddingRes>

    @POST
    @Headers("Content-Type: application/json")
    fun deleteCart(@Url url: String, @Body params: MutableMap<String, Any>):
            Observable<CartAddingRes>

    /**
     * Unlike the map-based variants, this method and addMultiCart serialize a typed request model
     * and decode a CartUpdateResponse.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun updateCart(@Url url: String, @Body body: UpdateCartRequest):
            Observable<CartUpdateResponse>

    @POST
    @Headers("Content-Type: application/json")
    fun addMultiCart(@Url url: String, @Body body: AddCartRequest):
            Observable<CartUpdateResponse>


    @GET
    fun cartListV2(@Url url: String): Observable<CartRes>

    @FormUrlEncoded
    @POST("${domain}checkout/cart/add/")
    fun addToCart(@FieldMap params: Map<String, String>): Observable<CartAddingRes>

    @POST
    @Headers("Content-Type: application/json")
    fun getCurrentCartInfo(@Url url: String, @Body body: CurrentCartRequest): Observable<Cart>
}

/*
 * Declares the Retrofit cart and checkout endpoints. Each one returns a cold RxJava Observable
 * that builds and sends its request only when subscribed. Relative paths resolve against the
 * client's base URL, while updateCart and addMultiCart name absolute URLs and bypass it.
 */
package com.garlano.user.dataservice.remote

import androidx.annotation.Keep
import com.garlano.authen.model.AddCartRequest
import com.garlano.authen.model.CartUpdateResponse
import com.garlano.authen.model.ResCartTotal
import com.garlano.user.model.Cart
import com.garlano.user.model.CartAddingRes
import com.garlano.user.model.CurrentCartRequest
import com.garlano.user.model.UpdateCartRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@Keep
interface RemoteCheckoutService {

    @GET(mPrefixPath + "cart")
    fun getCartList(): Observable<Cart>

    @GET(mPrefixPath + "cart/total")
    fun getCartTotal(): Observable<ResCartTotal>

    @POST("https://www.shop.example/checkout/cart/update-api/")
    @Headers("Content-Type: application/json")
    fun updateCart(@Body body: UpdateCartRequest): Observable<CartUpdateResponse>

    /**
     * The leading slash resolves this path from the host root and drops any path segment the base
     * URL carries; params go out as URL-encoded form fields.
     */
    @FormUrlEncoded
    @POST("/checkout/cart/add/")
    fun addToCart(@FieldMap params: Map<String, String>): Observable<CartAddingRes>

    @POST("mob/cart/add/")
    @Headers("Content-Type: application/json")
    fun addToCartNew(@Body params: MutableMap<String, Any>): Observable<CartAddingRes>

    @POST("mob/checkout/cart-not-login/")
    @Headers("Content-Type: application/json")
    fun getCurrentCartInfo(@Body body: CurrentCartRequest): Observable<Cart>

    @POST("https://www.shop.example/checkout/cart/add-multi/")
    @Headers("Content-Type: application/json")
    fun addMultiCart(@Body body: AddCartRequest): Observable<CartUpdateResponse>

    companion object {
        const val mCheckoutPrefixPath = "mob/"
        // Yields "mob/checkout/", so getCartList calls mob/checkout/cart; addToCartNew and
        // getCurrentCartInfo spell their paths out and do not follow this constant.
        const val mPrefixPath = mCheckoutPrefixPath + "checkout/"
    }

}

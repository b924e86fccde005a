/*
 * Retrofit interface for the cart endpoints. Each method takes the full address through @Url, so
 * callers build the endpoint path. Each returns an RxJava Observable that emits the converted
 * response body.
 */
package com.garlano.cart.data.api

import androidx.annotation.Keep
import com.garlano.cart.data.api.request.DeleteCartRequest
import com.garlano.cart.data.api.request.RedeemVoucherRequest
import com.garlano.cart.data.api.request.SaveVoucherRequest
import com.garlano.cart.data.api.request.UpdateCartRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.http.POST
import retrofit2.http.PUT

@Keep
interface Api {
    @GET
    fun getCart(@Url url: String): Observable<CartResponse>

    @GET
    fun getCartTotal(@Url url: String): Observable<CartTotalResponse>

    @GET
    fun getVariant(@Url url: String): Observable<VariantResponse>

    /**
     * Sends no body, so all input travels in the URL.
     */
    @PUT
    fun favoriteProducts(@Url url: String): Observable<FavoriteProductsResponse>

    @POST
    fun saveVoucher(@Url url: String, @Body body: SaveVoucherRequest): Observable<SaveVoucherResponse>

    @POST
    fun redeemVoucher(@Url url: String, @Body body: RedeemVoucherRequest): Observable<RedeemVoucherResponse>

    /**
     * updateCart and deleteCart reply in the same shape as getCartTotal.
     */
    @POST
    fun updateCart(@Url url: String, @Body body: UpdateCartRequest): Observable<CartTotalResponse>

    @POST
    fun deleteCart(@Url url: String, @Body body: DeleteCartRequest): Observable<CartTotalResponse>
}

package com.garlano.cart.data.api

import androidx.annotation.Keep
import com.garlano.cart.data.api.request.DeleteCartRequest
import com.garlano.cart.data.api.request.RedeemVoucherRequest
import com.garlano.cart.data.api.request.SaveVoucherRequest
import com.garlano.cart.data.api.request.UpdateCartRequest
import io.reactivex.Observable
import unnamed.Body
import unnamed.GET
import unnamed.Url
import unnamed.cr5
import unnamed.er5

/**
 * Every endpoint takes a full URL, so callers build the path and query string themselves.
 */
@Keep
interface Api {
    @GET
    fun getCart(@Url url: String): Observable<CartResponse>

    @GET
    fun getCartTotal(@Url url: String): Observable<CartTotalResponse>

    @GET
    fun getVariant(@Url url: String): Observable<VariantResponse>

    /**
     * This request uses a different annotation from the other reads, er5, rather than GET.
     */
    @er5
    fun favoriteProducts(@Url url: String): Observable<FavoriteProductsResponse>

    /**
     * The cr5 calls carry a request body serialized from the given request object.
     */
    @cr5
    fun saveVoucher(@Url url: String, @Body body: SaveVoucherRequest): Observable<SaveVoucherResponse>

    @cr5
    fun redeemVoucher(@Url url: String, @Body body: RedeemVoucherRequest): Observable<RedeemVoucherResponse>

    @cr5
    fun updateCart(@Url url: String, @Body body: UpdateCartRequest): Observable<CartTotalResponse>

    @cr5
    fun deleteCart(@Url url: String, @Body body: DeleteCartRequest): Observable<CartTotalResponse>
}

package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.CartTotalResponse
import com.garlano.cart.data.api.request.UpdateCartRequest
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Function3

/**
 * Binds Api.updateCart as a three-argument function; the descriptor must match updateCart's
 * signature or the reference misleads.
 */
class UpdateCartCall : FunctionReferenceImpl(3, Api::class.java, "updateCart",
    "updateCart(Ljava/lang/String;Lcom/garlano/cart/data/api/request/UpdateCartRequest;)Lio/reactivex/Observable;", 0), Function3<Api, String, UpdateCartRequest, Observable<CartTotalResponse>> {

    /**
     * p2 is the full URL and p3 the update request body.
     */
    override fun apply(p1: Api, p2: String, p3: UpdateCartRequest): Observable<CartTotalResponse> =
        p1.updateCart(p2, p3)

    companion object {
        @JvmField
        val instance = UpdateCartCall()
    }
}

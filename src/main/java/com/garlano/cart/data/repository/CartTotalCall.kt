/*
 * Packages Api.getCartTotal as a shared function object: invoke takes an Api and a full URL string
 * and returns that method's Observable of CartTotalResponse unchanged.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.CartTotalResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class CartTotalCall : FunctionReferenceImpl(2, Api::class.java, "getCartTotal",
    "getCartTotal(Ljava/lang/String;)Lio/reactivex/Observable;", 0), Function2<Api, String, Any?> {

    override fun invoke(p1: Api, p2: String): Observable<CartTotalResponse>  =
        p1.getCartTotal(p2)

    companion object {
        @JvmField
        val instance = CartTotalCall()
    }
}

/*
 * Wraps Api.getCart as a reusable two-argument function object, so callers pass an Api and a URL
 * and get the cart response Observable from one shared instance.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.CartResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class CartCall : FunctionReferenceImpl(2, Api::class.java, "getCart",
    "getCart(Ljava/lang/String;)Lio/reactivex/Observable;", 0), Function2<Api, String, Any?> {

    override fun invoke(p1: Api, p2: String): Observable<CartResponse>  =
        p1.getCart(p2)

    companion object {
        @JvmField
        val instance = CartCall()
    }
}

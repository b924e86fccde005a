/*
 * Wraps Api.updateCart as one reusable RxJava Function3: apply forwards the Api, URL and
 * UpdateCartRequest and returns the CartTotalResponse Observable, leaving mapping to the caller.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.CartTotalResponse
import com.garlano.cart.data.api.request.UpdateCartRequest
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Function3

class UpdateCartCall : FunctionReferenceImpl(3, Api::class.java, "updateCart",
    "updateCart(Ljava/lang/String;Lcom/garlano/cart/data/api/request/UpdateCartRequest;)Lio/reactivex/Observable;", 0), Function3<Api, String, UpdateCartRequest, Observable<CartTotalResponse>> {

    override fun apply(api: Api, url: String, request: UpdateCartRequest): Observable<CartTotalResponse> =
        api.updateCart(url, request)

    companion object {
        // Exposed as a static field so every caller shares this one instance.
        @JvmField
        val instance = UpdateCartCall()
    }
}

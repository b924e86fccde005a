/*
 * Exposes Api.deleteCart as an RxJava three-argument function, so one shared instance can be
 * handed to request helpers that supply the Api, the target URL and the delete request body.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.CartTotalResponse
import com.garlano.cart.data.api.request.DeleteCartRequest
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Function3

class DeleteCartCall : FunctionReferenceImpl(3, Api::class.java, "deleteCart",
    "deleteCart(Ljava/lang/String;Lcom/garlano/cart/data/api/request/DeleteCartRequest;)Lio/reactivex/Observable;", 0), Function3<Api, String, DeleteCartRequest, Observable<CartTotalResponse>> {

    override fun apply(api: Api, url: String, request: DeleteCartRequest): Observable<CartTotalResponse>  =
        api.deleteCart(url, request)

    companion object {
        // @JvmField makes instance a plain static field for Java callers.
        @JvmField
        val instance = DeleteCartCall()
    }
}

/*
 * Makes Api.getVariant callable as a shared two-argument function object: invoke passes the URL to
 * the given Api and returns its VariantResponse Observable unmapped.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.VariantResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class VariantCall : FunctionReferenceImpl(2, Api::class.java, "getVariant",
    "getVariant(Ljava/lang/String;)Lio/reactivex/Observable;", 0), Function2<Api, String, Any?> {

    override fun invoke(p1: Api, p2: String): Observable<VariantResponse>  =
        p1.getVariant(p2)

    companion object {
        @JvmField
        val instance = VariantCall()
    }
}

/*
 * Turns Api.favoriteProducts into a shared two-argument function object; invoke forwards the Api
 * and URL and returns the favourites Observable without mapping, leaving conversion to the caller.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.FavoriteProductsResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class FavoriteProductsCall(
) : FunctionReferenceImpl(2, Api::class.java, "favoriteProducts",
    "favoriteProducts(Ljava/lang/String;)Lio/reactivex/Observable;", 0), Function2<Api, String, Any?> {

    override fun invoke(p1: Api, p2: String): Observable<FavoriteProductsResponse>  =
        p1.favoriteProducts(p2)

    companion object {
        @JvmField
        val instance = FavoriteProductsCall()
    }

}

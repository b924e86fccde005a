/*
 * Turns RemoteProductService.getRatingList into a two-argument function object: the service and
 * one non-null String go in, and an Observable of RatingData comes back.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.product.RatingData
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * With only one parameter the arity is 2, so Function2 is used and the descriptor has no Map.
 */
class GetRatingListFunction: FunctionReferenceImpl(2,RemoteProductService::class.java,"getRatingList","getRatingList(Ljava/lang/String;)Lio/reactivex/Observable;",0),
        Function2<RemoteProductService, String, Any?> {
    override fun invoke(p1: RemoteProductService, p2: String): Observable<RatingData> {
       return p1.getRatingList(p2)
    }

    companion object {
        @JvmField
        val INSTANCE = GetRatingListFunction()

    }
}

/*
 * Wraps RemoteProductService.trackProductHistory as a reusable three-argument function object. It
 * passes a non-null String and an optional map and returns the service's Observable of
 * TrackingProductHistory.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.TrackingProductHistory
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

class TrackProductHistoryFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"trackProductHistory","trackProductHistory(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, String, Map<String, String>?, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: String, p3: Map<String, String>?): Observable<TrackingProductHistory> {
        // The result is returned as is; this wrapper adds no scheduling, retry or error handling
        // around the call.
        return p1.trackProductHistory(p2, p3)
    }

    companion object {
        @JvmField
        val INSTANCE = TrackProductHistoryFunction()
    }
}

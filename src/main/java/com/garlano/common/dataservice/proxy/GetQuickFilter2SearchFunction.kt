/*
 * Wraps RemoteProductService.getQuickFilter2Search in a shared Function4. Its invoke forwards a
 * map, a String and a second map, all nullable, and returns the Observable of FilterData.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.FilterData
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function4

class GetQuickFilter2SearchFunction : FunctionReferenceImpl(4,RemoteProductService::class.java,"getQuickFilter2Search",
        "getQuickFilter2Search(Ljava/util/Map;Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function4<RemoteProductService, Map<String, String>?, String?, Map<String, String>?, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: Map<String, String>?, p3: String?, p4: Map<String, String>?): Observable<FilterData> {
        // The two maps share one type, so swapping p2 and p4 would still compile. The order must
        // follow the descriptor: Map, then String, then Map.
        return p1.getQuickFilter2Search(p2,p3,p4)
    }

    companion object {
        @JvmField
        val INSTANCE = GetQuickFilter2SearchFunction()
    }
}

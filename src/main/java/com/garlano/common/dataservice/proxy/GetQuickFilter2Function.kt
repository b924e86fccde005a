/*
 * Exposes RemoteProductService.getQuickFilter2 as a four-argument function object that passes two
 * nullable Strings and a nullable map and returns the Observable of FilterData.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.FilterData
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function4

/**
 * Arity 4 is the receiver plus three parameters. The descriptor lists String, String, Map in the
 * same order that invoke forwards them.
 */
class GetQuickFilter2Function: FunctionReferenceImpl(4,RemoteProductService::class.java,"getQuickFilter2",
        "getQuickFilter2(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function4<RemoteProductService, String?, String?, Map<String, String>?, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: String?, p3: String?, p4: Map<String, String>?): Observable<FilterData> {
        return p1.getQuickFilter2(p2,p3,p4)
    }

    companion object {
        @JvmField
        val INSTANCE = GetQuickFilter2Function()
    }
}

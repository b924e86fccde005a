/*
 * Turns RemoteProductService.getFeedDetailProduct into a reusable three-argument function object
 * that passes a String and a non-null string map and returns the Observable of HomeRecommendV2.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.module.home.v2.model.HomeRecommendV2
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

class GetFeedDetailProductFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"getFeedDetailProduct",
        "getFeedDetailProduct(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, String, Map<String, String>, Any?>
{
    /**
     * The map is non-null here, matching the Function3 type arguments. Changing one without the
     * other breaks the override.
     */
    override fun invoke(p1: RemoteProductService, p2: String, p3: Map<String, String>): Observable<HomeRecommendV2> {
        return p1.getFeedDetailProduct(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetFeedDetailProductFunction()
    }
}

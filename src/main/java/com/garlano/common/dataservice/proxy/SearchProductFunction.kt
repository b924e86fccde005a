/*
 * Exposes RemoteProductService.searchProduct as a function object taking the service and an
 * optional parameter map.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.SearchData
import io.reactivex.Observable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

object SearchProductFunction : FunctionReferenceImpl(
    2, RemoteProductService::class.java, "searchProduct", "searchProduct(Ljava/util/Map;)Lio/reactivex/Observable;", 0
), Function2<RemoteProductService, Map<String, String>?, Any?> {

    /**
     * Unlike the shop calls, the result is wrapped in a retrofit2 Response, so subscribers receive
     * the HTTP status and headers alongside the SearchData body.
     */
    override fun invoke(service: RemoteProductService, searchProductParams: Map<String, String>?): Observable<Response<SearchData>> {
        return service.searchProduct(searchProductParams)
    }
}

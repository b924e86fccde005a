/*
 * Exposes RemoteProductService.searchCategory as a two-argument function object taking the service
 * and an optional map of search parameters.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.product.SearchCategory
import io.reactivex.Observable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object SearchCategoryFunction : FunctionReferenceImpl(
    2, RemoteProductService::class.java, "searchCategory",
    "searchCategory(Ljava/util/Map;)Lio/reactivex/Observable;", 0
), Function2<RemoteProductService, Map<String, String>?, Any?> {
    /**
     * A null parameter map is passed through unchanged, so the service method alone decides how a
     * missing map is handled.
     */
    override fun invoke(service: RemoteProductService, searchCategoryParams: Map<String, String>?): Observable<SearchCategory> {
        return service.searchCategory(searchCategoryParams)
    }

}

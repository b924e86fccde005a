/*
 * Exposes RemoteProductService.searchProductInCategory as a three-argument function object taking
 * the service, an optional category id and an optional parameter map.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.SearchData
import io.reactivex.Observable
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

object SearchProductInCategoryFunction : FunctionReferenceImpl(
    3, RemoteProductService::class.java, "searchProductInCategory",
    "searchProductInCategory(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;", 0
), Function3<RemoteProductService, String?, Map<String, String>?, Any?> {

    /**
     * Both categoryId and the map may be null and are forwarded as they are; the result stays
     * wrapped in a retrofit2 Response, so status and headers remain visible.
     */
    override fun invoke(
        service: RemoteProductService,
        categoryId: String?,
        searchProductInCategoryParams: Map<String, String>?
    ): Observable<Response<SearchData>> {
        return service.searchProductInCategory(categoryId, searchProductInCategoryParams)
    }
}

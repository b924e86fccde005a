/*
 * Exposes RemoteProductService.getListFilterCate3 as a reusable function object taking the service
 * and a category id.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.FilterCate3
import io.reactivex.Observable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 counts the service receiver plus categoryId; the name and signature identify the
 * referenced method.
 */
object GetListFilterCate3Function : FunctionReferenceImpl(
    2, RemoteProductService::class.java, "getListFilterCate3",
    "getListFilterCate3(Ljava/lang/String;)Lio/reactivex/Observable;", 0
), Function2<RemoteProductService, String, Any?> {

    override fun invoke(service: RemoteProductService, categoryId: String): Observable<FilterCate3> {
        return service.getListFilterCate3(categoryId)
    }
}

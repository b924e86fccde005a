/*
 * Wraps RemoteUserService.unlikeMultiProduct as a function object that takes the service and a
 * field map. The Observable it returns carries a plain String rather than a parsed model type.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

internal object UnlikeMultiProductRef : FunctionReferenceImpl(
    2,
    RemoteUserService::class.java,
    "unlikeMultiProduct",
    "unlikeMultiProduct(Ljava/util/Map;)Lio/reactivex/Observable;",
    0
), (RemoteUserService, Map<String, Any>) -> Any? {
    override fun invoke(service: RemoteUserService, fields: Map<String, Any>): Observable<String> {
        return service.unlikeMultiProduct(fields)
    }
}

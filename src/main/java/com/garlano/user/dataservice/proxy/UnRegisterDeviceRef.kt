/*
 * Wraps RemoteUserService.unRegisterDevice as a function object that takes the service and a field
 * map. The map's values are typed Any, so mixed value types pass through, and invoke forwards the
 * map untouched.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.PostResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

internal object UnRegisterDeviceRef : FunctionReferenceImpl(
    2,
    RemoteUserService::class.java,
    "unRegisterDevice",
    "unRegisterDevice(Ljava/util/Map;)Lio/reactivex/Observable;",
    0
), (RemoteUserService, Map<String, Any>) -> Any? {
    override fun invoke(service: RemoteUserService, fields: Map<String, Any>): Observable<PostResponse> {
        return service.unRegisterDevice(fields)
    }
}

/*
 * Wraps RemoteUserService.revokeDeviceManage as a three-argument TriFunction of the service, a
 * nullable URL and a map of string fields. Unlike the other references here it implements apply
 * rather than a Kotlin function type, and its arity of 3 counts the receiver.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.LoginDevicesRes
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.TriFunction

internal object RevokeDeviceManageRef : FunctionReferenceImpl(
    3,
    RemoteUserService::class.java,
    "revokeDeviceManage",
    "revokeDeviceManage(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",
    0
), TriFunction<RemoteUserService, String?, Map<String, String>, Observable<LoginDevicesRes>> {
    override fun apply(
        service: RemoteUserService,
        url: String?,
        fields: Map<String, String>
    ): Observable<LoginDevicesRes> {
        // A null url is passed through as is. This proxy performs no check on it.
        return service.revokeDeviceManage(url, fields)
    }
}

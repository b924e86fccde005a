/*
 * Forwards a nullable customerId and a multipart avatar part to updateAvatar; the caller builds
 * the part, and this object only passes it on.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.core.models.UserLoginV2
import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable
import okhttp3.MultipartBody

object UpdateAvatarFunction : Function3<RemoteUserService, String?, MultipartBody.Part, Observable<UserLoginV2>> {
    override fun invoke(service: RemoteUserService, customerId: String?, avatar: MultipartBody.Part): Observable<UserLoginV2> =
        service.updateAvatar(customerId, avatar)
}

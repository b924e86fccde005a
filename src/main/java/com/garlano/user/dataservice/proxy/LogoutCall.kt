/*
 * Calls logout on the given service with a nullable string and string map, returning an Observable
 * of UserLoginV2.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.core.models.UserLoginV2
import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable

object LogoutCall : (RemoteUserService, String?, Map<String, String>) -> Observable<UserLoginV2> by RemoteUserService::logout

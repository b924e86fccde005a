/*
 * Calls linkedSocialAccount on the given service, passing a nullable string and a string map
 * through in that order.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.LinkedSocialAccountResponse
import io.reactivex.Observable

object LinkedSocialAccountCall2 : (RemoteUserService, String?, Map<String, String>) -> Observable<LinkedSocialAccountResponse> by RemoteUserService::linkedSocialAccount

/*
 * Function object that forwards a service and a nullable string to that service's
 * getChatStatusBlock, returning its Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.StatusBlockChat
import io.reactivex.Observable

object ChatStatusBlockCall : (RemoteUserService, String?) -> Observable<StatusBlockChat> by RemoteUserService::getChatStatusBlock

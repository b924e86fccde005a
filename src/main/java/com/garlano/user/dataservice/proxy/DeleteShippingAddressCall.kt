/*
 * Calls deleteShippingAddress on the given service with the Int argument and returns its Boolean
 * Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable

object DeleteShippingAddressCall : (RemoteUserService, Int) -> Observable<Boolean> by RemoteUserService::deleteShippingAddress

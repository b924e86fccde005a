/*
 * Forwards a nullable string and string-keyed map to the service's getOrderFilterList, returning
 * its OrderResponde Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.OrderResponde
import io.reactivex.Observable

object OrderFilterListCall : (RemoteUserService, String?, Map<String, String>) -> Observable<OrderResponde> by RemoteUserService::getOrderFilterList

/*
 * Invoking this calls getCountShop on the given service with the string and returns its
 * Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable
import unnamed.RatingResultHolder

object CountShopCall : (RemoteUserService, String) -> Observable<RatingResultHolder> by RemoteUserService::getCountShop

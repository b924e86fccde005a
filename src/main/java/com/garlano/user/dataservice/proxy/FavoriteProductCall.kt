/*
 * Calls getFavoriteProduct on the given service with a string-to-string map, returning an
 * Observable of FavoriteProduct.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.FavoriteProduct
import io.reactivex.Observable

object FavoriteProductCall : (RemoteUserService, Map<String, String>) -> Observable<FavoriteProduct> by RemoteUserService::getFavoriteProduct

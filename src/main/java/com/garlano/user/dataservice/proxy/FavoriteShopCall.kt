/*
 * Forwards a string-to-string map to the given service's getFavoriteShop and returns the resulting
 * Observable of FavoriteShop.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.FavoriteShop
import io.reactivex.Observable

object FavoriteShopCall : (RemoteUserService, Map<String, String>) -> Observable<FavoriteShop> by RemoteUserService::getFavoriteShop

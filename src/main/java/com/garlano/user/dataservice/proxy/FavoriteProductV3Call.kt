/*
 * Calls getFavoriteProductV3 on the supplied service with one string; its declared result type is
 * FavoriteShopV3Response.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.FavoriteShopV3Response
import io.reactivex.Observable

object FavoriteProductV3Call : (RemoteUserService, String) -> Observable<FavoriteShopV3Response> by RemoteUserService::getFavoriteProductV3

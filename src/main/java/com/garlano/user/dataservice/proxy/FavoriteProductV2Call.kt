/*
 * Calls getFavoriteProductV2 on the given service with one string, returning an Observable of
 * FavoriteProductResponse.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.FavoriteProductResponse
import io.reactivex.Observable

object FavoriteProductV2Call : (RemoteUserService, String) -> Observable<FavoriteProductResponse> by RemoteUserService::getFavoriteProductV2

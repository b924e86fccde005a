/*
 * Calls getTotalProductInCart on the given service with one string, returning an Observable of
 * DataHolder.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable
import unnamed.DataHolder

object TotalProductInCartCall : (RemoteUserService, String) -> Observable<DataHolder> by RemoteUserService::getTotalProductInCart

/*
 * Calls getlistAddressV2 on the supplied service with one string and returns its Observable of
 * ListAddressResponse.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.ListAddressResponse
import io.reactivex.Observable

object ListAddressV2Call : (RemoteUserService, String) -> Observable<ListAddressResponse> by RemoteUserService::getlistAddressV2

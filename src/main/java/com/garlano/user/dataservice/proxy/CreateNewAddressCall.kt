/*
 * Forwards a string and a RequestCreateNewAddress to the given service's createNewAddress,
 * emitting whatever AddNewAddressResponse that call's Observable produces.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.AddNewAddressResponse
import com.garlano.user.model.RequestCreateNewAddress
import io.reactivex.Observable

object CreateNewAddressCall : (RemoteUserService, String, RequestCreateNewAddress) -> Observable<AddNewAddressResponse> by RemoteUserService::createNewAddress

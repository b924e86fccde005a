/*
 * Forwards a string to the service's deleteShippingAddressV2; unlike DeleteShippingAddressCall it
 * takes a String and yields AddNewAddressResponse.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.AddNewAddressResponse
import io.reactivex.Observable

object DeleteShippingAddressV2Call : (RemoteUserService, String) -> Observable<AddNewAddressResponse> by RemoteUserService::deleteShippingAddressV2

/*
 * Takes only a service and calls its parameterless getShippingAddressList, returning an Observable
 * of the ShippingAddress list.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.ShippingAddress
import io.reactivex.Observable

object ShippingAddressListCall : (RemoteUserService) -> Observable<List<ShippingAddress>> by RemoteUserService::getShippingAddressList

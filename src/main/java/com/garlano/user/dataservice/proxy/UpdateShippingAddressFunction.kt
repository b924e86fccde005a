/*
 * Stateless singleton that hands an AddAddressShippingInforUpdate to updateShippingAddress and
 * returns the resulting ShippingAddress Observable; unlike AddShippingAddressFunction, it takes
 * the update variant of the body.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.AddAddressShippingInforUpdate
import com.garlano.user.model.ShippingAddress
import io.reactivex.Observable

object UpdateShippingAddressFunction : Function2<RemoteUserService, AddAddressShippingInforUpdate, Observable<ShippingAddress>> {
    override fun invoke(service: RemoteUserService, shippingAddressUpdate: AddAddressShippingInforUpdate): Observable<ShippingAddress> =
        service.updateShippingAddress(shippingAddressUpdate)
}

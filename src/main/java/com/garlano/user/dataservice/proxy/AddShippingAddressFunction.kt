/*
 * Stateless singleton that adapts addShippingAddress to a two-argument function: the service and
 * the AddAddressShippingInfor body go in, and the service's Observable comes back unchanged.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.AddAddressShippingInfor
import com.garlano.user.model.ShippingAddress
import io.reactivex.Observable

object AddShippingAddressFunction : Function2<RemoteUserService, AddAddressShippingInfor, Observable<ShippingAddress>> {
    override fun invoke(service: RemoteUserService, shippingAddress: AddAddressShippingInfor): Observable<ShippingAddress> =
        service.addShippingAddress(shippingAddress)
}

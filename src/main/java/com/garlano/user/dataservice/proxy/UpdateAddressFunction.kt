/*
 * Stateless singleton that forwards addressId and the RequestCreateNewAddress body to
 * updateAddress.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.AddNewAddressResponse
import com.garlano.user.model.RequestCreateNewAddress
import io.reactivex.Observable

object UpdateAddressFunction : Function3<RemoteUserService, String, RequestCreateNewAddress, Observable<AddNewAddressResponse>> {
    /**
     * The id goes first and the body second, matching the service call; no field of the body is
     * read or changed here.
     */
    override fun invoke(
        service: RemoteUserService,
        addressId: String,
        body: RequestCreateNewAddress
    ): Observable<AddNewAddressResponse> =
        service.updateAddress(addressId, body)
}

package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.VoucherResponse
import io.reactivex.Observable

/**
 * Forwards url unchanged to getListVoucherV3; an empty string is passed through, not
 * rejected.
 */
object GetListVoucherV3Function : Function2<RemoteUserService, String, Observable<VoucherResponse>> {
    override fun invoke(service: RemoteUserService, url: String): Observable<VoucherResponse> =
        service.getListVoucherV3(url)
}

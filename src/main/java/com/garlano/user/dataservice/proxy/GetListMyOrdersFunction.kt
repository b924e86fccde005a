package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.MyOrdersResponse
import io.reactivex.Observable

/**
 * Nullable url string goes unchanged to getListMyOrders; any paging or filter format is the
 * service's concern.
 */
object GetListMyOrdersFunction : Function2<RemoteUserService, String?, Observable<MyOrdersResponse>> {
    override fun invoke(service: RemoteUserService, url: String?): Observable<MyOrdersResponse> =
        service.getListMyOrders(url)

}

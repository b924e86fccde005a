package com.garlano.list_order.data

import com.garlano.list_order.data.model.ActiveFisRes
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable
import okhttp3.RequestBody
import io.reactivex.functions.Function3

/**
 * Adapts the service call for use as a three-argument function; url and body pass straight through.
 */
object ActiveFisByImeiFunction : Function3<ListOrderService, String, RequestBody, Observable<ActiveFisRes>> {
    override fun apply(service: ListOrderService, url: String, body: RequestBody): Observable<ActiveFisRes> = service.activeFisByImei(url, body)
}

/*
 * Wraps ListOrderService.postAddToCart as an RxJava Function3, so code holding the service, a url
 * and a request can build the add-to-cart Observable; url and request are forwarded unchanged.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.data.model.AddToCartResponse
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable
import io.reactivex.functions.Function3

object AddToCartFunction : Function3<ListOrderService, String, AddToCartRequest, Observable<AddToCartResponse>> {
    override fun apply(service: ListOrderService, url: String, request: AddToCartRequest): Observable<AddToCartResponse> =
        service.postAddToCart(url, request)
}

/*
 * Exposes RemoteProductService.getPayLaterPayment as a function object that takes the service, a
 * shop URL and a string map of parameters, and returns the service's Observable.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.PayLaterPaymentResponse
import io.reactivex.Observable
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

object GetPayLaterPaymentFunction : FunctionReferenceImpl(
    3, RemoteProductService::class.java, "getPayLaterPayment",
    "getPayLaterPayment(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;", 0
), Function3<RemoteProductService, String, Map<String, String>, Any?> {

    /**
     * Replaces the Any? result of Function3 with the typed Observable, so direct callers need no
     * cast.
     */
    override fun invoke(
        service: RemoteProductService,
        shopUrl: String,
        params: Map<String, String>
    ): Observable<PayLaterPaymentResponse> {
        return service.getPayLaterPayment(shopUrl, params)
    }

}

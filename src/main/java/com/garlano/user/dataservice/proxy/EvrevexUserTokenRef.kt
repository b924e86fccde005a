/*
 * Wraps EvrevexUserApiService.getEvrevexUserToken as a function object that takes the service and
 * a token. VoucherUtilService.fetchEvrevexUserToken supplies it to executeWithService together
 * with the evrevexUserApi client.
 */
package com.garlano.user.dataservice.proxy

import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import vn.garlano.pc3.model.evrevex.EvrevexUserToken
import vn.garlano.pc3.repository.service.EvrevexUserApiService

/**
 * Arity 2 is the receiver plus authorization. It targets EvrevexUserApiService, not the Sendo API.
 */
object EvrevexUserTokenRef : FunctionReferenceImpl(
    2,
    EvrevexUserApiService::class.java,
    "getEvrevexUserToken",
    "getEvrevexUserToken(Ljava/lang/String;)Lio/reactivex/Observable;",
    0
), (EvrevexUserApiService, String?) -> Any? {
    /**
     * A null token is mapped to an empty string before the call, the same way
     * EvrevexMerchantTokenRef handles it.
     */
    override fun invoke(service: EvrevexUserApiService, token: String?): Observable<EvrevexUserToken> =
        service.getEvrevexUserToken(token ?: "")

}

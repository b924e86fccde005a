/*
 * Wraps SendoUserApiService.getEvrevexMerchantToken as a function object that takes the service
 * plus one authorization string. VoucherUtilService.fetchEvrevexMerchantToken hands it to
 * executeWithService.
 */
package com.garlano.user.dataservice.proxy

import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import vn.garlano.pc3.model.evrevex.EvrevexMerchantToken
import vn.garlano.pc3.repository.service.SendoUserApiService

/**
 * Arity 2 is the receiver plus the authorization string. The descriptor must match
 * getEvrevexMerchantToken on SendoUserApiService.
 */
object EvrevexMerchantTokenRef : FunctionReferenceImpl(
    2,
    SendoUserApiService::class.java,
    "getEvrevexMerchantToken",
    "getEvrevexMerchantToken(Ljava/lang/String;)Lio/reactivex/Observable;",
    0
), (SendoUserApiService, String?) -> Any? {
    override fun invoke(service: SendoUserApiService, sendoUserToken: String?): Observable<EvrevexMerchantToken> {
        // A null authorization becomes an empty string here, so the service method always receives
        // a non-null String.
        return service.getEvrevexMerchantToken(sendoUserToken ?: "")
    }
}

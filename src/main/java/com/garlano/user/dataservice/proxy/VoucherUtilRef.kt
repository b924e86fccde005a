/*
 * Wraps RemoteVoucherUtilService.getVoucherUtil as a five-argument function object used by
 * VoucherUtilService.fetchVoucherUtil. The arity counts the service receiver plus four values, and
 * the descriptor lists page and pageSize as boxed Integer to match the nullable Int? parameters.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteVoucherUtilService
import com.garlano.user.model.VoucherUtilRes
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

object VoucherUtilRef : FunctionReferenceImpl(
    5,
    RemoteVoucherUtilService::class.java,
    "getVoucherUtil",
    "getVoucherUtil(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;)Lio/reactivex/Observable;",
    0
), (RemoteVoucherUtilService, String, String, Int?, Int?) -> Any? {
    override fun invoke(service: RemoteVoucherUtilService, tokenEvrevex: String, tokenSendo: String, page: Int?, pageSize: Int?): Observable<VoucherUtilRes> {
        // The arguments are forwarded positionally, so swapping tokenEvrevex and tokenSendo would swap the tokens.
        return service.getVoucherUtil(tokenEvrevex, tokenSendo, page, pageSize)
    }
}

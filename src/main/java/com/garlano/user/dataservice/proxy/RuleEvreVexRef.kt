package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteVoucherUtilService
import com.garlano.user.model.CashBackUtilRuleData
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 is the receiver plus the type string. The descriptor must match getRuleEvreVex's
 * signature exactly.
 */
object RuleEvreVexRef : FunctionReferenceImpl(
    2,
    RemoteVoucherUtilService::class.java,
    "getRuleEvreVex",
    "getRuleEvreVex(Ljava/lang/String;)Lio/reactivex/Observable;",
    0
), (RemoteVoucherUtilService, String) -> Any? {
    override fun invoke(service: RemoteVoucherUtilService, id: String): Observable<CashBackUtilRuleData> {
        return service.getRuleEvreVex(id)
    }
}

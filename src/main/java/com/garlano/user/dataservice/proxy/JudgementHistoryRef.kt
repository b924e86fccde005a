/*
 * Wraps RemoteJudgementService.getJudgementHistory as a function object that takes the service and
 * an Int claim id. The descriptor's (I) marks a primitive int, so the id cannot be null, and
 * invoke passes it straight through.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteJudgementService
import com.garlano.user.model.JudgementHistoryNetworkResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

internal object JudgementHistoryRef : FunctionReferenceImpl(
    2,
    RemoteJudgementService::class.java,
    "getJudgementHistory",
    "getJudgementHistory(I)Lio/reactivex/Observable;",
    0
), (RemoteJudgementService, Int) -> Any? {
    override fun invoke(
        service: RemoteJudgementService,
        claimId: Int
    ): Observable<JudgementHistoryNetworkResponse> {
        return service.getJudgementHistory(claimId)
    }
}

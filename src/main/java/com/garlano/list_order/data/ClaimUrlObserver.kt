/*
 * Turns a claim-url response into ClaimInsuranceData for a waiting coroutine: status code 1 gives
 * code 1 with the returned url, and any other status or an error gives -1 with an empty url.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ClaimUrlRes
import com.garlano.list_order.presentation.model.ClaimInsuranceData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.AppLogger
import unnamed.SendoObserver

class ClaimUrlObserver(private val cont: Continuation<ClaimInsuranceData>) : SendoObserver<ClaimUrlRes?>() {
    override fun onNext(res: ClaimUrlRes?) {
        if (res?.status?.statusCode == 1) {
            // The url can still be null here when data is absent, even though the status is 1.
            cont.resume(ClaimInsuranceData(1, res.data?.claimUrl))
        } else {
            cont.resume(ClaimInsuranceData(-1, ""))
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        AppLogger.logVerbose("CoroutineDebug", e.message.toString())
        cont.resume(ClaimInsuranceData(-1, ""))
    }
}

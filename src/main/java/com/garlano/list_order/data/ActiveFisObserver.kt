/*
 * Resumes a suspended coroutine with an ActiveFisResult.Error built from the Rx response: status
 * code 1 gives code 1, any other status gives -1 with the status message, and an error gives -1.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ActiveFisRes
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.ActiveFisResult
import unnamed.AppLogger
import unnamed.SendoObserver

class ActiveFisObserver(
    private val cont: Continuation<ActiveFisResult.Error>
) : SendoObserver<ActiveFisRes?>() {
    override fun onNext(t: ActiveFisRes?) {
        val isCanceled = t?.status?.message
        AppLogger.logInfo("active fis", isCanceled.toString())
        if (t?.status?.statusCode == 1) {
            cont.resume(ActiveFisResult.Error(1))
        } else {
            // A null response, status or message turns into the text "null" here, since toString
            // on a null value returns that.
            cont.resume(ActiveFisResult.Error(-1, t?.status?.message.toString()))
        }
    }

    override fun onError(e: Throwable) {
        cont.resume(ActiveFisResult.Error(-1))
    }
}

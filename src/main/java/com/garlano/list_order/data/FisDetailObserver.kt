/*
 * Resumes a waiting coroutine with detail data mapped by the repository's mapper, or with an empty
 * FisDetailData after logging an error.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.FisData
import com.garlano.list_order.data.model.FisDetailResponse
import com.garlano.list_order.presentation.model.FisDetailData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.AppLogger
import unnamed.Subscriber

internal class FisDetailObserver(
    private val continuation: Continuation<FisDetailData>,
    private val repository: OrderRepositoryImpl
) : Subscriber<FisDetailResponse?>() {

    override fun onNext(response: FisDetailResponse?) {
        // A null response or data is replaced by a default FisData, so the mapper still runs and
        // the coroutine receives a mapped value.
        continuation.resume(repository.fisDetailMapper.mapToDetailData(response?.data ?: FisData()))
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        AppLogger.logVerbose("CoroutineDebug", e.message.toString())
        continuation.resume(FisDetailData())
    }
}

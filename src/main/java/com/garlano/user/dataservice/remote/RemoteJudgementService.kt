package com.garlano.user.dataservice.remote

import androidx.annotation.Keep
import com.garlano.user.model.JudgementHistoryNetworkResponse
import io.reactivex.Observable
import unnamed.GET
import unnamed.Path

/**
 * Kept so Retrofit can still read the method annotations after shrinking.
 */
@Keep
interface RemoteJudgementService {

    @GET("bapi/claim/judgement-history/{claimId}")
    fun getJudgementHistory(@Path("claimId") claimId: Int): Observable<JudgementHistoryNetworkResponse>
}

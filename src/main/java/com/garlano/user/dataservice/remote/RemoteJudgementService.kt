/*
 * Declares one Retrofit call: getJudgementHistory(12) requests bapi/claim/judgement-history/12
 * relative to the client's base URL.
 */
package com.garlano.user.dataservice.remote

import androidx.annotation.Keep
import com.garlano.user.model.JudgementHistoryNetworkResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface RemoteJudgementService {

    @GET("bapi/claim/judgement-history/{claimId}")
    fun getJudgementHistory(@Path("claimId") claimId: Int): Observable<JudgementHistoryNetworkResponse>
}

/*
 * Retrofit interface for the provider verify call. Because the @GET value is an absolute URL, it
 * overrides the client's base URL, and the code is sent as provider_code.
 */
package com.garlano.affiliate.dataservice.remote

import androidx.annotation.Keep
import com.garlano.affiliate.model.CheckAffiliateResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface RemoteAfiliateService {

    @GET("https://api.marketplace.example/affiliate/external/provider/verify")
    fun checkStatusAffiliate(@Query("provider_code") affiliateId: String): Observable<CheckAffiliateResponse>
}

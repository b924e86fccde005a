/*
 * Retrofit declaration for the current-widgets endpoint. Both parameters are nullable, and
 * Retrofit omits a query parameter whose value is null.
 */
package com.garlano.dc2widgetsdk.service.remote

import androidx.annotation.Keep
import com.garlano.dc2widgetsdk.model.BannerEventResponse
import io.reactivex.Observable
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Header

@Keep
interface RemoteBannerEventService {
    @GET("theme-settings/widgets/current")
    fun fetchBanners(@Header("authdata") deviceId: String?,
             @Query("platform") platform: Int?): Observable<BannerEventResponse>
}

/*
 * Sends a click-tracking GET to a fixed external host, with every filter as a query parameter and
 * the reply read as text.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

@Keep
interface RemoteHttpTrackingService {
    @GET("https://t.o-s.io/aclick")
    fun trackingOnlineSale(@QueryMap filters: Map<String, String>):
            Observable<String>
}

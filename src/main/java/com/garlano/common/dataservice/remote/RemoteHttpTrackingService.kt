package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import io.reactivex.Observable

import unnamed.GET
import unnamed.QueryMap

/**
 * This call goes to an external tracking host; its response is read as a raw String.
 */
@Keep
interface RemoteHttpTrackingService {
    @GET("https://t.o-s.io/aclick")
    fun trackingOnlineSale(@QueryMap filters: Map<String, String>):
            Observable<String>
}

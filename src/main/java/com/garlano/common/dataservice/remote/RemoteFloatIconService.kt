/*
 * Fetches the floating icon from an absolute address built from domain, so the Retrofit base URL
 * is not used.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.model.FloatIcon

import io.reactivex.Observable

import retrofit2.http.GET

@Keep
interface RemoteFloatIconService {
    companion object {
        const val domain = "https://api.marketplace.example/"
    }

    @GET("${domain}event/get-float-icon")
    fun getFloatingButton(): Observable<FloatIcon>
}

/*
 * Loads the online-grocery home block and its intro from URLs supplied by the caller, sending the
 * caller's headers along with a fixed JSON content type.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.model.SendoFarmModelData
import com.garlano.module.home.v2.model.HomeOnlineGroceryBlockV2

import io.reactivex.Observable

import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.GET
import retrofit2.http.Url

@Keep
interface RemoteHomeOGWidgetService {
    companion object {
        const val domain = "https://api.marketplace.example/"
    }

    /**
     * A GET has no body, so the fixed Content-Type goes out as an ordinary header next to every
     * headers entry, with each value written through toString.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getOGWidgetData(@Url url: String,
                        @HeaderMap headers:MutableMap<String,Any>,
                        @QueryMap filter:Map<String,String>):Observable<HomeOnlineGroceryBlockV2>

    @Headers("Content-Type: application/json")
    @GET
    fun getOGWidgetIntro(@Url url: String,
                        @HeaderMap headers:MutableMap<String,Any>):Observable<SendoFarmModelData>

}

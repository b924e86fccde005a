/*
 * Declares Retrofit calls for product data, each returning an RxJava Observable; every method
 * takes the full request address through @Url, so the caller picks the endpoint on each call.
 */
package com.garlano.sendoclicksdk.dataservice.remote

import androidx.annotation.Keep
import com.garlano.sendoclicksdk.model.lg.RelatedRecommend
import io.reactivex.Observable
import unnamed.ShopResponse
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Url

@Keep
interface RemoteProductService {
    @POST
    fun getSearchShopData(@Url url: String, @Body param: MutableMap<String, Any?>): Observable<List<ShopResponse>>

    @GET
    fun getRelatedProductListApiOS(@Url url: String): Observable<RelatedRecommend>

    @GET
    fun getRelatedProductListApiPiggy(@Url url: String): Observable<RelatedRecommend>
}

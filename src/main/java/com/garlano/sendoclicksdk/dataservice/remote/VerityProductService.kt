/*
 * Declares one Retrofit POST that sends a VerityProductReq body to a caller-given URL, adds
 * source_page_id as a query parameter, and emits the parsed VerityProduct.
 */
package com.garlano.sendoclicksdk.dataservice.remote

import androidx.annotation.Keep
import com.garlano.sendoclicksdk.model.lg.VerityProduct
import com.garlano.sendoclicksdk.model.lg.VerityProductReq
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface VerityProductService {
    @POST
    fun getVerityProductList(@Url url: String, @Body param: VerityProductReq, @Query("source_page_id") sourcePageId: String): Observable<VerityProduct>
}

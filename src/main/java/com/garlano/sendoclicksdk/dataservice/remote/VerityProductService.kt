package com.garlano.sendoclicksdk.dataservice.remote

import androidx.annotation.Keep
import com.garlano.sendoclicksdk.model.lg.VerityProduct
import com.garlano.sendoclicksdk.model.lg.VerityProductReq
import io.reactivex.Observable
import retrofit2.http.POST as cr5
import retrofit2.http.Body as cy
import retrofit2.http.Query as ko6
import retrofit2.http.Url as qd9

/**
 * Kept so the annotated interface survives shrinking.
 */
@Keep
interface VerityProductService {
    @cr5
    fun getVerityProductList(@qd9 url: String, @cy param: VerityProductReq, @ko6("source_page_id") sourcePageId: String): Observable<VerityProduct>
}

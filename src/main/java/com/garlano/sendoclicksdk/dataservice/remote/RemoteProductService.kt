package com.garlano.sendoclicksdk.dataservice.remote

import androidx.annotation.Keep
import com.garlano.sendoclicksdk.model.lg.RelatedRecommend
import io.reactivex.Observable
import unnamed.ShopResponse
import retrofit2.http.POST as cr5
import retrofit2.http.Body as cy
import retrofit2.http.GET as mr2
import retrofit2.http.Url as qd9

/**
 * Kept so shrinking does not strip the methods that the annotation-driven client reads
 * reflectively.
 */
@Keep
interface RemoteProductService {
    @cr5
    fun getSearchShopData(@qd9 url: String, @cy param: MutableMap<String, Any?>): Observable<List<ShopResponse>>

    @mr2
    fun getRelatedProductListApiOS(@qd9 url: String): Observable<RelatedRecommend>

    @mr2
    fun getRelatedProductListApiPiggy(@qd9 url: String): Observable<RelatedRecommend>
}

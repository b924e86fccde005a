package com.garlano.sendoclicksdk.dataservice.remote

import androidx.annotation.Keep
import com.garlano.sendoclicksdk.model.lg.RelatedRecommend
import io.reactivex.Observable
import unnamed.ShopResponse
import unnamed.cr5
import unnamed.cy
import unnamed.mr2
import unnamed.qd9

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

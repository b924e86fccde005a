package com.garlano.sendoclicksdk.dataservice.remote

import androidx.annotation.Keep
import com.garlano.sendoclicksdk.model.lg.VerityProduct
import com.garlano.sendoclicksdk.model.lg.VerityProductReq
import io.reactivex.Observable
import unnamed.cr5
import unnamed.cy
import unnamed.ko6
import unnamed.qd9

/**
 * Kept so the annotated interface survives shrinking.
 */
@Keep
interface VerityProductService {
    @cr5
    fun getVerityProductList(@qd9 url: String, @cy param: VerityProductReq, @ko6("source_page_id") sourcePageId: String): Observable<VerityProduct>
}

/*
 * Exposes RemoteProductService.getRatingListImage as a singleton Function3 that forwards a
 * nullable Int and a nullable map and returns an Observable of ImageRatingData.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.product.ImageRatingData
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

/**
 * The Int is nullable, which is why the descriptor uses the boxed Ljava/lang/Integer rather than
 * the primitive I.
 */
class GetRatingListImageFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"getRatingListImage",
        "getRatingListImage(Ljava/lang/Integer;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, Int?, Map<String, String>?, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: Int?, p3: Map<String, String>?): Observable<ImageRatingData> {
        return p1.getRatingListImage(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetRatingListImageFunction()
    }
}

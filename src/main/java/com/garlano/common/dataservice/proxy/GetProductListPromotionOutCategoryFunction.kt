package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Product
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl as cr2
import retrofit2.Response as eg7
import kotlin.jvm.functions.Function2 as hq2

/**
 * Arity 2 counts the receiver plus the single map, so this uses the two-type-argument hq2 rather
 * than jq2.
 */
class GetProductListPromotionOutCategoryFunction: cr2(2,RemoteProductService::class.java,"getProductListPromotionOutCategory",
        "getProductListPromotionOutCategory(Ljava/util/Map;)Lio/reactivex/Observable;",0),
        hq2<RemoteProductService, Map<String, String>, Any?>
{
    /**
     * The map is non-null here even though the other promotion call allows null.
     */
    override fun invoke(p1: RemoteProductService, p2: Map<String, String>): Observable<eg7<List<Product>>> {
        return p1.getProductListPromotionOutCategory(p2)
    }

    companion object {
        @JvmField
        val INSTANCE = GetProductListPromotionOutCategoryFunction()
    }
}

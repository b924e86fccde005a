package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Product
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl as cr2
import retrofit2.Response as eg7
import kotlin.jvm.functions.Function3 as jq2

/**
 * The String may be null but the map must not; swapping either nullability changes the jq2 type
 * arguments too.
 */
class GetProductListHotSaleFunction: cr2(3,RemoteProductService::class.java,"getProductListHotSale",
        "getProductListHotSale(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        jq2<RemoteProductService, String?, Map<String, String>, Any?>
{
    /**
     * The list of products arrives wrapped in eg7.
     */
    override fun invoke(p1: RemoteProductService, p2: String?, p3: Map<String, String>): Observable<eg7<List<Product>>> {
        return p1.getProductListHotSale(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetProductListHotSaleFunction()
    }
}

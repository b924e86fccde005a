package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.ProductListRes
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl as cr2
import retrofit2.Response as eg7
import kotlin.jvm.functions.Function3 as jq2

/**
 * Unlike getProductList, the String here is non-null while the map stays optional.
 */
class GetProductList2Function: cr2(3,RemoteProductService::class.java,"getProductList2",
        "getProductList2(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        jq2<RemoteProductService, String, Map<String, String>?, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: String, p3: Map<String, String>?): Observable<eg7<ProductListRes>> {
        return p1.getProductList2(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetProductList2Function()
    }
}

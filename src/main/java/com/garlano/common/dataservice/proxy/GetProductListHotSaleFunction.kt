package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Product
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response
import kotlin.jvm.functions.Function3

/**
 * The String may be null but the map must not; swapping either nullability changes the Function3 type
 * arguments too.
 */
class GetProductListHotSaleFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"getProductListHotSale",
        "getProductListHotSale(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, String?, Map<String, String>, Any?>
{
    /**
     * The list of products arrives wrapped in Response.
     */
    override fun invoke(p1: RemoteProductService, p2: String?, p3: Map<String, String>): Observable<Response<List<Product>>> {
        return p1.getProductListHotSale(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetProductListHotSaleFunction()
    }
}

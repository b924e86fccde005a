/*
 * Exposes RemoteProductService.getProductList as a shared Function3 in which both the String and
 * the map may be null. Its invoke hands them to the service and returns its Observable of
 * Response.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.ProductListRes
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response
import kotlin.jvm.functions.Function3

/**
 * This differs from GetProductList2Function only in the target name and in letting the String be
 * null; the descriptor is otherwise identical.
 */
class GetProductListFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"getProductList",
        "getProductList(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, String?, Map<String, String>?, Any?>
{
    /**
     * The result is wrapped in Response, so callers unwrap it before reading ProductListRes.
     */
    override fun invoke(p1: RemoteProductService, p2: String?, p3: Map<String, String>?): Observable<Response<ProductListRes>> {
        return p1.getProductList(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetProductListFunction()
    }
}

/*
 * Wraps RemoteProductService.getProductList2 as a three-argument function object. It forwards a
 * String and an optional map and returns an Observable of the retrofit Response holding
 * ProductListRes.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.ProductListRes
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response
import kotlin.jvm.functions.Function3

class GetProductList2Function: FunctionReferenceImpl(3,RemoteProductService::class.java,"getProductList2",
        "getProductList2(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, String, Map<String, String>?, Any?>
{
    /**
     * Because each item is a Response rather than the bare body, callers can check its status code
     * and headers before taking ProductListRes out.
     */
    override fun invoke(p1: RemoteProductService, p2: String, p3: Map<String, String>?): Observable<Response<ProductListRes>> {
        return p1.getProductList2(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetProductList2Function()
    }
}

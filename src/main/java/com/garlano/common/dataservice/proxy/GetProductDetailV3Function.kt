/*
 * Exposes RemoteProduct2Service.getProductDetailV3 as a singleton Function3. The receiver, a
 * String and a string map go in, and the service's Observable of ProductDetailV2 comes back
 * unchanged.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.ProductDetailV2
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

/**
 * The name and descriptor strings must match the service method, since they identify the target
 * method to Kotlin reflection.
 */
class GetProductDetailV3Function: FunctionReferenceImpl(3,RemoteProduct2Service::class.java,"getProductDetailV3","getProductDetailV3(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProduct2Service, String, Map<String, String>, Any?>
{
    override fun invoke(p1: RemoteProduct2Service, p2: String, p3: Map<String, String>): Observable<ProductDetailV2> {
       return p1.getProductDetailV3(p2, p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetProductDetailV3Function()
    }
}

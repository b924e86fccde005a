/*
 * Binds RemoteProductService.getProductListPromotionInCategory into a reusable three-argument
 * function object. It forwards a String and a map and returns an Observable of a Response wrapping
 * a list of Product.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Product
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response
import kotlin.jvm.functions.Function3

/**
 * Both arguments are nullable and forwarded as is; the product list is wrapped in Response.
 */
class GetProductListPromotionInCategoryFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"getProductListPromotionInCategory",
        "getProductListPromotionInCategory(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, String?, Map<String, String>?, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: String?, p3: Map<String, String>?): Observable<Response<List<Product>>> {
        // No defaults are applied to null arguments before the call, so the service receives
        // exactly what the caller passed.
        return p1.getProductListPromotionInCategory(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetProductListPromotionInCategoryFunction()
    }
}

/*
 * Wraps RemoteProductService.getProductListPromotionOutCategory as a singleton function object. It
 * takes the service and one non-null string map and returns an Observable of a Response holding a
 * list of Product.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Product
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response
import kotlin.jvm.functions.Function2

/**
 * Arity 2 counts the receiver plus the single map, so this uses the two-type-argument Function2 rather
 * than Function3.
 */
class GetProductListPromotionOutCategoryFunction: FunctionReferenceImpl(2,RemoteProductService::class.java,"getProductListPromotionOutCategory",
        "getProductListPromotionOutCategory(Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function2<RemoteProductService, Map<String, String>, Any?>
{
    /**
     * Unlike the in-category variant, there is no String parameter and the map must not be null,
     * matching the Function2 type arguments.
     */
    override fun invoke(p1: RemoteProductService, p2: Map<String, String>): Observable<Response<List<Product>>> {
        return p1.getProductListPromotionOutCategory(p2)
    }

    companion object {
        /**
         * The object holds no state of its own, so this one instance serves every caller.
         */
        @JvmField
        val INSTANCE = GetProductListPromotionOutCategoryFunction()
    }
}

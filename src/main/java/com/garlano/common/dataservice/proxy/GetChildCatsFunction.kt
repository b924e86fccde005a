/*
 * Binds RemoteProductService.getChildCats into a singleton Function3 that sends a String and an
 * optional string map to the service and returns its Observable of ResCategory.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.ResCategory
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

/**
 * Descriptors carry no nullability, so Map looks the same here whether or not the Kotlin type is
 * nullable. Only the Function3 type arguments record that the map may be null.
 */
class GetChildCatsFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"getChildCats",
        "getChildCats(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, String, Map<String, String>?, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: String, p3: Map<String, String>?): Observable<ResCategory> {
        return p1.getChildCats(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetChildCatsFunction()
    }
}

/*
 * Exposes RemoteProduct2Service.getComboDiscount as a two-argument function object that takes the
 * service and a nullable Int and returns its Observable of ProductDetailDiscountCombo.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.ProductDetailDiscountCombo
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

class GetComboDiscountFunction: FunctionReferenceImpl(2, RemoteProduct2Service::class.java, "getComboDiscount", "getComboDiscount(Ljava/lang/Integer;)Lio/reactivex/Observable;", 0),
        Function2<RemoteProduct2Service, Int?, Any?> {
    override fun invoke(p1: RemoteProduct2Service, p2: Int?): Observable<ProductDetailDiscountCombo> {
        return p1.getComboDiscount(p2)
    }

    companion object {
        @JvmField
        val INSTANCE = GetComboDiscountFunction()

    }
}

/*
 * Wraps RemoteProduct2Service.getActiveVoucher as a two-argument function object that takes the
 * service receiver and one Int and returns an Observable of ActiveVoucherRes.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.ActiveVoucherRes
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * Arity 2 is the receiver plus the single Int. The (I) descriptor marks that Int as primitive, so
 * it is non-null.
 */
class GetActiveVoucherFunction: FunctionReferenceImpl(2,RemoteProduct2Service::class.java,"getActiveVoucher",
        "getActiveVoucher(I)Lio/reactivex/Observable;",0),
        Function2<RemoteProduct2Service, Int, Any?> {
    override fun invoke(p1: RemoteProduct2Service, p2: Int): Observable<ActiveVoucherRes> {
        return p1.getActiveVoucher(p2)
    }

    companion object {
        @JvmField
        val INSTANCE = GetActiveVoucherFunction()

    }
}

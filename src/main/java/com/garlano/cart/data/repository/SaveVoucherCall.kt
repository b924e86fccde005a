/*
 * Exposes Api.saveVoucher as a shared RxJava Function3: apply takes an Api, a full URL and a
 * SaveVoucherRequest and returns the Observable from that method untouched.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.SaveVoucherResponse
import com.garlano.cart.data.api.request.SaveVoucherRequest
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Function3

class SaveVoucherCall : FunctionReferenceImpl(3, Api::class.java, "saveVoucher",
    "saveVoucher(Ljava/lang/String;Lcom/garlano/cart/data/api/request/SaveVoucherRequest;)Lio/reactivex/Observable;", 0), Function3<Api, String, SaveVoucherRequest, Observable<SaveVoucherResponse>>{

    override fun apply(api: Api, url: String, request: SaveVoucherRequest): Observable<SaveVoucherResponse> =
        api.saveVoucher(url, request)

    companion object {
        // @JvmField lets Java code read SaveVoucherCall.instance as a static field without a
        // getter.
        @JvmField
        val instance = SaveVoucherCall()
    }
}

/*
 * Holds Api.redeemVoucher as an RxJava Function3 singleton: apply forwards the Api, URL and
 * RedeemVoucherRequest straight to that method and returns its Observable, so conversion into
 * domain entities happens wherever the result is consumed.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.RedeemVoucherResponse
import com.garlano.cart.data.api.request.RedeemVoucherRequest
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Function3

class RedeemVoucherCall : FunctionReferenceImpl(3, Api::class.java, "redeemVoucher",
    "redeemVoucher(Ljava/lang/String;Lcom/garlano/cart/data/api/request/RedeemVoucherRequest;)Lio/reactivex/Observable;", 0), Function3<Api, String, RedeemVoucherRequest, Observable<RedeemVoucherResponse>>{

    override fun apply(api: Api, url: String, request: RedeemVoucherRequest): Observable<RedeemVoucherResponse> =
        api.redeemVoucher(url, request)

    companion object {
        @JvmField
        val instance = RedeemVoucherCall()
    }
}

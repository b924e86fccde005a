/*
 * Marks an order as received with a POST to an absolute address built from domain. The order
 * number fills the path, is percent-encoded as one segment, and no body is sent.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.user.model.ConfirmingReceivedOrder

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface RemoteOrderService {
    companion object {
        const val domain = "https://marketplace.example/"
    }

    @POST("${domain}bapi/order/{increment_id}/complete")
    fun confirmReceivedOrder(@Path("increment_id") incrementId: String):
            Observable<ConfirmingReceivedOrder>
}

/*
 * Declares the voucher and collection requests, all under the relative mob/event/ prefix resolved
 * against the Retrofit base URL. The two regions separate voucher exchange and lookup from
 * collection edits. The POST calls send JSON bodies built from a string map or an EventRequest
 * model.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.model.CollectionRes
import com.garlano.model.EventRequest
import com.garlano.model.ExchangeVoucherRes
import com.garlano.model.VoucherBirthdayRes

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface RemoteEventService {
    companion object {
        const val mPrefixPath = "mob/event/"
    }

    //region Voucher
    @POST("${mPrefixPath}exchange-voucher")
    @Headers("Content-Type: application/json")
    fun exchangeVoucher(@Body field: Map<String, String>): Observable<ExchangeVoucherRes>

    /**
     * admin_id is sent as a query value, so 12 gives mob/event/get-list-shop-voucher?admin_id=12.
     */
    @GET("${mPrefixPath}get-list-shop-voucher")
    fun voucherBirthDay(@Query("admin_id") admin_id: Int):
            Observable<VoucherBirthdayRes>
    //endregion

    //region Collection
    @POST("${mPrefixPath}collection/update")
    @Headers("Content-Type: application/json")
    fun createOrUpdateCollection(@Body field: Map<String, String>): Observable<CollectionRes>

    @POST("${mPrefixPath}collection/product")
    @Headers("Content-Type: application/json")
    fun addOrUpdateProductToCollection(@Body eventRequest: EventRequest): Observable<CollectionRes>
    //endregion
}

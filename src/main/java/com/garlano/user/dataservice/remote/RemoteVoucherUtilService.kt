/*
 * Declares Retrofit calls for a cashback list and for rule articles fetched by id from two
 * help-centre hosts named in absolute URLs.
 */
package com.garlano.user.dataservice.remote

import androidx.annotation.Keep
import com.garlano.user.model.CashBackUtilRuleData
import com.garlano.user.model.VoucherUtilRes
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface RemoteVoucherUtilService {
    /**
     * Two separate tokens go in Authorization and authdata. A null page or pageSize drops that
     * query parameter, so getVoucherUtil(a, b, null, null) calls the bare list path.
     */
    @GET(mPrefixPath)
    fun getVoucherUtil(
        @Header("Authorization") tokenEvrevex: String,
        @Header("authdata") tokenSendo: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Observable<VoucherUtilRes>

    @GET("https://pay-help.example/api/v2/help_center/vi/articles/{id}")
    fun getRuleEvreVex(@Path("id") id: String): Observable<CashBackUtilRuleData>

    @GET("https://shop-help.example/api/v2/help_center/vi/articles/{id}")
    fun getRuleSenDo(@Path("id") id: String): Observable<CashBackUtilRuleData>

    companion object {
        const val mPrefixPath = "cashback/actions/1.2/list-cashbacks"
    }
}

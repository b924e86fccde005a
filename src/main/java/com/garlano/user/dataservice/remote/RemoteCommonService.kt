/*
 * Declares Retrofit lookups for regions, districts and wards, the voucher-wallet total, and two
 * documents fetched by URL. Fixed paths sit under "mob/"; the @Url calls use whatever URL the
 * caller passes.
 */
package com.garlano.user.dataservice.remote

import androidx.annotation.Keep
import com.garlano.core.models.Region
import com.garlano.core.models.TotalVoucherRes
import com.garlano.user.model.District
import com.garlano.user.model.RemindNotificationResponse
import com.garlano.user.model.Ward
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

@Keep
interface RemoteCommonService {

    /**
     * Asks caches to accept a stored response up to 2592000 seconds (30 days) old; this only has
     * effect if the client has an HTTP cache.
     */
    @GET(mPrefixPath + "address/city")
    @Headers("Cache-Control: max-age=2592000")
    fun getAllRegion(): Observable<List<Region>>

    @GET(mPrefixPath + "address/{city_id}/district-by-region-id")
    fun getDistrict(@Path("city_id") cityId: Int): Observable<List<District>>

    @GET(mPrefixPath + "address/{district_id}/ward-by-district-code")
    fun getWard(@Path("district_id") districtId: Int): Observable<List<Ward>>

    @GET
    fun getAboutUsHtmlData(@Url url: String): Observable<String>

    @GET(mPrefixPath + "user/total-voucher/wallet")
    fun getNewVouchersNotice(): Observable<TotalVoucherRes>

    @GET()
    fun getRemindNotificationContent(@Url url: String): Observable<RemindNotificationResponse>

    companion object {
        const val mPrefixPath = "mob/"
    }
}

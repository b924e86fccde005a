/*
 * Retrofit declaration that lists brands for the home screen, paged by size s and page p. The
 * authdata header defaults to the device id wrapped as a JSON object.
 */
package com.garlano.dc2widgetsdk.service.remote

import androidx.annotation.Keep
import com.garlano.dc2widgetsdk.model.BrandHomeResponse
import io.reactivex.Observable
import unnamed.DeviceUtils
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Header

@Keep
interface RemoteBrandService {
    @GET("onsite-services/brand/list/home")
    fun fetchBrands(@Header("authdata") deviceId: String = "{\"device_id\":\"${DeviceUtils.getDeviceId()}\"}",
                    @Query("s") limit: Int,
                    @Query("p") page: Int): Observable<BrandHomeResponse>
}

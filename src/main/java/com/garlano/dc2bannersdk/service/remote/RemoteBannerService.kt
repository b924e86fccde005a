/*
 * Declares Retrofit GET endpoints for banner settings. Each call fixes the platform query to 0,
 * sends an authdata header, and emits the decoded body through an RxJava Observable.
 */
package com.garlano.dc2bannersdk.service.remote

import androidx.annotation.Keep

import com.garlano.dc2bannersdk.model.BannerResponse
import com.garlano.dc2bannersdk.model.banner_cate.BannerCateResponse

import io.reactivex.Observable

import unnamed.DeviceUtils
import retrofit2.http.GET
import retrofit2.http.Header

@Keep
interface RemoteBannerService {

    /**
     * If the caller omits the header, the default builds the JSON string {"device_id":"<id>"} from
     * DeviceUtils.getDeviceId(). It is rebuilt on every call.
     */
    @GET("theme-settings/detail-banner?platform=0")
    fun getBannerProductDetail(@Header(value = "authdata") deviceId: String = "{\"device_id\":\"" + DeviceUtils.getDeviceId() + "\"}"): Observable<BannerResponse>

    @GET("theme-settings/category-event-banner?platform=0")
    fun getBannerCategoryEvent(@Header(value = "authdata") deviceId: String): Observable<BannerCateResponse>
}

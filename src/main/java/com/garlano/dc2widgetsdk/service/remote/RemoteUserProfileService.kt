/*
 * Retrofit declaration that fetches block icons, with platform fixed at 0 in the path. It sends
 * the device id wrapped as JSON in the authdata header.
 */
package com.garlano.dc2widgetsdk.service.remote

import androidx.annotation.Keep
import com.garlano.dc2widgetsdk.model.UserProfileResponse
import io.reactivex.Observable
import unnamed.DeviceUtils
import retrofit2.http.GET
import retrofit2.http.Header

@Keep
interface RemoteUserProfileService {
    @GET("theme-settings/block-icon/icons?platform=0")
    fun fetchIcons(@Header("authdata") deviceId: String = "{\"device_id\":\"${DeviceUtils.getDeviceId()}\"}"): Observable<UserProfileResponse>
}

package com.garlano.dc2widgetsdk.service.remote

import androidx.annotation.Keep
import com.garlano.dc2widgetsdk.model.UserProfileResponse
import io.reactivex.Observable
import unnamed.DeviceUtils
import retrofit2.http.GET as mr2
import retrofit2.http.Header as v63

@Keep
interface RemoteUserProfileService {
    /**
     * Platform is fixed at 0 in the path, not passed as a parameter.
     */
    @mr2("theme-settings/block-icon/icons?platform=0")
    fun fetchIcons(@v63("authdata") deviceId: String = "{\"device_id\":\"${DeviceUtils.getDeviceId()}\"}"): Observable<UserProfileResponse>
}

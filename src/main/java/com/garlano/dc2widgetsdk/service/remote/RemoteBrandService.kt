package com.garlano.dc2widgetsdk.service.remote

import androidx.annotation.Keep
import com.garlano.dc2widgetsdk.model.BrandHomeResponse
import io.reactivex.Observable
import unnamed.DeviceUtils
import retrofit2.http.Query as ko6
import retrofit2.http.GET as mr2
import retrofit2.http.Header as v63

@Keep
interface RemoteBrandService {
    /**
     * The default authdata is computed for each call without an explicit value, so it follows the
     * current device id.
     */
    @mr2("onsite-services/brand/list/home")
    fun fetchBrands(@v63("authdata") deviceId: String = "{\"device_id\":\"${DeviceUtils.getDeviceId()}\"}",
                    @ko6("s") limit: Int,
                    @ko6("p") page: Int): Observable<BrandHomeResponse>
}

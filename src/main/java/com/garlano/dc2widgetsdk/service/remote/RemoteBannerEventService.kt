package com.garlano.dc2widgetsdk.service.remote

import androidx.annotation.Keep
import com.garlano.dc2widgetsdk.model.BannerEventResponse
import io.reactivex.Observable
import retrofit2.http.Query as ko6
import retrofit2.http.GET as mr2
import retrofit2.http.Header as v63

@Keep
interface RemoteBannerEventService {
    /**
     * The caller builds the authdata JSON itself; there is no default here.
     */
    @mr2("theme-settings/widgets/current")
    fun fetchBanners(@v63("authdata") deviceId: String?,
             @ko6("platform") platform: Int?): Observable<BannerEventResponse>
}

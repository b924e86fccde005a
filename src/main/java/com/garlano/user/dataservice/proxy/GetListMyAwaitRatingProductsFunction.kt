package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import io.reactivex.Observable
import unnamed.RatingListResponse

/**
 * The url may be null and is passed on as is; this object adds no default or check.
 */
object GetListMyAwaitRatingProductsFunction : Function2<RemoteUserService, String?, Observable<RatingListResponse>> {
    override fun invoke(service: RemoteUserService, url: String?): Observable<RatingListResponse> =
        service.getListMyAwaitRatingProducts(url)
}

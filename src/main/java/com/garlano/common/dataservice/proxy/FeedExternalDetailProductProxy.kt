/*
 * Delegates invoke(service, s, map) to service.getFeedExternalDetailProduct(s, map), so callers
 * can pass this object wherever a three-argument function fits.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.module.home.v2.model.HomeRecommendV2
import io.reactivex.Observable

object FeedExternalDetailProductProxy : Function3<RemoteProductService, String, Map<String, String>, Observable<HomeRecommendV2>> by RemoteProductService::getFeedExternalDetailProduct

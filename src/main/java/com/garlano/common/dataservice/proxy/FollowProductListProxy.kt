/*
 * Delegates invoke(service, s, map) to RemoteProductService.getFollowProductList, whose Observable
 * emits a list of Product rather than RelatedRecommend.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Product
import io.reactivex.Observable

object FollowProductListProxy: Function3<RemoteProductService, String?, Map<String, String>?, Observable<List<Product>>> by RemoteProductService::getFollowProductList

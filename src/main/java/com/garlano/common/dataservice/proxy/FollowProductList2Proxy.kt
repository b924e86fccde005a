/*
 * Wraps RemoteProduct2Service.getFollowProductList as a function; its map must be non-null, unlike
 * the RemoteProductService variant in FollowProductListProxy.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.RelatedRecommend
import io.reactivex.Observable

object FollowProductList2Proxy: Function3<RemoteProduct2Service, String?, Map<String, String>, Observable<RelatedRecommend>> by RemoteProduct2Service::getFollowProductList

/*
 * Exposes RemoteProduct2Service.getRelatedProductList as a function; it accepts a nullable String
 * but needs a non-null map, and emits RelatedRecommend.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.RelatedRecommend
import io.reactivex.Observable

object RelatedProduct2ListProxy: Function3<RemoteProduct2Service, String?, Map<String, String>, Observable<RelatedRecommend>> by RemoteProduct2Service::getRelatedProductList

/*
 * Delegates invoke(service, s) to RemoteProduct2Service.getRelatedProductListV3, which takes only
 * a non-null String and no map.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.RelatedRecommend
import io.reactivex.Observable

object RelatedProductListV3Proxy : Function2<RemoteProduct2Service, String, Observable<RelatedRecommend>> by RemoteProduct2Service::getRelatedProductListV3

/*
 * Wraps RemoteProduct2Service.getVariant as a function; invoke(service, n, map) forwards a
 * nullable Int and a nullable map.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.VariantResponse
import io.reactivex.Observable

object VariantProxy: Function3<RemoteProduct2Service, Int?, Map<String, String>?, Observable<VariantResponse>> by RemoteProduct2Service::getVariant

/*
 * Wraps RemoteProductService.loadAutoFilter as a function: invoke(service, map) calls that method
 * on service, even when map is null.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.ProductListAutoFilterData
import io.reactivex.Observable

object AutoFilterProxy: Function2<RemoteProductService, Map<String, String>?, Observable<ProductListAutoFilterData>> by RemoteProductService::loadAutoFilter

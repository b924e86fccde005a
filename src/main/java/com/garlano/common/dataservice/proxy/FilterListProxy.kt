/*
 * Wraps RemoteProductService.getFilter as a function: invoke(service, a, b, map) calls that method
 * and yields its Observable list.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Filter
import io.reactivex.Observable

object FilterListProxy: Function4<RemoteProductService, String?, String?, Map<String, String>?, Observable<List<Filter>>> by RemoteProductService::getFilter

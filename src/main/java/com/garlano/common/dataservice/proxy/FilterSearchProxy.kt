/*
 * Delegates invoke to RemoteProductService.getFilterSearch; its first argument is a nullable map,
 * unlike FilterListProxy, whose first argument is a String.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Filter
import io.reactivex.Observable

object FilterSearchProxy: Function4<RemoteProductService, Map<String, String>?, String?, Map<String, String>?, Observable<List<Filter>>> by RemoteProductService::getFilterSearch

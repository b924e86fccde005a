/*
 * Exposes RemoteProductService.getFilter2Search as a function; invoke(service, a, b, c) forwards
 * both nullable maps and the nullable String unchanged.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.FilterData
import io.reactivex.Observable

object Filter2SearchProxy : Function4<RemoteProductService, Map<String, String>?, String?, Map<String, String>?, Observable<FilterData>> by RemoteProductService::getFilter2Search

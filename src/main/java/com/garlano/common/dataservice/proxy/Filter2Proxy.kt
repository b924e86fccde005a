/*
 * Turns RemoteProductService.getFilter2 into a function value; all three trailing arguments are
 * nullable and are forwarded as given.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.FilterData
import io.reactivex.Observable

object Filter2Proxy: Function4<RemoteProductService, String?, String?, Map<String, String>?, Observable<FilterData>> by RemoteProductService::getFilter2

/*
 * Wraps RemoteProductService.reportProduct as a function; its map values are typed Any, and its
 * result type is StatusWrapper imported as ReportResponse.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import io.reactivex.Observable
import unnamed.StatusWrapper as ReportResponse

object ReportProductProxy: Function3<RemoteProductService, String, Map<String, Any>, Observable<ReportResponse>> by RemoteProductService::reportProduct

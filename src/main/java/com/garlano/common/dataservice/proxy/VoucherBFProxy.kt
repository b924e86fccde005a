/*
 * Exposes RemoteProductService.getVoucherBF as a function; it takes a non-null String and a map
 * that may be null.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.VoucherResponseBF
import io.reactivex.Observable

object VoucherBFProxy: Function3<RemoteProductService, String, Map<String, String>?, Observable<VoucherResponseBF>> by RemoteProductService::getVoucherBF

/*
 * Exposes RemoteProductService.saveVoucher as a function: invoke(service, map) calls it, and the
 * map may be null.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.VoucherResponseBF
import io.reactivex.Observable

object SaveVoucherProxy: Function2<RemoteProductService, Map<String, String>?, Observable<VoucherResponseBF>> by RemoteProductService::saveVoucher

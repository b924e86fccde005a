/*
 * Delegates invoke(service, s, request) to RemoteProductService.getVoucherSuggestion; it is the
 * only proxy here whose last argument is a typed request object rather than a map.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.RequestVoucherSuggestion
import com.garlano.model.VoucherSuggestionResponse
import io.reactivex.Observable

object VoucherSuggestionProxy: Function3<RemoteProductService, String, RequestVoucherSuggestion, Observable<VoucherSuggestionResponse>> by RemoteProductService::getVoucherSuggestion

/*
 * Exposes RemoteProductService.getFisInfo as a function; here the String and the map are both
 * non-null, so null cannot be passed.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.FisInfoResponse
import io.reactivex.Observable

object FisInfoProxy : Function3<RemoteProductService, String, Map<String, String>, Observable<FisInfoResponse>> by RemoteProductService::getFisInfo

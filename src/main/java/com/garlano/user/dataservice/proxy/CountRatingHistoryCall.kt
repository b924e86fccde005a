/*
 * Function object whose invocation calls getCountRatingHistory on the supplied service with the
 * non-null string argument.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.CountRatingHistoryResponse
import io.reactivex.Observable

object CountRatingHistoryCall : (RemoteUserService, String) -> Observable<CountRatingHistoryResponse> by RemoteUserService::getCountRatingHistory

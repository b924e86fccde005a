/*
 * Calls ratingOrderAgainNew on the supplied service with an Any-valued map and returns its
 * RatingOrderRespone Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.RatingOrderRespone
import io.reactivex.Observable

object RatingOrderAgainNewCall : (RemoteUserService, Map<String, Any>) -> Observable<RatingOrderRespone> by RemoteUserService::ratingOrderAgainNew

/*
 * Calls ratingOrderNew on the supplied service with an Any-valued map; it shares
 * RatingOrderAgainNewCall's argument and result types.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.RatingOrderRespone
import io.reactivex.Observable

object RatingOrderNewCall : (RemoteUserService, Map<String, Any>) -> Observable<RatingOrderRespone> by RemoteUserService::ratingOrderNew

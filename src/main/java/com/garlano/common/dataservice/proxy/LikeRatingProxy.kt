/*
 * Exposes RemoteProductService.likeRating as a function; the nullable Int, String and map are
 * passed to it in that order.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.product.LikeRatingRespone
import io.reactivex.Observable

object LikeRatingProxy: Function4<RemoteProductService, Int?, String?, Map<String, String>?, Observable<LikeRatingRespone>> by RemoteProductService::likeRating

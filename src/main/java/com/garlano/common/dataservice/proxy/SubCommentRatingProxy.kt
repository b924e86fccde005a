/*
 * Delegates invoke to RemoteProductService.getSubCommentRating, forwarding the nullable Int,
 * String and map in order and returning its Observable.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.product.CommentRatingResponse
import io.reactivex.Observable

object SubCommentRatingProxy: Function4<RemoteProductService, Int?, String?, Map<String, String>?, Observable<CommentRatingResponse>> by RemoteProductService::getSubCommentRating

/*
 * Exposes RemoteProduct2Service.getCommentList as a function; invoke(service, s) calls it on
 * service and returns its Observable.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.CommentObjectV2
import io.reactivex.Observable

object CommentListProxy : Function2<RemoteProduct2Service, String, Observable<CommentObjectV2>> by RemoteProduct2Service::getCommentList

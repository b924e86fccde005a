/*
 * Wraps RemoteProductService.getCommentPush in a shared Function3 that forwards a nullable Int and
 * a nullable String and returns the Observable of CommentPushResponse.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.CommentPushResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

/**
 * Unlike most of these wrappers, no map is passed: the three arity slots are the receiver, the
 * Integer and the String.
 */
class GetCommentPushFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"getCommentPush","getCommentPush(Ljava/lang/Integer;Ljava/lang/String;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, Int?, String?, Any?> {
    override fun invoke(p1: RemoteProductService, p2: Int?, p3: String?): Observable<CommentPushResponse> {
        return p1.getCommentPush(p2, p3)
    }

    companion object {
        @JvmField
        val INSTANCE = GetCommentPushFunction()

    }
}

/*
 * Binds RemoteProductService.addSubCommentRating into a four-argument function object. It passes a
 * nullable Int, String and map to the service and returns its Observable of Comment.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Comment
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function4

/**
 * Arity 4 is the receiver plus three parameters. Ljava/lang/Integer in the descriptor is the boxed
 * form that lets the Int be null.
 */
class AddSubCommentRatingFunction: FunctionReferenceImpl(4,RemoteProductService::class.java,"addSubCommentRating","addSubCommentRating(Ljava/lang/Integer;Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function4<RemoteProductService, Int?, String?, Map<String, String>?, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: Int?, p3: String?, p4: Map<String, String>?): Observable<Comment> {
        // Nulls are forwarded as is, so any null handling belongs to the service method.
        return p1.addSubCommentRating(p2, p3, p4)
    }

    companion object {
        @JvmField
        val INSTANCE = AddSubCommentRatingFunction()
    }
}

/*
 * Wraps RemoteProduct2Service.deleteComment in a shared function object that forwards an Int and a
 * string map and returns the Observable of PostResponseV2.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.PostResponseV2
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

class DeleteCommentV2Function: FunctionReferenceImpl(3,RemoteProduct2Service::class.java,"deleteComment","deleteComment(ILjava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProduct2Service, Int, Map<String, String>, Any?>
{
    override fun invoke(p1: RemoteProduct2Service, p2: Int, p3: Map<String, String>): Observable<PostResponseV2> {
        return p1.deleteComment(p2, p3)
    }

    companion object {
        @JvmField
        val INSTANCE = DeleteCommentV2Function()
    }
}

/*
 * Turns RemoteProductService.deleteComment into a singleton Function3 that forwards an Int and a
 * string map and hands back the service's Observable of PostResponse.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.PostResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

class DeleteCommentFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"deleteComment","deleteComment(ILjava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, Int, Map<String, String>, Any?>
{
    /**
     * Returning Observable<PostResponse> is allowed because it narrows the Any? result declared in
     * the Function3 type arguments.
     */
    override fun invoke(p1: RemoteProductService, p2: Int, p3: Map<String, String>): Observable<PostResponse> {
        return p1.deleteComment(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = DeleteCommentFunction()
    }
}

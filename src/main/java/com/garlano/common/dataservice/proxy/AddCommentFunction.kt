/*
 * Wraps RemoteProductService.addComment as a reusable three-argument function object: the service,
 * an Int and a string map go in, and the service's Observable of PostResponse comes back
 * unchanged.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.PostResponse
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

class AddCommentFunction: FunctionReferenceImpl(3,RemoteProductService::class.java,"addComment","addComment(ILjava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProductService, Int, Map<String, String>, Any?>
{
    override fun invoke(p1: RemoteProductService, p2: Int, p3: Map<String, String>): Observable<PostResponse> {
        return p1.addComment(p2, p3)
    }

    companion object {
        @JvmField
        val INSTANCE = AddCommentFunction()
    }
}

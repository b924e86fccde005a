/*
 * Exposes RemoteProduct2Service.addComment as a shared Function3. Its invoke forwards a String and
 * a string map and returns that call's Observable of PostResponseV2 unchanged.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import com.garlano.model.product.PostResponseV2
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

/**
 * The descriptor must list String and then Map, in the order invoke takes them. Here the first
 * argument is a String, unlike the Int that the RemoteProductService variant takes.
 */
class AddCommentV2Function: FunctionReferenceImpl(3,RemoteProduct2Service::class.java,"addComment","addComment(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProduct2Service, String, Map<String, String>, Any?> {
    override fun invoke(p1: RemoteProduct2Service, p2: String, p3: Map<String, String>): Observable<PostResponseV2> {
        return p1.addComment(p2,p3)
    }

    companion object {
        @JvmField
        val INSTANCE = AddCommentV2Function()

    }
}

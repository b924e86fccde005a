/*
 * Exposes RemoteProduct2Service.doMissionLuckyWheel as a reusable three-argument function object.
 * Its invoke passes the String and the map straight through and returns the service's Observable
 * of Unit untouched.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProduct2Service
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

/**
 * Observable of Unit carries no payload: its one item marks success, an error marks failure.
 */
class DoMissionLuckyWheelFunction: FunctionReferenceImpl(3,RemoteProduct2Service::class.java,"doMissionLuckyWheel",
        "doMissionLuckyWheel(Ljava/lang/String;Ljava/util/Map;)Lio/reactivex/Observable;",0),
        Function3<RemoteProduct2Service, String, Map<String, String>, Any?>
{
    override fun invoke(p1: RemoteProduct2Service, p2: String, p3: Map<String, String>): Observable<Unit>
    {
        return p1.doMissionLuckyWheel(p2,p3)
    }

    companion object {
        @JvmField val INSTANCE = DoMissionLuckyWheelFunction()
    }
}

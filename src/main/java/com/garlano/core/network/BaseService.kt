package com.garlano.core.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.HttpEngine
import unnamed.RequestObserver
import unnamed.dy0
import unnamed.f24
import unnamed.fc4
import unnamed.iq2
import unnamed.rb
import unnamed.vp7

open class BaseService : fc4 {

    lateinit var mService : Any

    lateinit var mCacheService : Any

    private var throttleDuration: Long = 0

    val disposables : dy0 by lazy(CompositeDisposableFactory)

    // Creates the service only when none exists yet or the existing one was built for another class
    fun ensureService(
        serviceClass : Class<*>,
        useCache: Boolean,
        useTrackingRAD: Boolean
    ) {
        if(useCache) {
            // A cached service is rebuilt only when missing or created for a different class;
            // otherwise the existing one is reused.
            if(!::mCacheService.isInitialized || this.mCacheService::class.java.name != serviceClass.name) {
                this.mCacheService = HttpEngine.createCacheService(serviceClass)
            }
        } else {
            if(useTrackingRAD) {
                // The tracking and plain variants share mService, so switching between them for
                // the same class keeps whichever was built first.
                if (!::mService.isInitialized || this.mService::class.java.name != serviceClass.name) {
                    this.mService = HttpEngine.createServiceRAD(serviceClass)
                }
            } else {
                if (!::mService.isInitialized || this.mService::class.java.name != serviceClass.name) {
                    this.mService = HttpEngine.createService(serviceClass)
                }
            }
        }
    }

    /**
     * The service is chosen by useCache; useTrackingRAD only matters when useCache is false.
     */
    fun <T> executeRequest(
        serviceClass : Class<*>,
        func : f24<*>,
        observer : RequestObserver<T>,
        params : Array<out Any> = arrayOf(),
        useCache: Boolean = false,
        useTrackingRAD: Boolean = false,
        mappingFunction : iq2<Any, T>? = null,
        manualDispose : Boolean = true,
        timeout: Long = 0,
        timeUnit: TimeUnit = TimeUnit.SECONDS
    ): BaseService {
        this.ensureService(serviceClass, useCache, useTrackingRAD)
        return this.executeWithService(
            if(useCache) this.mCacheService else this.mService,
            func,
            observer,
            params,
            mappingFunction,
            manualDispose,
            timeout,
            timeUnit
        )
    }

    fun <T> executeWithService(
        service : Any,
        func: f24<*>,
        observer : RequestObserver<T>,
        params : Array<out Any> = arrayOf(),
        mappingFunction : iq2<Any, T>? = null,
        manualDispose : Boolean = false,
        timeout: Long = 0,
        timeUnit: TimeUnit = TimeUnit.SECONDS
    ): BaseService{
        try {
            observer.onStart()

            // The service instance is passed as the receiver argument, followed by the call parameters
            var observable = func.call(service, *params) as Observable<*>

            if(timeout > 0) {
                observable = observable.C(timeout, timeUnit)
            }

            if(mappingFunction != null) {
                observable  = observable.p(mappingFunction)
            }

            if(this.throttleDuration > 0) {
                observable = observable.A(this.throttleDuration, TimeUnit.SECONDS)
            }

            // onTerminate in the finally block runs once the subscription is set up, not when the
            // request finishes.
            val subscriber = observable.y(vp7.b())
                .q(rb.a())
                .z(ObserverSubscriber(observer)) as ObserverSubscriber<T>

            // Only subscriptions kept here are cancelled by dispose or clearDisposables; with
            // manualDispose false nothing here ends them.
            if(manualDispose) this.disposables.a(subscriber)

        } catch (e: Exception) {
            // Failures while building the request go to the observer instead of propagating to the
            // caller.
            e.printStackTrace()

            observer.onError(e)
        } finally {
            observer.onTerminate()
        }

        return this
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose(){
        disposables.dispose()
    }


    fun clearDisposables() {
        // Clears the current subscriptions but, unlike dispose, leaves the container usable for
        // later requests.
        disposables.d()
    }

    fun disposeAll() {
        disposables.dispose()
    }


    /**
     * Applies to requests made after this call; zero or less turns throttling off.
     */
    fun setThrottleDuration(duration: Long): BaseService{
        this.throttleDuration = duration

        return this
    }

}

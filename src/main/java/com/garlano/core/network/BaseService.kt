package com.garlano.core.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.HttpEngine
import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.reflect.KFunction
import unnamed.Subscriber

open class BaseService : LifecycleObserver {

    lateinit var mService : Any

    private var mServiceRAD = false

    lateinit var mCacheService : Any

    private var throttleDuration: Long = 0

    val disposables : CompositeDisposable by lazy(CompositeDisposableFactory)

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
                // the same class rebuilds it as the requested variant.
                if (!::mService.isInitialized || this.mService::class.java.name != serviceClass.name || !mServiceRAD) {
                    this.mService = HttpEngine.createServiceRAD(serviceClass)
                    mServiceRAD = true
                }
            } else {
                if (!::mService.isInitialized || this.mService::class.java.name != serviceClass.name || mServiceRAD) {
                    this.mService = HttpEngine.createService(serviceClass)
                    mServiceRAD = false
                }
            }
        }
    }

    /**
     * The service is chosen by useCache; useTrackingRAD only matters when useCache is false.
     */
    fun <T> executeRequest(
        serviceClass : Class<*>,
        func : KFunction<*>,
        observer : Subscriber<T>,
        params : Array<out Any?> = arrayOf(),
        useCache: Boolean = false,
        useTrackingRAD: Boolean = false,
        mappingFunction : Function<Any, T>? = null,
        manualDispose : Boolean = true,
        timeout: Long = 0,
        timeUnit: TimeUnit = TimeUnit.SECONDS
    ): BaseService {
        // One service object serves calls from several threads (the page's and background tasks'): the service is
        // made and read under one lock, so a call never gets the one another thread made for another class.
        val service = synchronized(this) {
            this.ensureService(serviceClass, useCache, useTrackingRAD)
            if(useCache) this.mCacheService else this.mService
        }
        return this.executeWithService(
            service,
            func,
            observer,
            params,
            mappingFunction,
            manualDispose,
            timeout,
            timeUnit
        )
    }

    // The call's parameters given one by one. unBody marks a body that is already written out (a
    // prebuilt string): it goes through the tracking client, whose converters send it unchanged.
    fun <T> executeRequest(
        serviceClass : Class<*>,
        func : KFunction<*>,
        observer : Subscriber<T>,
        vararg params : Any?,
        unBody: Boolean = false
    ): BaseService = executeRequest(serviceClass, func, observer, arrayOf(*params), useTrackingRAD = unBody)

    fun <T> executeRequestDefaults(
        serviceClass : Class<*>,
        func : KFunction<*>,
        observer : Subscriber<T>,
        vararg params : Any?
    ): BaseService = executeRequest(serviceClass, func, observer, arrayOf(*params))

    fun <T> executeWithService(
        service : Any,
        func: KFunction<*>,
        observer : Subscriber<T>,
        params : Array<out Any?> = arrayOf(),
        mappingFunction : Function<Any, T>? = null,
        manualDispose : Boolean = false,
        timeout: Long = 0,
        timeUnit: TimeUnit = TimeUnit.SECONDS
    ): BaseService{
        try {
            observer.onStart()

            // The service instance is passed as the receiver argument, followed by the call parameters
            var observable = func.call(service, *params) as Observable<*>

            if(timeout > 0) {
                observable = observable.timeout(timeout, timeUnit)
            }

            if(mappingFunction != null) {
                observable  = observable.map(mappingFunction)
            }

            if(this.throttleDuration > 0) {
                observable = observable.throttleFirst(this.throttleDuration, TimeUnit.SECONDS)
            }

            // onTerminate in the finally block runs once the subscription is set up, not when the
            // request finishes.
            val subscriber = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ObserverSubscriber(observer)) as ObserverSubscriber<T>

            // Only subscriptions kept here are cancelled by dispose or clearDisposables; with
            // manualDispose false nothing here ends them.
            if(manualDispose) this.disposables.add(subscriber)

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


    // The call given as a function object of (service, params...), the service as itself or as its
    // factory (a Function0); made and subscribed like executeWithService.
    fun <T> executeWithServiceDefaults(service: Any, call: Any, observer: Subscriber<T>, params: Array<out Any?> = arrayOf()): BaseService =
        executeWithService(call, ::invokeServiceCall, observer, arrayOf(arrayOf((service as? Function0<*>)?.invoke() ?: service, *params)))

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose(){
        disposables.dispose()
    }


    fun clearDisposables() {
        // Clears the current subscriptions but, unlike dispose, leaves the container usable for
        // later requests.
        disposables.clear()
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

@Suppress("UNCHECKED_CAST")
internal fun invokeServiceCall(call: Any, args: Array<Any?>): Observable<*> = when (call) {
    is unnamed.TriFunction<*, *, *, *> -> (call as unnamed.TriFunction<Any?, Any?, Any?, Any?>).apply(args[0], args[1], args[2])
    is Function1<*, *> -> (call as (Any?) -> Any?)(args[0])
    is Function2<*, *, *> -> (call as (Any?, Any?) -> Any?)(args[0], args[1])
    is Function3<*, *, *, *> -> (call as (Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2])
    is Function4<*, *, *, *, *> -> (call as (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2], args[3])
    else -> throw IllegalArgumentException("Not a service call: $call")
} as Observable<*>

/*
 * Callback base class whose four hooks default to doing nothing.
 */
package unnamed

open class Subscriber<in T> {

    open fun onNext(result: T) {}

    open fun onError(e: Throwable) {}

    open fun onStart() {}

    open fun onTerminate() {}
}

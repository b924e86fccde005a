/*
 * CoroutineDispatcherBase subclass adding only an explicit no-argument constructor.
 */
package unnamed

open class ThreadPoolDispatcherBase : CoroutineDispatcherBase {
    constructor() : super() {}
}

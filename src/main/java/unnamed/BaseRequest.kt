package unnamed

/**
 * A request whose result goes to the screen that asked for it: the screen sets callback before
 * starting the request and gets the loaded item through onItem.
 */
open class BaseRequest<T> {
    var callback: ResultCallback3<T>? = null
}

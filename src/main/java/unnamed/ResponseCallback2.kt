package unnamed

/** A [ResponseCallback] that is also told the answer and the end of the request. */
abstract class ResponseCallback2<T> : ResponseCallback {
    abstract fun onSuccess(res: T?)
    abstract fun onComplete()
}

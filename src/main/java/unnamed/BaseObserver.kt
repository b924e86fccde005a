package unnamed

import io.reactivex.observers.DisposableObserver

/**
 * Rx observer of the app's requests: each item goes to handleNext and each error to handleError,
 * and it can be disposed of like any subscription.
 */
abstract class BaseObserver : DisposableObserver<Any>() {

    abstract fun handleNext(next: Any)

    abstract fun handleError(e: Throwable)

    override fun onNext(t: Any) {
        handleNext(t)
    }

    override fun onError(e: Throwable) {
        handleError(e)
    }
}

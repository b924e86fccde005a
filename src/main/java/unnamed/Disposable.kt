package unnamed

/** A running request's handle stands as RxJava's Disposable; callers in this package also name it this way. */
typealias Disposable = io.reactivex.disposables.Disposable

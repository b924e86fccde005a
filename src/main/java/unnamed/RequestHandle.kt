package unnamed

/** A running request's handle stands as RxJava's Disposable; the sub-comment screen also names it this way. */
typealias RequestHandle = io.reactivex.disposables.Disposable

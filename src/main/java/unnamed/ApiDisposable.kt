package unnamed

/** A running request's handle stands as RxJava's Disposable; the rating list also names it this way. */
typealias ApiDisposable = io.reactivex.disposables.Disposable

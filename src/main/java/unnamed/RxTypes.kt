package unnamed

// RxJava 2 types under the names the app's data layer uses for them: one-shot replies (Single) and
// streams of replies (Observable).
typealias Single<T> = io.reactivex.Single<T>
typealias RxSingle<T> = io.reactivex.Single<T>
typealias mg8<T> = io.reactivex.Single<T>
typealias pd5<T> = io.reactivex.Observable<T>

package unnamed

/** The main-thread scheduler stands as RxAndroid's AndroidSchedulers; the rating list also names it this way. */
typealias MainThreadSchedulers = io.reactivex.android.schedulers.AndroidSchedulers

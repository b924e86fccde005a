package unnamed

/** The main-thread scheduler stands as RxAndroid's AndroidSchedulers; the sub-comment screen also names it this way. */
typealias UiSchedulers = io.reactivex.android.schedulers.AndroidSchedulers

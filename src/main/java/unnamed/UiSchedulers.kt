package unnamed

/** The main-thread scheduler stands as RxAndroid's AndroidSchedulers; the sub-comment screen also names it this way. */
typealias UiSchedulers = io.reactivex.android.schedulers.AndroidSchedulers

/** The same scheduler under the name the stream screen's players and picture-in-picture window give it. */
typealias RxSchedulers = io.reactivex.android.schedulers.AndroidSchedulers

package unnamed

/** RxJava's schedulers (io() for requests) stand as Schedulers; the rating list also names them this way. */
typealias BackgroundSchedulers = io.reactivex.schedulers.Schedulers

package unnamed

/** RxJava's schedulers (io() for requests) stand as Schedulers; the rating screens also name them this way. */
typealias Schedulers2 = io.reactivex.schedulers.Schedulers

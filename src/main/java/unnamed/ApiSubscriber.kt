package unnamed

/** The app's request observer stands as Subscriber; callers also use it under this name. */
typealias ApiSubscriber<T> = Subscriber<T>

package unnamed

/** The app's request observer stands as Subscriber; callers also use it under this name. */
typealias ResponseSubscriber<T> = Subscriber<T>

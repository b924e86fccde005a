package unnamed

/** The repository's result callback stands as MessageCallback; the wait-rating use case also names it this way. */
typealias DataApiCallback = MessageCallback

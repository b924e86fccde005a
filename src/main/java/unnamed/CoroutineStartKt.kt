package unnamed

/** Starts coroutine without additional receivers. */
public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    // The coroutine is created unintercepted and then intercepted, so resuming with Unit starts
    // the body on the completion's dispatcher.
    createCoroutineUnintercepted(completion).intercepted().resume(Unit)
}

/** Starts coroutine with the given receiver. */
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
}

package unnamed

/**
 * An enum representing the suspend state of a suspending invocation
 */
enum class SuspendState {
    /**
     * Ordinal order follows declaration order.
     */
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}

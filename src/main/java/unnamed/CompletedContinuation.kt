/*
 * Bundles a result with an optional cancel handler, cancellation callback and cancel cause;
 * invokeHandlers passes each non-null handler with the given cause to the continuation.
 */
package unnamed

@PublishedApi
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: AbstractBottomSheetBase? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    fun invokeHandlers(cont: o60<*>, cause: Throwable) {
        cancelHandler?.let { cont.n(it, cause) }
        onCancellation?.let { cont.q(it, cause) }
    }

    val isCancelled: Boolean get() = cancelCause != null // check if result was cancelled
}

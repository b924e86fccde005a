package unnamed

/**
 * Disposes [handle] when this cancel handler is invoked.
 */
internal class DisposeOnCancel(private val handle: Disposable2) : CancelHandler() {
    /**
     * Cancellation cause is ignored; disposal happens for any cause.
     */
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}

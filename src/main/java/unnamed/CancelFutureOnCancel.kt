package unnamed

import java.util.concurrent.Future

/**
 * Handler that cancels [future] when it is called with a non-null cause.
 */
internal class CancelFutureOnCancel(
    private val future: Future<*>
) : AbstractBottomSheetBase() {

    override fun onCancellation(cause: Throwable?) {
        // A null cause is ignored; false lets a task that is already running finish.
        if (cause != null) future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}

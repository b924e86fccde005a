/*
 * A main dispatcher whose dispatch, delayed resumption and isDispatchNeeded calls all fail through
 * dispatchFailure, and which returns itself as its immediate dispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ErrorDispatcher(
    private val cause: Throwable?,
    private val errorHint: String?
) : MainDispatcher(), Delay {

    /**
     * With no cause, this defers to missingMainDispatcher; otherwise it throws, and a hint is
     * appended after a period, as in "initialize. hint".
     */
    private fun dispatchFailure(): Nothing {
        if (cause == null) missingMainDispatcher()
        throw IllegalStateException("Module with the Main dispatcher had failed to initialize" + (errorHint?.let { ". $it" } ?: ""), cause)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>): Nothing =
        dispatchFailure()

    override fun dispatch(context: CoroutineContext, block: Runnable): Nothing =
        dispatchFailure()

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        dispatchFailure()

    override val immediate: MainDispatcher
        get() = this

    override fun toString(): String = "Dispatchers.Main[missing" + (cause?.let { ", cause=$it" } ?: "") + "]"
}

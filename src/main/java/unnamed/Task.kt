/*
 * Runs the resumption of a dispatched continuation as a task. It takes the stored state, chooses
 * between a normal value, the original exception and job cancellation, and resumes the wrapped
 * continuation under that continuation's thread context. Subclasses supply delegate and takeState
 * and may override how state maps to an exception or a value. taskContext.afterTask runs in every
 * case, and failures from resuming or from afterTask go to handleFatalException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

internal abstract class ResumeTask<T>(
    @JvmField var resumeMode: Int
) : Task() {
    abstract val delegate : Continuation<T>

    abstract fun takeState(): Any?

    open fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T = state as T

    open fun onCancellation(state: Any?, cause: Throwable) {}

    /**
     * Does nothing when both arguments are null. When both are present, the afterTask failure is
     * attached as suppressed to the main exception, which is then wrapped and passed to
     * handleCoroutineException with the delegate's context.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }

        val cause = exception ?: finallyException!!
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                cause)
        handleCoroutineException(this.delegate.context, reason)
    }

    @OptIn(InternalCoroutinesApi::class)
    public final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try { // Resume state machine
            // If delegate is not a DispatchedContinuation, the resulting ClassCastException is
            // caught below and treated as fatal.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            // Switch to the continuation's thread context while it is resumed
            val threadContext = continuation.context
            val oldValue = updateThreadContext(threadContext, delegate.countOrElement)
            // Undispatched completion is tracked only when a thread-context element was actually
            // installed. In that case the finally block restores the context only if
            // clearThreadContext returns true.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS)
                continuation.updateUndispatchedCompletion(threadContext, oldValue) else null
            try {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation.
                 */
                val job = if (exception == null && resumeMode.isCancellableMode)
                    context[Job] else null
                // The job is null in non-cancellable modes or when an exception is present, so in
                // those cases the stored outcome is delivered even if the Job has been cancelled.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // Subclasses receive the discarded state and the cause before the continuation
                    // is resumed with the cancellation exception.
                    onCancellation(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) continuation.resumeWithException(exception)
                    else continuation.resume(getSuccessfulResult(state))
                }
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(threadContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}

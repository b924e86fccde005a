package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Context element for a job; it is stored and found in a coroutine context under the companion
 * Key.
 */
interface Job : CoroutineContext.Element {
    /**
     * The [CancellationException] that describes the cancellation of this job.
     */
    val childJobCancellationCause : CancellationException?

    /**
     * Registers a [handler] and returns a handle that can dispose the registration.
     */
    fun invokeOnCancel(handler : (Throwable?) -> Unit) : Disposable2

    /**
     * Cancels this job with an optional cancellation [cause].
     */
    fun cancel(cause : CancellationException? = null)

    /**
     * Returns `true` when this job is active.
     */
    val isActive : Boolean

    /**
     * Registers a completion [handler] and returns a handle that can dispose the registration.
     */
    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): Disposable2

    /**
     * Starts this job; returns `true` if this call started it.
     */
    fun start(): Boolean

    /**
     * Key for [Job] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<Job> {
        /**
         * Any first use of Job.Key, such as a context lookup, runs this before the lookup
         * finishes.
         */
        init {
            // Runs once when the job type is initialized
            CoroutineSupport.initialize()
        }
    }

    /**
     * Attaches [child] to this job and returns the parent's handle to it.
     */
    fun attachChild(child: EventListener2): ChildHandle
}

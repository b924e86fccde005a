/*
 * Coroutine that runs a scoped block and hands its result back to the caller's continuation.
 * afterResume resumes that continuation directly. afterCompletion goes through its interceptor
 * with cancellable resumption, so the caller's dispatcher and cancellation apply. Stack frames
 * link to the caller, and this frame adds no trace element.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

@PublishedApi
internal open class ScopedContinuation<T>(
        context: CoroutineContext,
        @JvmField val continuation: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null
    final override val isScopedCoroutine: Boolean get() = true

    val parent: Job? get() = parentHandle?.parent

    override fun afterResume(state: Any?) {
        // Resume the continuation directly
        continuation.resumeWith(recoverResult(state, continuation))
    }

    override fun afterCompletion(state: Any?) {
        // Resume in a cancellable way through the continuation's interceptor
        continuation.intercepted().resumeCancellableWith(recoverResult(state, continuation))
    }
}

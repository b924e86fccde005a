/*
 * Helpers for building and restoring coroutine contexts. newCoroutineContext merges a scope's
 * context with an added one, copies thread-context elements for the child, and falls back to
 * Dispatchers.Default when there is no interceptor. updateUndispatchedCompletion walks caller
 * frames to a DispatchedContinuation and passes it the context and old value, but only when the
 * context holds ThreadLocalKey.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

public val CoroutineContext.coroutineName: String? get() = null

internal fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext.foldCopies().plus(context)
    // The identity check keeps Dispatchers.Default from being added to itself, and a context that
    // already has an interceptor keeps it.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined 
}

/**
 * Replaces every [CopyableThreadContextElement] in the context with its copy for a child.
 */
private fun CoroutineContext.foldCopies(): CoroutineContext =
    if (fold(false) { hasPreviousElement, element -> hasPreviousElement || element is CopyableThreadContextElement<*> })
        fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            result + (if (element is CopyableThreadContextElement<*>) element.copyForChild() else element)
        }
    else
        this

internal fun findCallerFrameWithThreadLocal(frame: CoroutineStackFrame): DispatchedContinuation<*>? {
    var current = frame
    while (true) {
        if (current is SkipFrame) return null
        // The code steps to the caller before the type test, so the starting frame is never
        // returned; a missing caller yields null.
        current = current.callerFrame ?: return null
        if (current is DispatchedContinuation<*>) return current
    }
}

/**
 * Looks up the caller frames of [completion] for a [DispatchedContinuation]
 * and hands it [context] and [oldValue].
 */
internal fun updateUndispatchedCompletion(
    completion: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?
): DispatchedContinuation<*>? = if (completion is CoroutineStackFrame) {
    // Only search the stack if the context carries the marker
    val hasThreadLocalsAnywhere = context[ThreadLocalKey] != null
    if (hasThreadLocalsAnywhere) {
        findCallerFrameWithThreadLocal(completion)?.also { undispatchedCaller ->
            undispatchedCaller.invoke(context, oldValue)
        }
    } else null
} else null

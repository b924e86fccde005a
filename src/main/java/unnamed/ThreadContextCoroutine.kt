/*
 * Coroutine that makes sure its context carries UndispatchedContextMarker and, on resume, restores
 * any thread-context state saved through saveThreadContext before resuming uCont. afterResume
 * installs the continuation's context state for the duration of resumeWith and undoes it in
 * finally. It skips that undo only when updateCompletionContext returns a completion whose
 * clearThreadContext reports that it held no saved state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that keeps a saved thread context and restores it when the continuation is resumed.
 */
class ThreadContextCoroutine<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopedCoroutineBase<T>(
    if (context[UndispatchedContextMarker] == null) context + UndispatchedContextMarker else context,
    uCont
) {

    private var savedContext: CoroutineContext? = null

    private var savedOldValue: Any? = null

    /**
     * Returns true only when saved state was present and has now been dropped, which lets
     * afterResume restore the state itself.
     */
    fun clearThreadContext(): Boolean {
        if (savedContext == null) {
            return false
        }
        savedContext = null
        savedOldValue = null
        return true
    }

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        savedContext = context
        savedOldValue = oldValue
    }

    override fun afterResume(state: Any?) {
        // Saved state is restored and cleared before resuming, so it applies at most once.
        val context = savedContext
        if (context != null) {
            restoreContextState(context, savedOldValue)
            savedContext = null
            savedOldValue = null
        }
        val result = recoverResumeResult(state, uCont)
        val continuation = uCont
        val continuationContext = continuation.context
        val oldValue = updateContextState(continuationContext, null)
        val undispatchedCompletion: ThreadContextCoroutine<*>? =
            if (oldValue !== NO_CONTEXT_ELEMENTS) {
                updateCompletionContext(continuation, continuationContext, oldValue)
            } else {
                null
            }
        try {
            uCont.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreContextState(continuationContext, oldValue)
            }
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs this coroutine in the current thread without dispatching it first.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // The wrapped continuation is used for every resume so probes see the same object.
    val completionWrapper = CoroutineProbes.probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The context's thread elements are set only while the block runs and are restored even if
        // it throws.
        val oldValue = ThreadContextUtils.updateThreadContext(context, null)
        try {
            (this as Function1<Continuation<T>, Any?>)(completionWrapper)
        } finally {
            ThreadContextUtils.restoreThreadContext(context, oldValue)
        }
    } catch (exception: Throwable) {
        completionWrapper.resumeWith(Result.failure(exception))
        return
    }
    // A suspended block resumes the continuation later by itself, so it is resumed here only for a
    // direct result.
    if (result !== COROUTINE_SUSPENDED)
        completionWrapper.resumeWith(Result.success(result as T))
}

/**
 * Runs this coroutine with the given receiver in the current thread without dispatching it first.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // Same steps as the receiverless version, with the receiver passed as the first argument.
    val completionWrapper = CoroutineProbes.probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = ThreadContextUtils.updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>)(receiver, completionWrapper)
        } finally {
            ThreadContextUtils.restoreThreadContext(context, oldValue)
        }
    } catch (exception: Throwable) {
        completionWrapper.resumeWith(Result.failure(exception))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        completionWrapper.resumeWith(Result.success(result as T))
}

/**
 * Runs [block] directly with this scope as its continuation and returns its result,
 * or [COROUTINE_SUSPENDED] when it has not finished yet.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopedContinuation<in T>.runUndispatchedWithChannel(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A throw from the block is turned into a failed state so it goes through the same completion
    // path as a result.
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>)(receiver, this)
    } catch (e: Throwable) {
        FailedState(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // The scope may still have to wait for its children before it completes
    val state = makeCompletingOnce(result)
    if (state === JobStates.WAITING_FOR_CHILDREN) return COROUTINE_SUSPENDED
    // A failure is rethrown to the caller only after the scope has recorded it as its completion
    // state.
    if (state is FailedState) throw state.cause
    return JobStates.unboxState(state)
}

/*
 * Base for dispatchers that intercept continuations. Each continuation is wrapped in a
 * DispatchedTask bound to this dispatcher, and that same task is later released through
 * releaseInterceptedContinuation. Subclasses supply dispatch. The companion key lets a context
 * lookup return the element only when it is a CoroutineDispatcherBase.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base class for dispatchers.
 */
public abstract class CoroutineDispatcherBase : ContextElement(ContinuationInterceptor), ContinuationInterceptor {

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns true by default, so every resumption is dispatched unless a subclass overrides this.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = dispatch(context, block)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedTask(this, continuation)

    override fun toString(): String = "$classSimpleName@$hexAddress"

    /**
     * Casts without a check, so it must only receive continuations that interceptContinuation
     * returned.
     */
    @Suppress("DEPRECATION_ERROR")
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedTask<*>).release()
    }

    /**
     * Limits dispatchers parallelism to the given value.
     */
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcherBase {
        // Rejects a non-positive parallelism before wrapping this dispatcher in a
        // LimitedDispatcher.
        parallelism.requirePositiveParallelism()
        return LimitedDispatcher(this, parallelism)
    }

    public companion object Key : ElementKey<ContinuationInterceptor, CoroutineDispatcherBase>(
        ContinuationInterceptor,
        {if (it is CoroutineDispatcherBase) it else null })
}

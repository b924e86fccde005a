package unnamed

/**
 * Base class for a coroutine that is both a job and the continuation of its own body.
 */
public abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), Continuation<T>, ModelProvider {
    init {
        // When asked, this coroutine registers as a child of the Job in parentContext, so
        // cancellation and completion are linked to it.
        if (initParentJob) initParentJob(parentContext[Job])
    }
    /**
     * The context of this coroutine: the parent context plus this coroutine.
     */

    @Suppress("PropertyName")
    public final override val context: CoroutineContext = parentContext + this
    /**
     * The context of this coroutine.
     */
    public override val model: CoroutineContext get() = context
    public override val isActive: Boolean get() = super.isActive

    override fun nameString(): String {
        // A named coroutine prints as "\"name\":" followed by the base string. Without a name,
        // only the base string is used.
        val coroutineName = context.coroutineName ?: return super.nameString()
        return "\"$coroutineName\":${super.nameString()}"
    }

    /**
     * A HandledFailure state goes to onFailure. Any other state is an unchecked cast to T.
     */
    final override fun onStateChanged(state: Any?) {
        if (state is HandledFailure)
            onFailure(state.exception, state.isHandled)
        else
            onSuccess(state as T)
    }

    open fun onSuccess(value: T) {
    }

    open fun onFailure(exception: Throwable, handled: Boolean) {
    }

    public final override fun resumeWith(result: Result<T>) {
        // When children are still running, completion is deferred. afterCompletion runs later, not
        // from this call.
        val state = makeCompletingOnce(result.toState())
        if (state === COMPLETING_WAITING_CHILDREN) return
        completeWith(state)
    }

    open fun completeWith(result: Any?) {
        afterCompletion(result)
    }
    /**
     * Runs [block] with [receiver] and this coroutine as completion, using the [start] strategy.
     */
    public fun <R> startWithReceiver(start: CoroutineStart, receiver: R, block: Function2<R, Continuation<T>, Any?>) {
        // The CoroutineStart strategy is invoked as a function, with this coroutine as the
        // completion.
        start(block, receiver, this)
    }

    final override fun handleException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun cancelMessage(): String = "${classSimpleName(this)} was cancelled"
}

/*
 * Delivers a task's stored result to its continuation, either in place or through the
 * continuation's coroutine dispatcher. dispatch picks the path from the mode and the delegate's
 * type. runUnconfinedEventLoop runs the task on the thread's event loop when no dispatch is
 * needed, and resumeWithMode turns the stored state into a Result and resumes. Modes 1 and 2 count
 * as cancellable, and only mode 2 as reusable.
 */
package unnamed

internal fun <T> Task<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    // mode 4 resumes in place without going through the dispatcher
    val undispatched = mode == 4
    // resume directly in the calling thread
    if (undispatched || delegate !is DispatchedContinuation<*> || mode.isCancellableMode != resumeMode.isCancellableMode) {
        // The dispatcher is skipped when the requested mode and the task's own resume mode differ
        // in cancellability, as well as for mode 4 and for plain continuations.
        resumeWithMode(delegate, undispatched)
    } else {
        // dispatch through the continuation's dispatcher
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            runUnconfinedEventLoop()
        }
    }
}

private fun <T> Task<T>.runUnconfinedEventLoop() {
    val eventLoop = EventLoopHolder.eventLoop
    // An unconfined loop only gets the task queued for it to run later. Otherwise this call
    // resumes the task itself and then drains the queue.
    if (eventLoop.isUnconfined()) {
        eventLoop.enqueue(this)
    } else {
        eventLoop.incrementUseCount(true)
        try {
            resumeWithMode(delegate, true)
            // processNextTask is called repeatedly until it reports that nothing is left, so tasks
            // queued during the resume also run here.
            while (eventLoop.processNextTask()) {
            }
        } catch (e: Throwable) {
            // A throwable from the task or from the drained queue goes to handleFatalException,
            // and finally still releases the use count taken above.
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}

private fun <T> Task<T>.resumeWithMode(delegate: Continuation<T>, undispatched: Boolean) {
    // The state is taken once and feeds both the exception check and, if there is no exception,
    // the success value.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result: Result<T> = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult(state))
    if (undispatched) {
        (delegate as DispatchedContinuation<T>).let {
            withContinuationContext(it.continuation, it.countOrElement) {
                it.continuation.resumeWith(result)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

internal val Int.isCancellableMode get() = this == 1 || this == 2
internal val Int.isReusableMode get() = this == 2

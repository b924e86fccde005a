/*
 * Wraps a java.util.concurrent Executor as a closeable coroutine dispatcher that can also schedule
 * delays. Blocks go straight to the executor. When the executor rejects a block, the coroutine's
 * job in the context is cancelled and the block is passed to Dispatchers.UiDispatcher instead.
 * Delays use the executor's own timer when it is a ScheduledExecutorService, and otherwise go to
 * MainDispatchers, which also happens when scheduling is rejected.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ExecutorDispatcher(override val executor: Executor) : CloseableCoroutineDispatcher(), DelayScheduler {
    init {
        trySetRemoveOnCancel(executor)
    }

    override fun scheduleDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val scheduledBlock = if (executor is ScheduledExecutorService) {
            // submit ResumeTask to the executor
            scheduleBlock(executor, ResumeTask(this, continuation), continuation.context, timeMillis)
        } else {
            null
        }
        if (scheduledBlock != null) {
            // The future is handed to the continuation, so cancelling the continuation can reach
            // the scheduled ResumeTask.
            continuation.cancelWithFuture(scheduledBlock)
            return
        }
        // not scheduled here, so let MainDispatchers resume after the delay
        MainDispatchers.scheduleDelay(timeMillis, continuation)
    }

    fun scheduleBlock(
        scheduler: ScheduledExecutorService,
        block: Runnable,
        context: CoroutineContext,
        timeMillis: Long
    ): ScheduledFuture<*>? {
        return try {
            scheduler.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            // A rejected schedule cancels the job and returns null, which sends the caller to the
            // MainDispatchers path.
            handleRejectedTask(context, e)
            null
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            // result is not used
            DispatchHooks.get()
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            DispatchHooks.get()
            handleRejectedTask(context, e)
            Dispatchers.UiDispatcher.dispatch(context, block)
        }
    }

    fun handleRejectedTask(context: CoroutineContext, e: RejectedExecutionException) {
        val exception = CancellationException("The task was rejected", e)
        context.cancelJob(exception)
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun toString(): String = executor.toString()
    /**
     * Two dispatchers are equal only when they wrap the very same executor instance, which matches
     * the identity hash below.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor
    override fun hashCode(): Int = System.identityHashCode(executor)
}

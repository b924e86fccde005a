/*
 * Limits how many copies of its run loop execute at once on the underlying dispatcher, while tasks
 * wait in one queue. dispatch and dispatchYield queue a task, take a free worker slot and submit
 * this object. runningWorkers changes only under the lock. Delays go to the wrapped dispatcher, or
 * else to the main dispatcher.
 */
package unnamed

internal class LimitedDispatcher(
    private val dispatcher: CoroutineDispatcherBase,
    private val parallelism: Int
) : CoroutineDispatcherBase(), Runnable, DelayScheduler {

    @Volatile
    private var runningWorkers = 0

    private val queue = TaskQueue<Runnable>(false)
    private val delegate: DelayScheduler = (dispatcher as? DelayScheduler) ?: MainDispatcherHolder.mainDispatcher

    fun tryAcquireWorker(): Boolean {
        synchronized(this) {
            if (runningWorkers < parallelism) {
                ++runningWorkers
                return true
            }
            return false
        }
    }

    fun enqueueAndCheckLimit(element: Runnable): Boolean {
        queue.addLast(element)
        // This is an unlocked fast check, and tryAcquireWorker repeats it under the lock.
        return runningWorkers >= parallelism
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!enqueueAndCheckLimit(block) && tryAcquireWorker()) {
            dispatcher.dispatch(this, this)
        }
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        if (!enqueueAndCheckLimit(block) && tryAcquireWorker()) {
            dispatcher.dispatchYield(this, this)
        }
    }

    override fun run() {
        var fairnessCounter = 0
        while (true) {
            val workItem = queue.removeFirstOrNull()
            if (workItem != null) {
                try {
                    workItem.run()
                } catch (e: Throwable) {
                    // A failing task is reported, and the loop goes on with the next one.
                    handleCoroutineException(EmptyContext.instance, e)
                }
                // After 16 tasks, hand the worker back whenever the underlying dispatcher wants a dispatch
                if (++fairnessCounter >= 16) {
                    // After 16 tasks, every further task checks this. Re-dispatching keeps the
                    // worker slot because the new run continues with it.
                    val enqueuedNewWork = dispatcher.isDispatchNeeded(this)
                    if (enqueuedNewWork) {
                        dispatcher.dispatch(this, this)
                        return
                    }
                }
                continue
            }

            // Releasing the slot and checking the queue in one locked step picks up a task queued
            // by a caller that saw every slot taken.
            synchronized(this) {
                --runningWorkers
                if (queue.size == 0) return
                ++runningWorkers
            }
            fairnessCounter = 0
        }
    }

    override fun scheduleDelay(millis: Long, continuation: CancellableContinuation<Unit>) {
        delegate.scheduleDelay(millis, continuation)
    }
}

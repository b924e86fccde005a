package unnamed

/**
 * Event loop base that runs queued tasks one at a time and counts its users,
 * shutting down once the last user leaves if [shutdownPending] is set.
 */

internal abstract class EventLoop : CoroutineDispatcherBase() {
    /**
     * Amount of users of this event loop -- those who invoked [incrementUseCount].
     * When this number goes to zero, the event loop
     * shuts down if [shutdownPending] is set.
     */
    private var useCount = 0L

    /**
     * Set by the first confined user; shutdown is triggered only after such a user has joined.
     */
    private var shutdownPending = false
    private var queue: TaskQueue<Task<*>> ? = null

    fun enqueue(task: Task<*>) {
        val queue = queue ?: TaskQueue<Task<*>>().also { queue = it }
        queue.add(task)
    }

    /**
     * Returns 0 when a task is ready to run now, or Long.MAX_VALUE when there is nothing queued.
     */
    open fun nextTime(): Long = if (queue == null) Long.MAX_VALUE else if (queue!!.isEmpty()) Long.MAX_VALUE else 0

    protected open fun shutdown() {}

    /**
     * Increments [useCount] of this event loop by the delta for the caller kind.
     * A caller that is not unconfined also sets [shutdownPending].
     */
    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownPending = true
    }

    /**
     * Decrements [useCount] of this event loop by the delta for the caller kind.
     * When it drops to zero or below, the loop is shut down if [shutdownPending] is set.
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Shutdown runs every time the count reaches zero or below, not only the first time.
        if (useCount > 0L) return
        if (shutdownPending) shutdown()
    }

    /**
     * Unconfined users count in the upper 32 bits and confined users in the lower bits, so a
     * single Long tracks both. For example, one unconfined user plus two confined users gives 2^32
     * + 2.
     */
    private fun useCountDelta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    /**
     * Returns `true` while at least one unconfined user holds this event loop.
     */
    fun isUnconfined(): Boolean = useCount >= useCountDelta(unconfined = true)

    /**
     * Process next task and return `true` if [queue] is not empty or `false` otherwise.
     */
    fun processNextTask(): Boolean {
        val q = queue ?: return false
        val task = q.poll() ?: return false
        task.run()
        return true
    }

    /**
     * Tells if the task queue of this event loop is empty.
     */
    fun isQueueEmpty(): Boolean = queue?.isEmpty() ?: true
}

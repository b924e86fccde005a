/*
 * Forwards runnables to one CoroutineScheduler, built from the constructor's pool sizes,
 * keep-alive and name when the object is created. dispatch ignores its context, dispatchYield
 * sends the block as a tail dispatch, and dispatchInternal passes its context and tailDispatch
 * through.
 */
package unnamed

open class ThreadPoolDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleWorkerKeepAliveNs: Long,
    val schedulerName: String
) : AbstractCloseableElement() {
    var coroutineScheduler: CoroutineScheduler = createScheduler()

    fun dispatchInternal(
        block: Runnable,
        context: Resettable,
        tailDispatch: Boolean
    ) {
        coroutineScheduler.dispatch(block, context, tailDispatch)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        coroutineScheduler.dispatch(block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        coroutineScheduler.dispatch(block, tailDispatch = true)
    }

    fun createScheduler(): CoroutineScheduler {
        return CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
    }
}

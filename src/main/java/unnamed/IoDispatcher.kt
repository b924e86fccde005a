/*
 * Singleton executor that forwards every task and yield to one shared limited dispatcher built
 * from MainDispatcher2, so all callers share one parallelism cap. It also serves as a plain
 * Executor, and closing it always throws.
 */
package unnamed

import java.util.concurrent.Executor

/**
 * Dispatcher for blocking IO tasks. Its parallelism is read from the
 * `"kotlinx.coroutines.io.parallelism"` system property.
 */
object IoDispatcher : CloseableDispatcherBase(), Executor {
    /**
     * Built once when the object initializes, so later property changes have no effect.
     */
    private val dispatcher: CoroutineDispatcherBase = MainDispatcher2
            .limitedDispatcher(ConfigAccessor.clampInt("kotlinx.coroutines.io.parallelism",
                    FlashDealChecker.atLeast(64, ConfigAccessor.defaultInt())))

    override fun dispatch(context: DispatchContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun dispatchYield(context: DispatchContext, block: Runnable) {
        dispatcher.dispatchYield(context, block)
    }

    override fun close(): Nothing {
        throw IllegalStateException("Cannot be invoked on Dispatchers.IO")
    }


    override fun toString(): String = "Dispatchers.IO"

    override fun execute(runnable: Runnable) {
        dispatch(EmptyContext2.instance, runnable)
    }
}
